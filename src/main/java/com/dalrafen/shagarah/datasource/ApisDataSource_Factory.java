/*
 * Supplies ApisDataSource objects through Dagger's Factory interface, asking the stored provider
 * for a RequestQueue on each get() call and passing it to the constructor.
 */
package com.dalrafen.shagarah.datasource;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApisDataSource_Factory implements Factory<ApisDataSource> {
  private final Provider<RequestQueue> requestQueueProvider;

  public ApisDataSource_Factory(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ApisDataSource get() {
    // Each call builds a new ApisDataSource; this factory caches no instance itself.
    return newInstance(requestQueueProvider.get());
  }

  public static ApisDataSource_Factory create(Provider<RequestQueue> requestQueueProvider) {
    return new ApisDataSource_Factory(requestQueueProvider);
  }

  public static ApisDataSource newInstance(RequestQueue requestQueue) {
    return new ApisDataSource(requestQueue);
  }
}
