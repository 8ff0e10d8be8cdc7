/*
 * Creates OrderSummaryViewModel objects for injection, fetching the DatabaseRepository from the
 * provider at each get() call rather than at construction. newInstance is the direct path for
 * callers that already hold a repository, and create wraps a provider in a new factory.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public OrderSummaryViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static OrderSummaryViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new OrderSummaryViewModel_Factory(databaseRepositoryProvider);
  }

  public static OrderSummaryViewModel newInstance(DatabaseRepository databaseRepository) {
    return new OrderSummaryViewModel(databaseRepository);
  }
}
