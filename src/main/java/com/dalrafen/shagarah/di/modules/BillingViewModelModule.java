/*
 * Registers BillingViewModel in the class-keyed ViewModel multibinding map so a map-based factory
 * can build it.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class BillingViewModelModule {

    /**
     * No body is needed, because Dagger reuses BillingViewModel's existing binding as the map
     * value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BillingViewModel.class)
    public abstract ViewModel bindViewModel(BillingViewModel viewModel);
}
