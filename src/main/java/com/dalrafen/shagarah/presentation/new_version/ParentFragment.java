/*
 * Base fragment whose view comes from a subclass: onCreateView returns whatever getDataBindingView
 * builds from the inflater and container, and each instance gets a shared preferences source by
 * injection.
 */
package com.dalrafen.shagarah.presentation.new_version;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public abstract class ParentFragment extends DaggerFragment {

    @Inject
    public SharedPreferencesDataSource sharedPreferencesDataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state is not passed on, so the subclass builds its view from the inflater and
        // parent alone.
        return getDataBindingView(inflater, container);
    }

    public abstract View getDataBindingView(LayoutInflater inflater, ViewGroup container);

}
