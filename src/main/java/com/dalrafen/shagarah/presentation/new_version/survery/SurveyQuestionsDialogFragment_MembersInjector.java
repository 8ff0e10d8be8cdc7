/*
 * Fills a SurveyQuestionsDialogFragment's dependencies. The constructor keeps one Provider for
 * each dependency, and each call to injectMembers asks every provider for an instance and writes
 * it straight into the fragment's package-visible @Inject fields. The Android injector is set
 * through DaggerDialogFragment's own injector before the repository, preferences source and
 * messaging manager. The static inject methods each set a single field and can also be called on
 * their own.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SurveyQuestionsDialogFragment_MembersInjector implements MembersInjector<SurveyQuestionsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider;

  public SurveyQuestionsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.firebaseMessagesManagerProvider = firebaseMessagesManagerProvider;
  }

  public static MembersInjector<SurveyQuestionsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<FirebaseMessagesManager> firebaseMessagesManagerProvider) {
    // Factory that only forwards the four providers to the constructor.
    return new SurveyQuestionsDialogFragment_MembersInjector(androidInjectorProvider, databaseRepositoryProvider, sharedPreferencesDataSourceProvider, firebaseMessagesManagerProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionsDialogFragment instance) {
    // The base class's injector field is set first, and the fields this fragment declares follow
    // in order.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDatabaseRepository(instance, databaseRepositoryProvider.get());
    injectSharedPreferencesDataSource(instance, sharedPreferencesDataSourceProvider.get());
    injectFirebaseMessagesManager(instance, firebaseMessagesManagerProvider.get());
  }

  public static void injectDatabaseRepository(SurveyQuestionsDialogFragment instance,
      DatabaseRepository databaseRepository) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.databaseRepository = databaseRepository;
  }

  public static void injectSharedPreferencesDataSource(SurveyQuestionsDialogFragment instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    instance.sharedPreferencesDataSource = sharedPreferencesDataSource;
  }

  public static void injectFirebaseMessagesManager(SurveyQuestionsDialogFragment instance,
      FirebaseMessagesManager firebaseMessagesManager) {
    instance.firebaseMessagesManager = firebaseMessagesManager;
  }
}
