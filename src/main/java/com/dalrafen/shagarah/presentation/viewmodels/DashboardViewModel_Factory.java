/*
 * Supplies DashboardViewModel instances to the injection graph. create stores the repository and
 * request-queue providers, and get asks each provider for a value on every call. It passes both
 * values to newInstance, which runs the @Inject constructor directly.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import com.android.volley.RequestQueue;
import com.dalrafen.shagarah.data.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DashboardViewModel from what the two providers return at that moment.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public DashboardViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Both providers are queried per call, so whether two view models share a repository or queue
    // depends on how the providers are scoped.
    return newInstance(databaseRepositoryProvider.get(), requestQueueProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new DashboardViewModel_Factory(databaseRepositoryProvider, requestQueueProvider);
  }

  public static DashboardViewModel newInstance(DatabaseRepository databaseRepository,
      RequestQueue requestQueue) {
    return new DashboardViewModel(databaseRepository, requestQueue);
  }
}
