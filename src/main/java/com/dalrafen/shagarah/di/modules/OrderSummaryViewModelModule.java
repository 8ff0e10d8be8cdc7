/*
 * Puts OrderSummaryViewModel into the class-keyed ViewModel map so it can be created through a
 * map-driven factory.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class OrderSummaryViewModelModule {

    /**
     * Abstract binding that reuses the OrderSummaryViewModel binding as the map value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderSummaryViewModel.class)
    public abstract ViewModel bindViewModel(OrderSummaryViewModel viewModel);
}
