/*
 * Contributes OrdersViewModel to the ViewModel multibinding map under its class key for creation
 * by a map-reading factory.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class OrdersViewModelModule {

    /**
     * The map entry points at Dagger's existing OrdersViewModel binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel.class)
    public abstract ViewModel bindViewModel(OrdersViewModel viewModel);
}
