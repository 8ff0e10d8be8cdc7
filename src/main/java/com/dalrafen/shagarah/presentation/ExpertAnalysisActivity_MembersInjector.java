/*
 * Supplies an ExpertAnalysisActivity with its dependencies through Dagger's MembersInjector
 * contract. The providers are captured once, by the constructor or by create, and each
 * injectMembers call pulls one value from every provider with get() and writes it into the
 * activity. The android injector goes to the DaggerAppCompatActivity base injector, while the
 * view-model factory, shared-preferences source and messages manager are assigned straight to
 * activity fields, so those fields must be visible within this package.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExpertAnalysisActivity_MembersInjector implements MembersInjector<ExpertAnalysisActivity> {
  /**
   * Feeds the base-class field that DaggerAppCompatActivity hands out when its children, such as
   * fragments, ask it for their injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider;

  public ExpertAnalysisActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.firebaseMessagesManagerProvider = firebaseMessagesManagerProvider;
  }

  /**
   * Has the same effect as the constructor: the providers are stored as given and not queried
   * until injectMembers runs.
   */
  public static MembersInjector<ExpertAnalysisActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    return new ExpertAnalysisActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider, firebaseMessagesManagerProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a new or a shared object
    // depends on that provider's binding; none of the four assignments reads another's result.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectFirebaseMessagesManager(instance, firebaseMessagesManagerProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, null included, and can be called
   * alone to set one dependency without building the whole injector.
   */
  public static void injectProviderFactory(ExpertAnalysisActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(ExpertAnalysisActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }

  public static void injectFirebaseMessagesManager(ExpertAnalysisActivity instance,
      FirebaseMessagesManager firebaseMessagesManager) {
    instance.firebaseMessagesManager = firebaseMessagesManager;
  }
}
