/*
 * Makes ViewModelProviderFactory the implementation Dagger supplies wherever a
 * ViewModelProvider.Factory is requested.
 */
package com.dalrafen.shagarah.di;

import androidx.lifecycle.ViewModelProvider;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelFactoryModule {

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory factory);

}
