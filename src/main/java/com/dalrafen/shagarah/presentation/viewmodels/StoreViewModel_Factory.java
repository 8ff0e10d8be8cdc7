/*
 * Builds StoreViewModel instances for dependency injection: get() asks the provider for a
 * DatabaseRepository on every call and passes it to the constructor, so each get() yields a new
 * view model.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public StoreViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public StoreViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static StoreViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new StoreViewModel_Factory(databaseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model without a Provider.
   */
  public static StoreViewModel newInstance(DatabaseRepository databaseRepository) {
    return new StoreViewModel(databaseRepository);
  }
}
