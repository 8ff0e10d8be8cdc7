/*
 * Supplies InstantAnalysisViewModel instances to the injector by pairing a stored repository
 * provider with the view model's injected constructor. create wraps a provider, and newInstance
 * builds a view model directly from a repository.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantAnalysisViewModel_Factory implements Factory<InstantAnalysisViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public InstantAnalysisViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public InstantAnalysisViewModel get() {
    // The provider is queried on every call, so each view model gets whatever repository the
    // provider hands out at that moment.
    return newInstance(databaseRepositoryProvider.get());
  }

  public static InstantAnalysisViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new InstantAnalysisViewModel_Factory(databaseRepositoryProvider);
  }

  public static InstantAnalysisViewModel newInstance(DatabaseRepository databaseRepository) {
    return new InstantAnalysisViewModel(databaseRepository);
  }
}
