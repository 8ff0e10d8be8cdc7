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
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.HomeActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity_MembersInjector;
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
 * Holds one subcomponent per activity. Each one repeats the same data-layer chain and differs only
 * in which view models it maps and which extra fields it injects.
 */
public final class DaggerAppComponent {

    /**
     * Per-activity graph for HomeActivity. It exposes only AuthenticationViewModel.
     */
    private static final class HomeActivitySubcomponentImpl implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<AuthenticationViewModel> authenticationViewModelProvider;

        /**
         * All provider fields are filled by initialize before the constructor returns, so inject
         * can be called as soon as the object exists.
         */
        private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                             HomeActivity homeActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(homeActivityArg);

        }

        /**
         * Order matters: each Factory.create captures the provider fields it is given at this
         * moment, so notificationRequestProvider and sharedPreferencesDataSourceProvider must be
         * assigned before firebaseDataSourceProvider, and the repository before any view model.
         * Moving a line below a line that uses it hands a null provider to the factory, and the
         * failure only shows up on get().
         */
        private void initialize(final HomeActivity homeActivityArg) {
            this.notificationRequestProvider =
                    NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider =
                    SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            // These providers have no scope, so every get() builds a new FirebaseDataSource, and
            // with it a new NotificationRequest and SharedPreferencesDataSource. Nothing below is
            // shared between two view models except what appComponentImpl's providers hand back.
            this.firebaseDataSourceProvider =
                    FirebaseDataSource_Factory.create(
                            appComponentImpl.provideStorageReferenceProvider,
                            appComponentImpl.provideFirebaseDatabaseProvider,
                            appComponentImpl.provideFirebaseAuthProvider,
                            appComponentImpl.provideFirebaseMessagingProvider,
                            notificationRequestProvider,
                            sharedPreferencesDataSourceProvider,
                            appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider =
                    ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            // The repository is rebuilt on each get() as well. Two view models created in the same
            // activity therefore hold separate DatabaseRepository and FirebaseDataSource objects.
            this.databaseRepositoryProvider =
                    DatabaseRepository_Factory.create(
                            firebaseDataSourceProvider, apisDataSourceProvider);
            // Declared last because it depends on the repository provider assigned just above.
            this.authenticationViewModelProvider =
                    AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Injection runs in a fixed order: the base class's AndroidInjector first, then the
         * activity's own fields. Each value is built fresh for this call, and the same instance is
         * returned to allow chaining.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // The dispatching injector comes from the app-level component, so fragments in the
            // activity are resolved through appComponentImpl, not through this subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // A new ViewModelProviderFactory and a new map are built on every injection. Nothing
            // is reused if the activity is injected again after being recreated.
            HomeActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            HomeActivity_MembersInjector.injectSharedPreferencesDataSource(
                    instance,
                    sharedPreferencesDataSource());
            return instance;
        }

        /**
         * The key set of this map is the full list of view models the activity can get through its
         * injected factory. A view model class not listed here is not wired for HomeActivity even
         * if another subcomponent lists it.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // The raw (Provider) cast is needed because Provider<AuthenticationViewModel> is not a
            // Provider<ViewModel> under Java generics. ImmutableMap.of throws on a null value, so
            // this must only run after initialize has set the field.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This builds the instance directly instead of going through
         * sharedPreferencesDataSourceProvider. The result is equivalent but a separate object from
         * the one FirebaseDataSource receives.
         */
        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }

    /**
     * Per-activity graph for ExpertAnalysisRequestActivity. It maps SelectedRequestViewModel,
     * AnalysisViewModel and CommentsViewModel.
     */
    private static final class ExpertAnalysisRequestActivitySubcomponentImpl implements ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final ExpertAnalysisRequestActivitySubcomponentImpl expertAnalysisRequestActivitySubcomponentImpl = this;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<SelectedRequestViewModel> selectedRequestViewModelProvider;

        private Provider<AnalysisViewModel> analysisViewModelProvider;

        private Provider<CommentsViewModel> commentsViewModelProvider;

        private ExpertAnalysisRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                              ExpertAnalysisRequestActivity expertAnalysisRequestActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(expertAnalysisRequestActivityArg);

        }

        /**
         * Same dependency order as in the home subcomponent. AnalysisViewModel is wired only here.
         */
        private void initialize(
                final ExpertAnalysisRequestActivity expertAnalysisRequestActivityArg) {
            this.notificationRequestProvider =
                    NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider =
                    SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            this.firebaseDataSourceProvider =
                    FirebaseDataSource_Factory.create(
                            appComponentImpl.provideStorageReferenceProvider,
                            appComponentImpl.provideFirebaseDatabaseProvider,
                            appComponentImpl.provideFirebaseAuthProvider,
                            appComponentImpl.provideFirebaseMessagingProvider,
                            notificationRequestProvider,
                            sharedPreferencesDataSourceProvider,
                            appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider =
                    ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider =
                    DatabaseRepository_Factory.create(
                            firebaseDataSourceProvider, apisDataSourceProvider);
            this.selectedRequestViewModelProvider =
                    SelectedRequestViewModel_Factory.create(databaseRepositoryProvider);
            this.analysisViewModelProvider =
                    AnalysisViewModel_Factory.create(databaseRepositoryProvider);
            this.commentsViewModelProvider =
                    CommentsViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(ExpertAnalysisRequestActivity activity) {
            injectExpertAnalysisRequestActivity(activity);
        }

        private ExpertAnalysisRequestActivity injectExpertAnalysisRequestActivity(
                ExpertAnalysisRequestActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            ExpertAnalysisRequestActivity_MembersInjector.injectProviderFactory(
                    instance,
                    viewModelProviderFactory());
            ExpertAnalysisRequestActivity_MembersInjector.injectSharedPreferencesDataSource(
                    instance,
                    sharedPreferencesDataSource());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each view
            // model class may appear only once. Adding one means adding its provider field, its
            // assignment in initialize, and an entry here.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    SelectedRequestViewModel.class, (Provider) selectedRequestViewModelProvider,
                    AnalysisViewModel.class, (Provider) analysisViewModelProvider,
                    CommentsViewModel.class, (Provider) commentsViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Same pattern as the home subcomponent: a fresh instance per call, separate from the
         * provider-built ones.
         */
        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }

    /**
     * Per-activity graph for ExpertAnalysisActivity. It additionally injects a
     * FirebaseMessagesManager.
     */
    private static final class ExpertAnalysisActivitySubcomponentImpl implements ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final ExpertAnalysisActivitySubcomponentImpl expertAnalysisActivitySubcomponentImpl = this;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<SelectedRequestViewModel> selectedRequestViewModelProvider;

        private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;

        private Provider<RequestsViewModel> requestsViewModelProvider;

        private Provider<CommentsViewModel> commentsViewModelProvider;

        private ExpertAnalysisActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                       ExpertAnalysisActivity expertAnalysisActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(expertAnalysisActivityArg);

        }

        private void initialize(final ExpertAnalysisActivity expertAnalysisActivityArg) {
            this.notificationRequestProvider =
                    NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider =
                    SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            this.firebaseDataSourceProvider =
                    FirebaseDataSource_Factory.create(
                            appComponentImpl.provideStorageReferenceProvider,
                            appComponentImpl.provideFirebaseDatabaseProvider,
                            appComponentImpl.provideFirebaseAuthProvider,
                            appComponentImpl.provideFirebaseMessagingProvider,
                            notificationRequestProvider,
                            sharedPreferencesDataSourceProvider,
                            appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider =
                    ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider =
                    DatabaseRepository_Factory.create(
                            firebaseDataSourceProvider, apisDataSourceProvider);
            this.selectedRequestViewModelProvider =
                    SelectedRequestViewModel_Factory.create(databaseRepositoryProvider);
            this.instantAnalysisViewModelProvider =
                    InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
            this.requestsViewModelProvider =
                    RequestsViewModel_Factory.create(databaseRepositoryProvider);
            this.commentsViewModelProvider =
                    CommentsViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(ExpertAnalysisActivity activity) {
            injectExpertAnalysisActivity(activity);
        }

        /**
         * Three field groups are injected here, against two in the other subcomponents.
         */
        private ExpertAnalysisActivity injectExpertAnalysisActivity(
                ExpertAnalysisActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            ExpertAnalysisActivity_MembersInjector.injectProviderFactory(
                    instance,
                    viewModelProviderFactory());
            ExpertAnalysisActivity_MembersInjector.injectSharedPreferencesDataSource(
                    instance,
                    sharedPreferencesDataSource());
            // This subcomponent is the only one of the four that injects a
            // FirebaseMessagesManager. It is built once per inject call, not cached.
            ExpertAnalysisActivity_MembersInjector.injectFirebaseMessagesManager(
                    instance,
                    firebaseMessagesManager());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // Four entries, keyed by class. The lookup is by exact Class object, so a subclass of
            // a listed view model is a different key.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    SelectedRequestViewModel.class, (Provider) selectedRequestViewModelProvider,
                    InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider,
                    RequestsViewModel.class, (Provider) requestsViewModelProvider,
                    CommentsViewModel.class, (Provider) commentsViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }

        /**
         * Each call to sharedPreferencesDataSource() makes a fresh instance. The manager's
         * SharedPreferencesDataSource is a different object from the one injected into the
         * activity, and both wrap whatever provideSharedPreferencesProvider returns.
         */
        private FirebaseMessagesManager firebaseMessagesManager() {
            return new FirebaseMessagesManager(
                    appComponentImpl.provideFirebaseMessagingProvider.get(),
                    appComponentImpl.provideFirebaseDatabaseProvider.get(),
                    sharedPreferencesDataSource(),
                    appComponentImpl.string());
        }
    }

    /**
     * Per-activity graph for InstantAnalysisActivity. It has the widest map of the four, five view
     * models, and it is the only one mapping NewRequestViewModel.
     */
    private static final class InstantAnalysisActivitySubcomponentImpl implements ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final InstantAnalysisActivitySubcomponentImpl instantAnalysisActivitySubcomponentImpl = this;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;

        private Provider<NewRequestViewModel> newRequestViewModelProvider;

        private Provider<AuthenticationViewModel> authenticationViewModelProvider;

        private Provider<RequestsViewModel> requestsViewModelProvider;

        private Provider<CommentsViewModel> commentsViewModelProvider;

        private InstantAnalysisActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                        InstantAnalysisActivity instantAnalysisActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(instantAnalysisActivityArg);

        }

        /**
         * All five view model providers share the one databaseRepositoryProvider, which still
         * creates a new repository on each get().
         */
        private void initialize(final InstantAnalysisActivity instantAnalysisActivityArg) {
            this.notificationRequestProvider =
                    NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider =
                    SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            this.firebaseDataSourceProvider =
                    FirebaseDataSource_Factory.create(
                            appComponentImpl.provideStorageReferenceProvider,
                            appComponentImpl.provideFirebaseDatabaseProvider,
                            appComponentImpl.provideFirebaseAuthProvider,
                            appComponentImpl.provideFirebaseMessagingProvider,
                            notificationRequestProvider,
                            sharedPreferencesDataSourceProvider,
                            appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider =
                    ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider =
                    DatabaseRepository_Factory.create(
                            firebaseDataSourceProvider, apisDataSourceProvider);
            this.instantAnalysisViewModelProvider =
                    InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
            this.newRequestViewModelProvider =
                    NewRequestViewModel_Factory.create(databaseRepositoryProvider);
            this.authenticationViewModelProvider =
                    AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
            this.requestsViewModelProvider =
                    RequestsViewModel_Factory.create(databaseRepositoryProvider);
            this.commentsViewModelProvider =
                    CommentsViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(InstantAnalysisActivity activity) {
            injectInstantAnalysisActivity(activity);
        }

        private InstantAnalysisActivity injectInstantAnalysisActivity(
                InstantAnalysisActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            InstantAnalysisActivity_MembersInjector.injectProviderFactory(
                    instance,
                    viewModelProviderFactory());
            InstantAnalysisActivity_MembersInjector.injectSharedPreferencesDataSource(
                    instance,
                    sharedPreferencesDataSource());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // Five pairs fit ImmutableMap.of's fixed-arity overloads. Going past those overloads'
            // limit would need ImmutableMap.builder() instead.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider,
                    NewRequestViewModel.class, (Provider) newRequestViewModelProvider,
                    AuthenticationViewModel.class, (Provider) authenticationViewModelProvider,
                    RequestsViewModel.class, (Provider) requestsViewModelProvider,
                    CommentsViewModel.class, (Provider) commentsViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * A fresh instance per injection, separate from the SharedPreferencesDataSource inside any
         * FirebaseDataSource built above.
         */
        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }
}
