/*
 * Supplies the Firebase StorageReference binding by calling AppModule.provideStorageReference and
 * rejecting a null result, with one shared factory object handed out by create().
 */
package com.dalrafen.shagarah.di;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideStorageReferenceFactory implements Factory<StorageReference> {
  @Override
  public StorageReference get() {
    return provideStorageReference();
  }

  // Always returns the same holder instance, since the factory keeps no state and a single object
  // serves every caller.
  public static AppModule_ProvideStorageReferenceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageReference provideStorageReference() {
    // Throws NullPointerException if AppModule.provideStorageReference returns null, so injected
    // StorageReference fields never hold null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideStorageReference());
  }

  // The JVM initializes this holder once, when create() first touches it, so the instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final AppModule_ProvideStorageReferenceFactory INSTANCE = new AppModule_ProvideStorageReferenceFactory();
  }
}
