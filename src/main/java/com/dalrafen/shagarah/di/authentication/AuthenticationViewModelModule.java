/*
 * Puts AuthenticationViewModel into the ViewModel map keyed by its class, so it can be created
 * through a factory that reads that map.
 */
package com.dalrafen.shagarah.di.authentication;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AuthenticationViewModelModule {

    /**
     * The parameter is resolved from AuthenticationViewModel's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel.class)
    public abstract ViewModel bindViewModel(AuthenticationViewModel viewModel);
}
