/*
 * Dagger factory for SharedPreferencesDataSource. Each get() call pulls a SharedPreferences from
 * the provider and builds a new data source with it. create wraps a provider, and newInstance
 * constructs directly from an instance. Nothing is cached here, so any sharing depends on how the
 * component scopes the binding.
 */
package com.dalrafen.shagarah.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesDataSource_Factory implements Factory<SharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesDataSource_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesDataSource newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesDataSource(sharedPreferences);
  }
}
