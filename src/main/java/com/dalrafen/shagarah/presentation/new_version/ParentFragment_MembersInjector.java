/*
 * Fills the injected fields of a ParentFragment in a fixed order: the fragment's Android injector
 * first, then its sharedPreferencesDataSource. Both values come from providers kept by the
 * constructor and read again on every injectMembers call. create is a static factory that builds
 * the same object.
 */
package com.dalrafen.shagarah.presentation.new_version;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ParentFragment_MembersInjector implements MembersInjector<ParentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public ParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<ParentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new ParentFragment_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(ParentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Assigns the field directly and can be called alone with an already resolved value, without
   * going through a provider.
   */
  public static void injectSharedPreferencesDataSource(ParentFragment instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
