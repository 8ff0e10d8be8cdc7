/*
 * Fills the injected fields of a ParentActivity. injectMembers first gives the activity its
 * Android injector, then sets its sharedPreferencesDataSource. Both values come from providers
 * that the constructor only stores and that are read on each call, so each injection gets whatever
 * instance its provider returns at that moment. create is a static factory that builds the same
 * object.
 */
package com.dalrafen.shagarah.presentation.new_version;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ParentActivity_MembersInjector implements MembersInjector<ParentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public ParentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<ParentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new ParentActivity_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(ParentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Static, so the field can be set on its own with a value that is already resolved. It writes
   * the field directly, so that field must stay visible to this class.
   */
  public static void injectSharedPreferencesDataSource(ParentActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
