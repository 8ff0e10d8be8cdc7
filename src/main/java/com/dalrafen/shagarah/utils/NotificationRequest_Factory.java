/*
 * Builds NotificationRequest objects for Dagger: create wraps a RequestQueue provider, and each
 * get pulls a queue from it and passes it to newInstance, which calls the constructor directly.
 */
package com.dalrafen.shagarah.utils;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationRequest. It asks the provider for the RequestQueue on each get().
 */
public final class NotificationRequest_Factory implements Factory<NotificationRequest> {
  /**
   * Kept for the factory's whole life and asked again on every get, so whether requests share one
   * queue depends on the provider's own scope.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  public NotificationRequest_Factory(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public NotificationRequest get() {
    return newInstance(requestQueueProvider.get());
  }

  public static NotificationRequest_Factory create(Provider<RequestQueue> requestQueueProvider) {
    return new NotificationRequest_Factory(requestQueueProvider);
  }

  public static NotificationRequest newInstance(RequestQueue requestQueue) {
    return new NotificationRequest(requestQueue);
  }
}
