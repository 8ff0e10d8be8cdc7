/*
 * Dagger factory that builds SelectedRequestViewModel by pulling a DatabaseRepository from an
 * injected Provider.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRequestViewModel_Factory implements Factory<SelectedRequestViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;


    public SelectedRequestViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {

        this.databaseRepositoryProvider = databaseRepositoryProvider;
    }

    /**
     * Each call asks the provider for a repository and builds a new view model, so instances are
     * never reused here.
     */
    @Override
    public SelectedRequestViewModel get() {
        return newInstance(databaseRepositoryProvider.get());
    }

    /**
     * Static helper that wraps a provider in a factory; it is equivalent to calling the
     * constructor.
     */
    public static SelectedRequestViewModel_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider) {
        return new SelectedRequestViewModel_Factory(databaseRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository by passing it to the constructor.
     */
    public static SelectedRequestViewModel newInstance(DatabaseRepository databaseRepository) {
        return new SelectedRequestViewModel(databaseRepository);
    }


}
