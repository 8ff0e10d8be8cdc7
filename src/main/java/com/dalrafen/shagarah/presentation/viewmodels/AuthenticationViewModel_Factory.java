/*
 * Builds AuthenticationViewModel objects for dependency injection, with get asking the repository
 * provider on each call and passing the result to a new view model.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public AuthenticationViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so no repository is requested until get runs.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new AuthenticationViewModel_Factory(databaseRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static AuthenticationViewModel newInstance(DatabaseRepository databaseRepository) {
    return new AuthenticationViewModel(databaseRepository);
  }
}
