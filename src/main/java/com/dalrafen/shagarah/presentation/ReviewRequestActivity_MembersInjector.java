/*
 * Fills the dependency fields of a ReviewRequestActivity from three providers held as shared,
 * final state. The providers are stored at construction, either directly or through create. Each
 * injectMembers call then pulls one value from each provider: first the Android injector, set
 * through the DaggerAppCompatActivity injector, then the view-model factory and the
 * shared-preferences source. The static inject methods each assign a single field and can be
 * called on their own.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReviewRequestActivity_MembersInjector implements MembersInjector<ReviewRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public ReviewRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  /**
   * Wraps the constructor and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ReviewRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new ReviewRequestActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, sharedPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(ReviewRequestActivity instance) {
    // The superclass field is set before this class's own fields. Each get() may return a new or a
    // shared instance, depending on how the binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
  }

  public static void injectProviderFactory(ReviewRequestActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Assigns the field directly, so it must be visible within this package, and a null argument
    // is stored unchanged.
    instance.providerFactory = providerFactory;
  }

  public static void injectSharedPreferencesDataSource(ReviewRequestActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }
}
