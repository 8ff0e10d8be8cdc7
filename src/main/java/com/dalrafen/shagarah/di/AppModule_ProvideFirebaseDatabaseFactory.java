/*
 * Supplies the FirebaseDatabase that AppModule provides, as a Dagger factory with no dependencies;
 * get and the static provideFirebaseDatabase both go through AppModule and reject a null result.
 */
package com.dalrafen.shagarah.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase();
  }

  // The factory holds no state, so one instance serves every caller, and the holder class creates
  // it on first use.
  public static AppModule_ProvideFirebaseDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseDatabase() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFirebaseDatabase());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseDatabaseFactory INSTANCE = new AppModule_ProvideFirebaseDatabaseFactory();
  }
}
