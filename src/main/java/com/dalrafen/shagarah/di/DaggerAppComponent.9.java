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
import com.dalrafen.shagarah.presentation.AdminDashboardFragment;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.dalrafen.shagarah.presentation.SignInActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.SignUpActivity;
import com.dalrafen.shagarah.presentation.SignUpActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.SplashActivity;
import com.dalrafen.shagarah.presentation.SplashActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;
import com.dalrafen.shagarah.presentation.store.OrdersFragment;
import com.dalrafen.shagarah.presentation.store.StoreFragment;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the per-screen subcomponents. Each one keeps a reference to appComponentImpl and reads
 * app-level providers through it, so anything that provider shares is shared by every screen.
 */
public final class DaggerAppComponent {

    /**
     * Injects SignUpActivity. The provider graph is wired once in the constructor, and the
     * per-injection objects are created in injectSignUpActivity.
     */
    private static final class SignUpActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<AuthenticationViewModel> authenticationViewModelProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument goes to initialize, and appComponentImpl must be stored first
         * because initialize reads its providers.
         */
        private SignUpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                               SignUpActivity signUpActivityArg) {
            this.appComponentImpl = appComponentImpl;
            initialize(signUpActivityArg);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // The raw Provider cast is needed because Provider<AuthenticationViewModel> is not a
            // Provider<ViewModel> in Java generics. The map has only one entry, so
            // AuthenticationViewModel is the only class this screen's factory is given.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AuthenticationViewModel.class, ((Provider) authenticationViewModelProvider));
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource(
        ) {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignUpActivity signUpActivityArg) {
            // Builds this screen's provider chain once per subcomponent: request queue, then
            // Firebase and API sources, then repository, then view model. Each later provider
            // takes earlier ones as arguments, so a provider must be assigned before any line that
            // passes it on.
            this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            // Order matters here: the notification and preferences providers are assigned above,
            // so this call receives their current values. Moving this line above them would pass
            // null fields into the Firebase data source factory.
            this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
            this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            // The activity's Android injector is set first so fragments attached to it can be
            // injected through the app-wide dispatching injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // A new factory and map are built on every injection and are not cached in this
            // subcomponent.
            SignUpActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            // Constructed directly with new, so the activity gets its own instance. It is not the
            // object the provider chain in initialize hands to FirebaseDataSource. Both wrap the
            // same app-level shared preferences provider.
            SignUpActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            return instance;
        }
    }

    /**
     * Injects SignInActivity with the same bindings as the sign-up subcomponent: one
     * AuthenticationViewModel entry and a directly built preferences source.
     */
    private static final class SignInActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent {
        private Provider<ApisDataSource> apisDataSourceProvider;

        private Provider<AuthenticationViewModel> authenticationViewModelProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<FirebaseDataSource> firebaseDataSourceProvider;

        private Provider<NotificationRequest> notificationRequestProvider;

        private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

        private final SignInActivitySubcomponentImpl signInActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * appComponentImpl is assigned before initialize because every provider built there comes
         * from it.
         */
        private SignInActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                               SignInActivity signInActivityArg) {
            this.appComponentImpl = appComponentImpl;
            initialize(signInActivityArg);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Single-entry map, cast through the raw type for the same generic reason as in the
            // sign-up graph.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AuthenticationViewModel.class, ((Provider) authenticationViewModelProvider));
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource(
        ) {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignInActivity signInActivityArg) {
            // The sign-in graph matches the sign-up graph line for line. The two subcomponents
            // build separate provider chains and share only the providers read from
            // appComponentImpl.
            this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            // Same ordering rule as in the sign-up graph: the notification and preferences
            // providers must already be assigned when they are passed here.
            this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
            this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        private SignInActivity injectSignInActivity(SignInActivity instance) {
            // Same order as sign-up: the Android injector first, then the view-model factory and
            // preferences source.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SignInActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            // A fresh preferences source per injection, separate from the one used inside the
            // Firebase data source chain.
            SignInActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            return instance;
        }
    }

    /**
     * The splash screen has no view-model map and no initialize step. Its dependencies are built
     * on demand during injection from app-level providers.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SplashActivity splashActivityArg) {
            this.appComponentImpl = appComponentImpl;
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        /**
         * A new manager is built per call, with its own preferences source. The remaining
         * arguments come straight from the app component, including appComponentImpl.string().
         */
        private FirebaseMessagesManager firebaseMessagesManager() {
            return new FirebaseMessagesManager(appComponentImpl.provideFirebaseMessagingProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), sharedPreferencesDataSource(), appComponentImpl.string());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The injector is set before the screen's own fields, matching the other activity
            // subcomponents.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SplashActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            // The manager gets its own preferences source, so the activity and the manager hold
            // distinct SharedPreferencesDataSource objects over the same preferences.
            SplashActivity_MembersInjector.injectFirebaseMessagesManager(instance, firebaseMessagesManager());
            return instance;
        }
    }

    /**
     * Fragment factories hold only the app component, so one factory can create any number of
     * subcomponents, one per fragment instance.
     */
    private static final class MoreDetailsFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MoreDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent create(
                MoreDetailsFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException, so a null fragment fails
            // here rather than inside the subcomponent.
            Preconditions.checkNotNull(fragment);
            return new MoreDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class RequestQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent create(
                RequestQuestionFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new RequestQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class SendRequestFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendRequestFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent create(
                SendRequestFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new SendRequestFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class ChoosePlantFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChoosePlantFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent create(
                ChoosePlantFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new ChoosePlantFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class InfectedPlantsQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private InfectedPlantsQuestionFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent create(
                InfectedPlantsQuestionFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new InfectedPlantsQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class SprayingQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SprayingQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent create(
                SprayingQuestionFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new SprayingQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class WateringQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WateringQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent create(
                WateringQuestionFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new WateringQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class SurveyQuestionsDialogFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SurveyQuestionsDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent create(
                SurveyQuestionsDialogFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new SurveyQuestionsDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class ParentFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ParentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent create(
                ParentFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new ParentFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class AdminDashboardFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AdminDashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent create(
                AdminDashboardFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new AdminDashboardFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class OrdersFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OrdersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent create(
                OrdersFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new OrdersFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class StoreFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent create(
                StoreFragment fragment) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new StoreFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }
}
