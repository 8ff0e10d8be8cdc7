/*
 * Dagger factory that builds RequestsViewModel by pulling a DatabaseRepository from an injected
 * Provider.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;


    public RequestsViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {

        this.databaseRepositoryProvider = databaseRepositoryProvider;
    }

    /**
     * The provider is consulted on every call, so each get returns a new view model built with
     * whatever repository the provider supplies.
     */
    @Override
    public RequestsViewModel get() {
        return newInstance(databaseRepositoryProvider.get());
    }

    public static RequestsViewModel_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider) {
        return new RequestsViewModel_Factory(databaseRepositoryProvider);
    }

    /**
     * Static helper that builds the view model straight from a repository, with no Provider
     * involved.
     */
    public static RequestsViewModel newInstance(DatabaseRepository databaseRepository) {
        return new RequestsViewModel(databaseRepository);
    }


}
