/*
 * Adds ShoppingCartViewModel to the class-keyed ViewModel map, making it creatable through a
 * factory that reads that map.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ShoppingCartViewModelModule {

    /**
     * Dagger resolves the parameter from the ShoppingCartViewModel binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShoppingCartViewModel.class)
    public abstract ViewModel bindViewModel(ShoppingCartViewModel viewModel);
}
