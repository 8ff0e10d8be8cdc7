/*
 * Builds FarmMapsViewModel instances for dependency injection. Each get() call asks the stored
 * provider for a DatabaseRepository and passes it to newInstance, which calls the injected
 * constructor. create only wraps a provider, while newInstance builds a view model from a
 * repository the caller already holds.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmMapsViewModel_Factory implements Factory<FarmMapsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public FarmMapsViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public FarmMapsViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static FarmMapsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new FarmMapsViewModel_Factory(databaseRepositoryProvider);
  }

  public static FarmMapsViewModel newInstance(DatabaseRepository databaseRepository) {
    return new FarmMapsViewModel(databaseRepository);
  }
}
