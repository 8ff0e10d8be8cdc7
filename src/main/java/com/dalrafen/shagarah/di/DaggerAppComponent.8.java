package com.dalrafen.shagarah.di;

import androidx.lifecycle.ViewModel;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.DatabaseRepository_Factory;
import com.dalrafen.shagarah.datasource.ApisDataSource;
import com.dalrafen.shagarah.datasource.ApisDataSource_Factory;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource_Factory;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource_Factory;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.CapturingImagesActivity;
import com.dalrafen.shagarah.presentation.NewRequestActivity;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.RequestsActivity;
import com.dalrafen.shagarah.presentation.RequestsActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires each activity's injected fields from the app-level providers held by AppComponentImpl.
 * Each activity type has its own subcomponent, and each subcomponent builds its own provider chain
 * from those shared app-level providers.
 */
public final class DaggerAppComponent {

  /**
   * Gives ReviewRequestActivity a factory for three view models (InstantAnalysis, NewRequest,
   * Authentication) and its own SharedPreferencesDataSource. All three view models draw from one
   * DatabaseRepository provider.
   */
  private static final class ReviewRequestActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent {
    private Provider<ApisDataSource> apisDataSourceProvider;
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;
    private Provider<DatabaseRepository> databaseRepositoryProvider;
    private Provider<FirebaseDataSource> firebaseDataSourceProvider;
    private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;
    private Provider<NewRequestViewModel> newRequestViewModelProvider;
    private Provider<NotificationRequest> notificationRequestProvider;
    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;
    private final ReviewRequestActivitySubcomponentImpl reviewRequestActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ReviewRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReviewRequestActivity activity) {
      // This must be assigned before initialize runs, because every factory created there reads an
      // app-level provider through it. In the other order those reads would throw a
      // NullPointerException.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * ImmutableMap.of rejects null values and duplicate keys when called. So this must only run
     * after initialize has filled the provider fields, and each view model class may appear just
     * once. These three classes are the only keys the activity's factory can look up.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(InstantAnalysisViewModel.class, instantAnalysisViewModelProvider,
          NewRequestViewModel.class, newRequestViewModelProvider, AuthenticationViewModel.class,
          authenticationViewModelProvider);
    }

    /**
     * Builds a new factory and a new map on every call. One injection makes one call.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates a new instance on each call, apart from the one handed to FirebaseDataSource. Both
     * read the same app-level SharedPreferences provider.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * The order matters. Each create call stores the provider value held at that moment, so a
     * provider assigned later would be captured as null. NotificationRequest and
     * SharedPreferencesDataSource must come before FirebaseDataSource, which comes before
     * DatabaseRepository, which comes before the view models.
     */
    private void initialize(ReviewRequestActivity activity) {
      notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      // Takes seven inputs: five app-level providers plus the notification and shared-preferences
      // providers built just above.
      firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider,
          appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider,
          appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider,
          sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      // Nothing here wraps these providers in a caching provider. Whether the view models share
      // one repository instance is up to the factories.
      databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      instantAnalysisViewModelProvider = InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
      newRequestViewModelProvider = NewRequestViewModel_Factory.create(databaseRepositoryProvider);
      authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ReviewRequestActivity activity) {
      injectReviewRequestActivity(activity);
    }

    /**
     * The android injector is set before the activity-specific fields. The view model factory and
     * the data source come from fresh calls on each injection.
     */
    private ReviewRequestActivity injectReviewRequestActivity(ReviewRequestActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReviewRequestActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      ReviewRequestActivity_MembersInjector.injectSharedPreferencesDataSource(activity,
          sharedPreferencesDataSource());
      return activity;
    }
  }

  /**
   * Only the android injector is set on CapturingImagesActivity. No view models, no data sources
   * and no initialize step.
   */
  private static final class CapturingImagesActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent {
    private final CapturingImagesActivitySubcomponentImpl capturingImagesActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CapturingImagesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CapturingImagesActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CapturingImagesActivity activity) {
      injectCapturingImagesActivity(activity);
    }

    private CapturingImagesActivity injectCapturingImagesActivity(CapturingImagesActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  private static final class NewRequestActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent {
    private final NewRequestActivitySubcomponentImpl newRequestActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NewRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NewRequestActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewRequestActivity activity) {
    }
  }

  /**
   * AnsweredRequestViewActivity gets a factory that holds only SelectedRequestViewModel. It
   * receives no SharedPreferencesDataSource.
   */
  private static final class AnsweredRequestViewActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent {
    private Provider<ApisDataSource> apisDataSourceProvider;
    private Provider<DatabaseRepository> databaseRepositoryProvider;
    private Provider<FirebaseDataSource> firebaseDataSourceProvider;
    private Provider<NotificationRequest> notificationRequestProvider;
    private Provider<SelectedRequestViewModel> selectedRequestViewModelProvider;
    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;
    private final AnsweredRequestViewActivitySubcomponentImpl answeredRequestViewActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AnsweredRequestViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AnsweredRequestViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // This map has a single key. Asking this factory for any other view model class has no entry
      // here.
      return ImmutableMap.of(SelectedRequestViewModel.class, selectedRequestViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same dependency order as the other subcomponents: notification and preferences, then
     * Firebase, then the repository, then the view model.
     */
    private void initialize(AnsweredRequestViewActivity activity) {
      notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider,
          appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider,
          appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider,
          sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      selectedRequestViewModelProvider = SelectedRequestViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(AnsweredRequestViewActivity activity) {
      injectAnsweredRequestViewActivity(activity);
    }

    private AnsweredRequestViewActivity injectAnsweredRequestViewActivity(AnsweredRequestViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      AnsweredRequestViewActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      return activity;
    }
  }

  /**
   * NotAnsweredRequestViewActivity gets three view models (SelectedRequest, Analysis, Comments)
   * and its own SharedPreferencesDataSource.
   */
  private static final class NotAnsweredRequestViewActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent {
    private Provider<AnalysisViewModel> analysisViewModelProvider;
    private Provider<ApisDataSource> apisDataSourceProvider;
    private Provider<CommentsViewModel> commentsViewModelProvider;
    private Provider<DatabaseRepository> databaseRepositoryProvider;
    private Provider<FirebaseDataSource> firebaseDataSourceProvider;
    private Provider<NotificationRequest> notificationRequestProvider;
    private Provider<SelectedRequestViewModel> selectedRequestViewModelProvider;
    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;
    private final NotAnsweredRequestViewActivitySubcomponentImpl notAnsweredRequestViewActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NotAnsweredRequestViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotAnsweredRequestViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * These are the only three view model classes this activity's factory can look up. Null
     * providers or repeated keys would make ImmutableMap.of throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(SelectedRequestViewModel.class, selectedRequestViewModelProvider,
          AnalysisViewModel.class, analysisViewModelProvider, CommentsViewModel.class,
          commentsViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * The three view model providers are created last, because each one takes the repository
     * provider built just before them.
     */
    private void initialize(NotAnsweredRequestViewActivity activity) {
      notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider,
          appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider,
          appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider,
          sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      selectedRequestViewModelProvider = SelectedRequestViewModel_Factory.create(databaseRepositoryProvider);
      analysisViewModelProvider = AnalysisViewModel_Factory.create(databaseRepositoryProvider);
      commentsViewModelProvider = CommentsViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(NotAnsweredRequestViewActivity activity) {
      injectNotAnsweredRequestViewActivity(activity);
    }

    /**
     * The android injector comes first, then the view model factory and the shared-preferences
     * data source. A new factory is built on each call.
     */
    private NotAnsweredRequestViewActivity injectNotAnsweredRequestViewActivity(NotAnsweredRequestViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotAnsweredRequestViewActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      NotAnsweredRequestViewActivity_MembersInjector.injectSharedPreferencesDataSource(activity,
          sharedPreferencesDataSource());
      return activity;
    }
  }

  /**
   * RequestsActivity gets a factory for RequestsViewModel and AuthenticationViewModel, plus its
   * own SharedPreferencesDataSource.
   */
  private static final class RequestsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent {
    private Provider<ApisDataSource> apisDataSourceProvider;
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;
    private Provider<DatabaseRepository> databaseRepositoryProvider;
    private Provider<FirebaseDataSource> firebaseDataSourceProvider;
    private Provider<NotificationRequest> notificationRequestProvider;
    private Provider<RequestsViewModel> requestsViewModelProvider;
    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;
    private final RequestsActivitySubcomponentImpl requestsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RequestsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RequestsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(RequestsViewModel.class, requestsViewModelProvider, AuthenticationViewModel.class,
          authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates a new instance over the app-level SharedPreferences provider, separate from the one
     * inside the Firebase chain.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * The Firebase provider needs the notification and preferences providers already assigned. The
     * repository then needs both the Firebase and API providers, and both view models need the
     * repository.
     */
    private void initialize(RequestsActivity activity) {
      notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider,
          appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider,
          appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider,
          sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      requestsViewModelProvider = RequestsViewModel_Factory.create(databaseRepositoryProvider);
      authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(RequestsActivity activity) {
      injectRequestsActivity(activity);
    }

    /**
     * Field injection order follows the other activities: the android injector, then the view
     * model factory, then the shared-preferences data source.
     */
    private RequestsActivity injectRequestsActivity(RequestsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      RequestsActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      RequestsActivity_MembersInjector.injectSharedPreferencesDataSource(activity, sharedPreferencesDataSource());
      return activity;
    }
  }
}
