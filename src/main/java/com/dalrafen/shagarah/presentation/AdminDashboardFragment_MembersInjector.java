/*
 * Sets the injected fields of an AdminDashboardFragment from two providers. create and the
 * constructor only keep the providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call takes one value from each provider, passes the dispatching injector to the
 * DaggerFragment injector, and then writes the view-model factory into the fragment.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminDashboardFragment_MembersInjector implements MembersInjector<AdminDashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public AdminDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<AdminDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new AdminDashboardFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(AdminDashboardFragment instance) {
    // The base-class injector runs first, so the DaggerFragment field is set before the subclass
    // field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * This is static so the providerFactory field can be set with a ready value and no provider; it
   * assigns the field directly, so that field cannot be private.
   */
  public static void injectProviderFactory(AdminDashboardFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
