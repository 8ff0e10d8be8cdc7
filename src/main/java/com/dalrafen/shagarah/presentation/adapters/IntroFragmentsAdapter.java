package com.dalrafen.shagarah.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Pages of the intro guide, in the order IntroActivity adds them.
 */
public class IntroFragmentsAdapter extends HomeFragmentAdapter {

    public IntroFragmentsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
