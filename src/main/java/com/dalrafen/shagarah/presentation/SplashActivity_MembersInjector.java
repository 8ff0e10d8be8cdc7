/*
 * Fills the injected fields of a SplashActivity from three providers. injectMembers gets one value
 * from each provider when it runs. It sets the Android injector through the parent activity's
 * injector, then the preferences data source, then the messaging manager. The activity's onCreate
 * uses both of its own fields, so injection must be done before that. The static inject methods
 * each write one field directly and can be used on their own, and create is the same as calling
 * the constructor.
 */
package com.dalrafen.shagarah.presentation;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the injector that the parent activity type needs for its own injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides the preferences source that SplashActivity reads for the first-use flag, the user id
   * and the last-use time.
   */
  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  /**
   * Provides the manager that SplashActivity uses to subscribe to a topic.
   */
  private final Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.firebaseMessagesManagerProvider = firebaseMessagesManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, sharedPreferencesDataSourceProvider, firebaseMessagesManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The parent's field is set first, and then the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectFirebaseMessagesManager(instance, firebaseMessagesManagerProvider.get());
  }

  public static void injectSharedPreferencesDataSource(SplashActivity instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // Direct field write, so the field cannot be private; a null provider value is stored
    // unchanged.
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }

  public static void injectFirebaseMessagesManager(SplashActivity instance,
      FirebaseMessagesManager firebaseMessagesManager) {
    // Same direct write; onCreate calls this manager at once, so it must already be set by then.
    instance.firebaseMessagesManager = firebaseMessagesManager;
  }
}
