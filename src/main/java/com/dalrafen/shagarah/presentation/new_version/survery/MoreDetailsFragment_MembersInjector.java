/*
 * Fills the fragment's injected fields from providers. The Android injector and the shared
 * preferences go through the parent classes' static injectors first, then the view model factory
 * and the repository are set directly. Each injectMembers call asks every provider for a value, so
 * whether the fragment gets a new or a shared instance depends on how each provider is bound.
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

/**
 * Holds one provider per injected field; the constructor and create only store them.
 */
public final class MoreDetailsFragment_MembersInjector implements MembersInjector<MoreDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public MoreDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  public static MembersInjector<MoreDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new MoreDetailsFragment_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider, providerFactoryProvider, databaseRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreDetailsFragment instance) {
    // Inherited fields are set before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectDatabaseRepository(instance, databaseRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because providerFactory is not private and both
   * classes share a package.
   */
  public static void injectProviderFactory(MoreDetailsFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Same direct write for the repository field.
   */
  public static void injectDatabaseRepository(MoreDetailsFragment instance,
      DatabaseRepository databaseRepository) {
    instance.databaseRepository = databaseRepository;
  }
}
