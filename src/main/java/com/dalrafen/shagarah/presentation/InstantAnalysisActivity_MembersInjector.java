/*
 * Fills InstantAnalysisActivity's injected members for Dagger, in the same way as the HomeActivity
 * injector. It keeps providers for the android injector, the view-model factory and the
 * shared-preferences source. injectMembers takes one value from each provider per call and assigns
 * them in that order. The static helpers assign a single field directly, relying on the
 * package-private fields of InstantAnalysisActivity in the same package.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InstantAnalysisActivity_MembersInjector implements MembersInjector<InstantAnalysisActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public InstantAnalysisActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  public static MembersInjector<InstantAnalysisActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new InstantAnalysisActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(InstantAnalysisActivity instance) {
    // Goes first, through DaggerAppCompatActivity's own injector, since the android injector field
    // lives in the superclass rather than in InstantAnalysisActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Lets code in this package set the factory without going through injectMembers.
   */
  public static void injectProviderFactory(InstantAnalysisActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(InstantAnalysisActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
