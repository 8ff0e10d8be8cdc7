/*
 * Supplies FarmAnalysisViewModel to the injection graph. create wraps the repository provider; get
 * takes a repository from it on every call and hands it to newInstance, which calls the
 * constructor.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FarmAnalysisViewModel from whatever the provider returns.
 */
public final class FarmAnalysisViewModel_Factory implements Factory<FarmAnalysisViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public FarmAnalysisViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public FarmAnalysisViewModel get() {
    // Returns a new view model per call; the provider's scoping decides whether they share one
    // repository.
    return newInstance(databaseRepositoryProvider.get());
  }

  public static FarmAnalysisViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new FarmAnalysisViewModel_Factory(databaseRepositoryProvider);
  }

  public static FarmAnalysisViewModel newInstance(DatabaseRepository databaseRepository) {
    return new FarmAnalysisViewModel(databaseRepository);
  }
}
