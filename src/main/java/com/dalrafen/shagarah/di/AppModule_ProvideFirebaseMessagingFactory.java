/*
 * Supplies the FirebaseMessaging that AppModule provides, as a Dagger factory with no
 * dependencies; get and the static provideFirebaseMessaging both go through AppModule and reject a
 * null result.
 */
package com.dalrafen.shagarah.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  // The factory holds no state, so one instance serves every caller, and the holder class creates
  // it on first use.
  public static AppModule_ProvideFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFirebaseMessaging());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseMessagingFactory INSTANCE = new AppModule_ProvideFirebaseMessagingFactory();
  }
}
