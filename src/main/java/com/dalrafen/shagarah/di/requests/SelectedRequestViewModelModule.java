/*
 * Registers SelectedRequestViewModel in the class-keyed ViewModel map so a factory reading that
 * map can build it.
 */
package com.dalrafen.shagarah.di.requests;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class SelectedRequestViewModelModule {

    /**
     * The map value is the existing SelectedRequestViewModel binding, reused without a provider
     * method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectedRequestViewModel.class)
    public abstract ViewModel bindViewModel(SelectedRequestViewModel viewModel);
}
