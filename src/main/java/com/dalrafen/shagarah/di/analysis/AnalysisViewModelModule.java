/*
 * Adds AnalysisViewModel to the ViewModel multibinding map under its ViewModelKey, so code reading
 * that map can create it by class.
 */
package com.dalrafen.shagarah.di.analysis;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AnalysisViewModelModule {

    /**
     * Dagger fills the parameter from whatever binding exists for AnalysisViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnalysisViewModel.class)
    public abstract ViewModel bindViewModel(AnalysisViewModel viewModel);
}
