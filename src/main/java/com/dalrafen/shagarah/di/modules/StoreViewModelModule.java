/*
 * Registers StoreViewModel under its class key in the ViewModel map so a map-based factory can
 * build it.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class StoreViewModelModule {

    /**
     * Only the parameter's type matters; Dagger reuses its existing binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoreViewModel.class)
    public abstract ViewModel bindViewModel(StoreViewModel storeViewModel);
}
