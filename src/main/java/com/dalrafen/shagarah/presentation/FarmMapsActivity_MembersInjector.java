/*
 * Fills FarmMapsActivity's injected fields from two providers. One supplies the Android injector
 * used by the Dagger activity base class. The other supplies the ViewModelProviderFactory that
 * onCreate needs to build its view model.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FarmMapsActivity_MembersInjector implements MembersInjector<FarmMapsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public FarmMapsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<FarmMapsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new FarmMapsActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(FarmMapsActivity instance) {
    // Sets the base-class injector first, then the factory. Each value is taken from its provider
    // at injection time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(FarmMapsActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the field directly, so providerFactory in FarmMapsActivity must not be private.
    instance.providerFactory = providerFactory;
  }
}
