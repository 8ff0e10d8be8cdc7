/*
 * Builds AnalysisViewModel objects for dependency injection by taking a DatabaseRepository from a
 * provider and handing it to the constructor. get asks the provider again on every call, so each
 * call returns a new view model; create wraps a provider, and newInstance skips the provider
 * entirely.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisViewModel_Factory implements Factory<AnalysisViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public AnalysisViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public AnalysisViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static AnalysisViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new AnalysisViewModel_Factory(databaseRepositoryProvider);
  }

  public static AnalysisViewModel newInstance(DatabaseRepository databaseRepository) {
    return new AnalysisViewModel(databaseRepository);
  }
}
