/*
 * Backs the RequestQueue binding. get() obtains the Application from its provider and delegates to
 * AppModule.provideRequestQueue. The class keeps no instance, so each get() creates a new queue.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRequestQueueFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestQueue get() {
    return provideRequestQueue(applicationProvider.get());
  }

  public static AppModule_ProvideRequestQueueFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideRequestQueueFactory(applicationProvider);
  }

  public static RequestQueue provideRequestQueue(Application application) {
    // A null result from the module method is rejected with NullPointerException instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRequestQueue(application));
  }
}
