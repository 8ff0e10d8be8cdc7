/*
 * Fills the injected fields of a SurveyQuestion1Fragment from two providers held since
 * construction. injectMembers reads each provider at call time. It hands the Android injector to
 * the DaggerFragment base injector first, then assigns the view-model factory, so the base-class
 * field is set before the subclass field.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SurveyQuestion1Fragment_MembersInjector implements MembersInjector<SurveyQuestion1Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public SurveyQuestion1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  /**
   * Static factory with the same result as the constructor, returning the object through the
   * MembersInjector interface.
   */
  public static MembersInjector<SurveyQuestion1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new SurveyQuestion1Fragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(SurveyQuestion1Fragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly, so
   * providerFactory must stay visible within this package.
   */
  public static void injectProviderFactory(SurveyQuestion1Fragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
