/*
 * Builds SharedPreferences by passing the Application from its Provider to AppModule and rejecting
 * a null result; unlike the dependency-free factories, it keeps that provider as its only state.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Provider is asked for the Application on every get, so nothing is cached here.
    return provideSharedPreferences(applicationProvider.get());
  }

  /**
   * Each create returns a new factory bound to the given provider instead of a shared instance.
   */
  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSharedPreferences(application));
  }
}
