/*
 * Adds RequestsViewModel to the ViewModel map under its class key for creation through a map-based
 * factory.
 */
package com.dalrafen.shagarah.di.requests;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class RequestsViewModelModule {

    /**
     * Dagger takes the parameter from the RequestsViewModel binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequestsViewModel.class)
    public abstract ViewModel bindViewModel(RequestsViewModel viewModel);
}
