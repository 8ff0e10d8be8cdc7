/*
 * Injects a SelectCropDialog's dependencies from two providers: the Android injector that the
 * DaggerDialogFragment base needs, and the ViewModelProviderFactory stored in providerFactory. On
 * every call, injectMembers takes a value from each provider and writes them in that order. The
 * static create method does the same job as the constructor.
 */
package com.dalrafen.shagarah.presentation.helpers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectCropDialog_MembersInjector
    implements MembersInjector<SelectCropDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public SelectCropDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<SelectCropDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new SelectCropDialog_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCropDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(SelectCropDialog instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the package-visible field directly, which is possible because this class is in the
    // dialog's package.
    instance.providerFactory = providerFactory;
  }
}
