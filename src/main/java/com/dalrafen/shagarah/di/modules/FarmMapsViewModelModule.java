/*
 * Adds FarmMapsViewModel to the ViewModel map keyed by its class, so a factory reading the map can
 * supply it.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class FarmMapsViewModelModule {

    /**
     * Dagger takes the parameter from FarmMapsViewModel's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FarmMapsViewModel.class)
    public abstract ViewModel bindViewModel(FarmMapsViewModel viewModel);
}
