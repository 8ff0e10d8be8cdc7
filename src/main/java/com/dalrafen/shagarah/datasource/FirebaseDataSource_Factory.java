/*
 * Dagger factory that builds FirebaseDataSource from seven providers. create() only stores the
 * providers and builds nothing. Each get() asks every provider for a value and hands them, in
 * constructor order, to newInstance, which calls the FirebaseDataSource constructor directly. The
 * factory holds no cached instance of its own.
 */
package com.dalrafen.shagarah.datasource;

import com.dalrafen.shagarah.utils.NotificationRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseDataSource_Factory implements Factory<FirebaseDataSource> {
  private final Provider<StorageReference> storageReferenceProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<NotificationRequest> notificationRequestProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  /**
   * The locale arrives as a plain String and is passed as the last constructor argument.
   */
  private final Provider<String> localeProvider;

  public FirebaseDataSource_Factory(Provider<StorageReference> storageReferenceProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<NotificationRequest> notificationRequestProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<String> localeProvider) {
    this.storageReferenceProvider = storageReferenceProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.notificationRequestProvider = notificationRequestProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public FirebaseDataSource get() {
    // Every call reads all seven providers in argument order and constructs a new
    // FirebaseDataSource.
    return newInstance(storageReferenceProvider.get(), firebaseDatabaseProvider.get(), firebaseAuthProvider.get(), firebaseMessagingProvider.get(), notificationRequestProvider.get(), sharedPreferencesDataSourceProvider.get(), localeProvider.get());
  }

  /**
   * Static entry point that keeps the providers. Construction is deferred until get() is called.
   */
  public static FirebaseDataSource_Factory create(
      Provider<StorageReference> storageReferenceProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<NotificationRequest> notificationRequestProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<String> localeProvider) {
    return new FirebaseDataSource_Factory(storageReferenceProvider, firebaseDatabaseProvider, firebaseAuthProvider, firebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, localeProvider);
  }

  /**
   * Builds the data source straight from ready values, without touching any provider. The
   * parameter order must match the FirebaseDataSource constructor exactly, since the values are
   * passed through positionally.
   */
  public static FirebaseDataSource newInstance(StorageReference storageReference,
      FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth,
      FirebaseMessaging firebaseMessaging, NotificationRequest notificationRequest,
      SharedPreferencesDataSource sharedPreferencesDataSource, String locale) {
    return new FirebaseDataSource(storageReference, firebaseDatabase, firebaseAuth, firebaseMessaging, notificationRequest, sharedPreferencesDataSource, locale);
  }
}
