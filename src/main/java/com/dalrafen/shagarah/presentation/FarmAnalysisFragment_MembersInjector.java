/*
 * Fills the injected members of a FarmAnalysisFragment from two providers: the Android injector
 * needed by DaggerFragment, and the ViewModelProviderFactory for the fragment's providerFactory
 * field. Each injectMembers call asks each provider for a value at that moment, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FarmAnalysisFragment_MembersInjector implements MembersInjector<FarmAnalysisFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public FarmAnalysisFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<FarmAnalysisFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new FarmAnalysisFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(FarmAnalysisFragment instance) {
    // The DaggerFragment base member is set before the fragment's own field, so superclass members
    // are injected first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(FarmAnalysisFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the package-visible field directly, which is why this class sits in the fragment's
    // package.
    instance.providerFactory = providerFactory;
  }
}
