/*
 * Fills ChoosePlanActivity's injected fields from three providers. injectMembers first hands the
 * Android injector to the superclass injector, then sets the shared-preferences data source and
 * the view-model factory, fetching each value from its provider at injection time. The static
 * inject methods assign fields directly, which works because those fields are package-private in
 * the same package.
 */
package com.dalrafen.shagarah.presentation.subscription;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChoosePlanActivity_MembersInjector implements MembersInjector<ChoosePlanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ChoosePlanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<ChoosePlanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ChoosePlanActivity_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider, providerFactoryProvider);
  }

  /**
   * Calls each provider's get() once per injected instance, so the provider decides whether
   * instances are shared or new.
   */
  @Override
  public void injectMembers(ChoosePlanActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Assigns the field without a null check; whatever the caller passes is stored.
   */
  public static void injectSharedPreferencesDataSource(ChoosePlanActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }

  public static void injectProviderFactory(ChoosePlanActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
