/*
 * Fills HomeActivity's injected members for Dagger. The constructor or create stores three
 * providers. injectMembers asks each provider for one value and assigns, in order, the
 * DaggerAppCompatActivity android injector, the view-model factory and the shared-preferences
 * source. The two static inject methods assign a single field directly, which works because those
 * fields are package-private in the same package.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class injector is assigned through DaggerAppCompatActivity's own injector, because
    // that field belongs to the superclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  public static void injectProviderFactory(HomeActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(HomeActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
