/*
 * Contributes InstantAnalysisViewModel to the class-keyed ViewModel map, letting a map-driven
 * factory build it on request.
 */
package com.dalrafen.shagarah.di.analysis;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class InstantAnalysisViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InstantAnalysisViewModel.class)
    public abstract ViewModel bindViewModel(InstantAnalysisViewModel viewModel);
}
