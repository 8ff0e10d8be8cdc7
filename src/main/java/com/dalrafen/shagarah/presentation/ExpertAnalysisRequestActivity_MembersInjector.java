/*
 * Supplies an ExpertAnalysisRequestActivity with the android injector, the view-model factory and
 * the shared-preferences source through Dagger's MembersInjector contract. Providers are stored
 * once at construction, and each injectMembers call takes one value from every provider with get()
 * and assigns it: the first through the DaggerAppCompatActivity base injector, the other two
 * directly into package-visible activity fields.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExpertAnalysisRequestActivity_MembersInjector implements MembersInjector<ExpertAnalysisRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public ExpertAnalysisRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  /**
   * Same effect as the constructor; the providers are not queried until injectMembers runs.
   */
  public static MembersInjector<ExpertAnalysisRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new ExpertAnalysisRequestActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisRequestActivity instance) {
    // Unlike the ExpertAnalysisActivity injector, this one sets no messages manager, so this
    // activity receives three dependencies rather than four.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  /**
   * Assigns the given factory as is, null included, replacing any earlier value; it can be called
   * alone to set this single field.
   */
  public static void injectProviderFactory(ExpertAnalysisRequestActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(ExpertAnalysisRequestActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
