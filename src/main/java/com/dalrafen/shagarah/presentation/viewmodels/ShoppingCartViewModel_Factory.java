/*
 * Dagger factory that builds ShoppingCartViewModel from a DatabaseRepository supplied by an
 * injected Provider.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;


    public ShoppingCartViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {

        this.databaseRepositoryProvider = databaseRepositoryProvider;
    }

    /**
     * Asks the provider on every call and returns a fresh view model each time, never a cached
     * one.
     */
    @Override
    public ShoppingCartViewModel get() {
        return newInstance(databaseRepositoryProvider.get());
    }

    /**
     * Static helper that wraps the provider in a new factory, the same as calling the constructor.
     */
    public static ShoppingCartViewModel_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider) {
        return new ShoppingCartViewModel_Factory(databaseRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository instance, bypassing the Provider.
     */
    public static ShoppingCartViewModel newInstance(DatabaseRepository databaseRepository) {
        return new ShoppingCartViewModel(databaseRepository);
    }


}
