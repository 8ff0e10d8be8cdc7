/*
 * Fills the injected fields of a SignUpActivity from three providers. injectMembers asks each
 * provider for a value only when it runs, so each injection gets whatever instance the provider
 * hands out at that moment. It sets the Android injector through the parent activity's injector,
 * then the view-model factory, then the preferences data source. The static inject methods set one
 * field each, so other code can set a single dependency without building this class. create
 * returns the same object as the constructor.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Supplies the injector that the parent activity type uses to inject its fragments and other
   * Android parts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new SignUpActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The parent's field is set first, so the parent's setup is in place before this class's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  public static void injectProviderFactory(SignUpActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the field directly, so the field must not be private; a null value is stored as
    // given.
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(SignUpActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // Same direct write for the preferences source the activity reads.
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
