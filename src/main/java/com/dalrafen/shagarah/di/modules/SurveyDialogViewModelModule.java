/*
 * Puts SurveyDialogViewModel into the ViewModel map keyed by its class, so a factory reading the
 * map can create it.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.SurveyDialogViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class SurveyDialogViewModelModule {

    /**
     * The map value comes from Dagger's binding for SurveyDialogViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyDialogViewModel.class)
    public abstract ViewModel bindViewModel(SurveyDialogViewModel viewModel);
}
