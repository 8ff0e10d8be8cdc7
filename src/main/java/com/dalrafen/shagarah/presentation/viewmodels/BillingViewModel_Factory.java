/*
 * Builds BillingViewModel objects for dependency injection by taking a DatabaseRepository from the
 * provider on each get call and passing it to the constructor. create wraps a provider, and
 * newInstance builds straight from a repository.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public BillingViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // Asks the provider every time, so each call yields a new view model.
    return newInstance(databaseRepositoryProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new BillingViewModel_Factory(databaseRepositoryProvider);
  }

  public static BillingViewModel newInstance(DatabaseRepository databaseRepository) {
    return new BillingViewModel(databaseRepository);
  }
}
