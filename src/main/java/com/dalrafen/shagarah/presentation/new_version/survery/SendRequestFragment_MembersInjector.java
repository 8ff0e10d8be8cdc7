/*
 * Injects SendRequestFragment's dependencies from four providers. The Android injector and the
 * shared preferences source belong to parent types and are set through those types' injectors,
 * while providerFactory and databaseRepository are written straight into the fragment's
 * package-visible fields. Each provider's get is called once per injectMembers call.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SendRequestFragment_MembersInjector implements MembersInjector<SendRequestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public SendRequestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SendRequestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new SendRequestFragment_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider, providerFactoryProvider, databaseRepositoryProvider);
  }

  @Override
  public void injectMembers(SendRequestFragment instance) {
    // Fields of the parent types are set first, then the two fields declared on
    // SendRequestFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectDatabaseRepository(instance, databaseRepositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, which is possible only because those fields
   * are not private.
   */
  public static void injectProviderFactory(SendRequestFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectDatabaseRepository(SendRequestFragment instance,
      DatabaseRepository databaseRepository) {
    instance.databaseRepository = databaseRepository;
  }
}
