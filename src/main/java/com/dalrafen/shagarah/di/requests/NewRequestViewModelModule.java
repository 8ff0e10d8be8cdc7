/*
 * Contributes NewRequestViewModel to the class-keyed ViewModel multibinding map, letting a factory
 * that reads the map supply it.
 */
package com.dalrafen.shagarah.di.requests;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class NewRequestViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewRequestViewModel.class)
    public abstract ViewModel bindViewModel(NewRequestViewModel newRequestViewModel);
}
