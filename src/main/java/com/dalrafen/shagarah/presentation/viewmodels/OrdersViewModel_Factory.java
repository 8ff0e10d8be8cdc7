/*
 * Supplies OrdersViewModel instances: get() reads a repository from the stored provider and
 * forwards it to newInstance, which calls the injected constructor. The factory keeps the provider
 * rather than its value, so each call may receive a different repository if the provider returns
 * new ones.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public OrdersViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new OrdersViewModel_Factory(databaseRepositoryProvider);
  }

  public static OrdersViewModel newInstance(DatabaseRepository databaseRepository) {
    return new OrdersViewModel(databaseRepository);
  }
}
