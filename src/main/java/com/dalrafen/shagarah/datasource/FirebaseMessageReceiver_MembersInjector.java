/*
 * Dagger members injector that fills the two injected fields of FirebaseMessageReceiver.
 * injectMembers takes one value from each provider per call. It assigns them through static
 * helpers that write the fields directly, which is why those fields are package-visible rather
 * than private.
 */
package com.dalrafen.shagarah.datasource;

import com.google.firebase.database.FirebaseDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageReceiver_MembersInjector implements MembersInjector<FirebaseMessageReceiver> {
  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public FirebaseMessageReceiver_MembersInjector(
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  public static MembersInjector<FirebaseMessageReceiver> create(
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new FirebaseMessageReceiver_MembersInjector(sharedPreferencesDataSourceProvider, firebaseDatabaseProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageReceiver instance) {
    // Each call fetches values from the providers afresh; nothing is kept between instances.
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectFirebaseDatabase(instance, firebaseDatabaseProvider.get());
  }

  /**
   * These static helpers set a single field on their own, without building the whole injector.
   */
  public static void injectSharedPreferencesDataSource(FirebaseMessageReceiver instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }

  public static void injectFirebaseDatabase(FirebaseMessageReceiver instance,
      FirebaseDatabase firebaseDatabase) {
    instance.firebaseDatabase = firebaseDatabase;
  }
}
