/*
 * Fills the injected fields of an AnsweredRequestViewActivity from two providers. injectMembers
 * first sets the Android injector through the DaggerAppCompatActivity helper, then sets the
 * view-model factory. Each injection calls get on both providers, so whether the activity receives
 * a shared or a fresh instance depends on how those providers are scoped.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AnsweredRequestViewActivity_MembersInjector implements MembersInjector<AnsweredRequestViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public AnsweredRequestViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<AnsweredRequestViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider
  ) {
    return new AnsweredRequestViewActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(AnsweredRequestViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static so a component can set the field directly; it writes the activity's non-private
   * providerFactory field and does no null check.
   */
  public static void injectProviderFactory(AnsweredRequestViewActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
