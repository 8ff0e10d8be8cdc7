/*
 * Contributes DashboardViewModel to the class-keyed ViewModel map, making it available to a
 * factory that reads the map.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class DashboardViewModelModule {

    /**
     * The parameter name differs from the class, but only its type matters to Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    public abstract ViewModel bindViewModel(DashboardViewModel mainViewModel);
}
