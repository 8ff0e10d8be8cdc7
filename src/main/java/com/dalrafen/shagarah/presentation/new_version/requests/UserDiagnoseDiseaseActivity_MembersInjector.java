/*
 * Fills a UserDiagnoseDiseaseActivity's injected members from three Providers, calling each
 * provider's get only when injectMembers runs. The order is fixed: the Android injector goes in
 * through DaggerAppCompatActivity_MembersInjector, the SharedPreferencesDataSource through
 * ParentActivity_MembersInjector, and then this activity's own databaseRepository.
 */
package com.dalrafen.shagarah.presentation.new_version.requests;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.new_version.ParentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserDiagnoseDiseaseActivity_MembersInjector implements MembersInjector<UserDiagnoseDiseaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public UserDiagnoseDiseaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  /**
   * Does the same as the constructor; the providers are only stored here, not called.
   */
  public static MembersInjector<UserDiagnoseDiseaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new UserDiagnoseDiseaseActivity_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider, databaseRepositoryProvider);
  }

  /**
   * onCreate reads databaseRepository right after super.onCreate, so this must run before then or
   * that field is still null.
   */
  @Override
  public void injectMembers(UserDiagnoseDiseaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ParentActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectDatabaseRepository(instance, databaseRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * activity's package.
   */
  public static void injectDatabaseRepository(UserDiagnoseDiseaseActivity instance,
      DatabaseRepository databaseRepository) {
    instance.databaseRepository = databaseRepository;
  }
}
