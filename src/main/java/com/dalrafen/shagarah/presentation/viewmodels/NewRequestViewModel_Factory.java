/*
 * Produces NewRequestViewModel objects: get() pulls a DatabaseRepository from the held provider
 * and hands it to newInstance, which runs the view model constructor. Nothing is cached, so every
 * get() returns a new view model. create builds the factory around a provider.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRequestViewModel_Factory implements Factory<NewRequestViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public NewRequestViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public NewRequestViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static NewRequestViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new NewRequestViewModel_Factory(databaseRepositoryProvider);
  }

  public static NewRequestViewModel newInstance(DatabaseRepository databaseRepository) {
    return new NewRequestViewModel(databaseRepository);
  }
}
