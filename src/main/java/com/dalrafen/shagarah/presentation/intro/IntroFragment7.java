/*
 * An intro page without arguments, fields or listeners, defined by the one layout it inflates.
 */
package com.dalrafen.shagarah.presentation.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalrafen.shagarah.R;

/**
 * Intro page: an image and a short text.
 */
public class IntroFragment7 extends Fragment {

    public static IntroFragment7 newInstance() {
        return new IntroFragment7();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_intro7, container, false);
    }
}
