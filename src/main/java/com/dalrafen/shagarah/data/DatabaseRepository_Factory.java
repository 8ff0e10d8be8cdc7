/*
 * Dagger factory that builds a DatabaseRepository. It holds a provider for each data source, and
 * get pulls one instance from each provider and hands both to newInstance.
 */
package com.dalrafen.shagarah.data;

import com.dalrafen.shagarah.datasource.ApisDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  private final Provider<ApisDataSource> apisDataSourceProvider;

  public DatabaseRepository_Factory(
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<ApisDataSource> apisDataSourceProvider) {
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
    this.apisDataSourceProvider = apisDataSourceProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Each call builds a new repository; any reuse has to come from the component that wraps this
    // factory.
    return newInstance(firebaseDataSourceProvider.get(), apisDataSourceProvider.get());
  }

  public static DatabaseRepository_Factory create(
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<ApisDataSource> apisDataSourceProvider) {
    return new DatabaseRepository_Factory(firebaseDataSourceProvider, apisDataSourceProvider);
  }

  /**
   * Static construction path that get delegates to, also usable where both sources are already at
   * hand.
   */
  public static DatabaseRepository newInstance(FirebaseDataSource firebaseDataSource,
      ApisDataSource apisDataSource) {
    return new DatabaseRepository(firebaseDataSource, apisDataSource);
  }
}
