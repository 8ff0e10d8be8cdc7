/*
 * Supplies SurveyDialogViewModel instances for dependency injection; each get() fetches a
 * DatabaseRepository from the provider and constructs a fresh view model through newInstance.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyDialogViewModel_Factory implements Factory<SurveyDialogViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public SurveyDialogViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public SurveyDialogViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; no repository is requested until get() is
   * called.
   */
  public static SurveyDialogViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new SurveyDialogViewModel_Factory(databaseRepositoryProvider);
  }

  public static SurveyDialogViewModel newInstance(DatabaseRepository databaseRepository) {
    return new SurveyDialogViewModel(databaseRepository);
  }
}
