/*
 * Backs the locale binding. Each get() pulls the Application from its provider and calls
 * AppModule.provideCurrentLocale, failing if that method returns null.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentLocaleFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCurrentLocaleFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideCurrentLocale(applicationProvider.get());
  }

  public static AppModule_ProvideCurrentLocaleFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCurrentLocaleFactory(applicationProvider);
  }

  public static String provideCurrentLocale(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCurrentLocale(application));
  }
}
