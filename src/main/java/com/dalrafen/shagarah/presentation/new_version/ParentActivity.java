/*
 * Base activity whose layout comes from a subclass: onCreate sets the view returned by
 * getDataBindingView, and each instance gets a shared preferences source by injection.
 */
package com.dalrafen.shagarah.presentation.new_version;

import android.os.Bundle;
import android.view.View;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class ParentActivity extends DaggerAppCompatActivity {

    @Inject
    public SharedPreferencesDataSource sharedPreferencesDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getDataBindingView());
    }

    public abstract View getDataBindingView();

    /**
     * Takes a View so a layout can bind it as a click handler. It then runs the normal back
     * handling.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }
}
