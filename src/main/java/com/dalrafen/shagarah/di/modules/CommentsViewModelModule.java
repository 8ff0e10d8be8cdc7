/*
 * Adds CommentsViewModel to the ViewModel map under its class key, so a factory that reads the map
 * can create it.
 */
package com.dalrafen.shagarah.di.modules;

import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.di.ViewModelKey;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class CommentsViewModelModule {

    /**
     * Its value comes from whatever binding Dagger has for CommentsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentsViewModel.class)
    public abstract ViewModel bindViewModel(CommentsViewModel viewModel);
}
