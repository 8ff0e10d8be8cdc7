/*
 * Dagger members injector that fills NotAnsweredRequestViewActivity's injected fields from three
 * providers. Each time injectMembers runs, it takes one value from each provider and hands it to a
 * setter. The Android injector goes through the DaggerAppCompatActivity base injector, and the
 * other two values are written straight into the activity's fields.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotAnsweredRequestViewActivity_MembersInjector implements MembersInjector<NotAnsweredRequestViewActivity> {
  /**
   * Providers are stored unresolved and get is called only inside injectMembers. Each injection
   * receives whatever instance the provider yields at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public NotAnsweredRequestViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<NotAnsweredRequestViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    // Static factory equivalent to the constructor, typed as the MembersInjector interface.
    return new NotAnsweredRequestViewActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(NotAnsweredRequestViewActivity instance) {
    // The base-class injector runs first, so the superclass's field is set before this class's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Static setters let callers assign one field without building an injector. They write the field
   * directly, with no null check.
   */
  public static void injectProviderFactory(NotAnsweredRequestViewActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(NotAnsweredRequestViewActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
