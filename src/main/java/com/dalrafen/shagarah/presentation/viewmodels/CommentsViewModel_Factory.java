/*
 * Builds CommentsViewModel objects for dependency injection by taking a DatabaseRepository from
 * the provider and passing it to the constructor. get asks the provider anew on each call, so
 * every call returns a new view model; newInstance builds straight from a repository.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public CommentsViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public CommentsViewModel get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new CommentsViewModel_Factory(databaseRepositoryProvider);
  }

  public static CommentsViewModel newInstance(DatabaseRepository databaseRepository) {
    return new CommentsViewModel(databaseRepository);
  }
}
