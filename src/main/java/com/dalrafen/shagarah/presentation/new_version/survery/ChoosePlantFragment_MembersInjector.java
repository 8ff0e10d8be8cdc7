/*
 * Fills ChoosePlantFragment's injected fields: injectMembers first has
 * DaggerFragment_MembersInjector set the Android injector inherited from DaggerFragment, then
 * assigns providerFactory. Both values are fetched from their Providers at injection time, one get
 * per call. injectProviderFactory writes the field directly, which is why the fragment's
 * providerFactory must not be private.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ChoosePlantFragment}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoosePlantFragment_MembersInjector implements MembersInjector<ChoosePlantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ChoosePlantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<ChoosePlantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ChoosePlantFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(ChoosePlantFragment instance) {
    // The superclass field is set before the subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(ChoosePlantFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Direct field write; the fragment must be in this package for this to compile.
    instance.providerFactory = providerFactory;
  }
}
