/*
 * Fills the fragment's @Inject fields from three providers and calls get() on each of them in
 * every injectMembers call. DaggerFragment's injector sets the Android injector first, then
 * providerFactory and sharedPreferencesDataSource are assigned directly.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CurrentRequestsFragment_MembersInjector implements MembersInjector<CurrentRequestsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CurrentRequestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<CurrentRequestsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new CurrentRequestsFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(CurrentRequestsFragment instance) {
    // The Android injector goes through the superclass's own injector, since that field belongs to
    // DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment field to be visible in this package rather
   * than private.
   */
  public static void injectProviderFactory(CurrentRequestsFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Used by injectMembers and callable on its own to set a specific data source on a fragment.
   */
  public static void injectSharedPreferencesDataSource(CurrentRequestsFragment instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
