/*
 * Registers FarmAnalysisViewModel under its class key in the ViewModel multibinding map for
 * creation through a map-based factory.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class FarmAnalysisViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FarmAnalysisViewModel.class)
    public abstract ViewModel bindViewModel(FarmAnalysisViewModel viewModel);
}
