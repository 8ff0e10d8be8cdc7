package com.dalrafen.shagarah.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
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
import com.dalrafen.shagarah.presentation.AdminDashboardFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;
import com.dalrafen.shagarah.presentation.store.OrdersFragment;
import com.dalrafen.shagarah.presentation.store.OrdersFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.store.StoreFragment;
import com.dalrafen.shagarah.presentation.store.StoreFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Subcomponent implementations for one fragment type each. Objects reached through direct methods
 * are rebuilt on every call, and objects reached through the Provider fields are rebuilt on every
 * get(). So no data source or repository is shared between two fragments, or between two
 * injections of the same fragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Injects WateringQuestionFragment. It needs only the Android injector and the
  // shared-preferences wrapper.
  private static final class WateringQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final WateringQuestionFragmentSubcomponentImpl wateringQuestionFragmentSubcomponentImpl = this;

    private WateringQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WateringQuestionFragment wateringQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Wraps whatever provideSharedPreferencesProvider returns in a new SharedPreferencesDataSource
     * on every call.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(WateringQuestionFragment fragment) {
      injectWateringQuestionFragment(fragment);
    }

    private WateringQuestionFragment injectWateringQuestionFragment(
        WateringQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // WateringQuestionFragment goes through ParentFragment_MembersInjector, so the field being
      // set is the one it inherits from ParentFragment. Renaming or moving that field in
      // ParentFragment changes this fragment too.
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Injects SurveyQuestionsDialogFragment with a repository, preferences and the messaging
  // manager. Every dependency is built directly at inject time, not through providers.
  private static final class SurveyQuestionsDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final SurveyQuestionsDialogFragmentSubcomponentImpl surveyQuestionsDialogFragmentSubcomponentImpl = this;

    private SurveyQuestionsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SurveyQuestionsDialogFragment surveyQuestionsDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    private FirebaseDataSource firebaseDataSource() {
      // Each call builds its own NotificationRequest and SharedPreferencesDataSource. The final
      // argument is read once from appComponentImpl.string() at construction, so a later change in
      // that value is not seen by this instance.
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl.provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider.get(), notificationRequest(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    private DatabaseRepository databaseRepository() {
      // A new FirebaseDataSource and ApisDataSource are built per repository. Both take the
      // request queue from the same provider, so sharing of the queue depends only on that
      // provider.
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    private FirebaseMessagesManager firebaseMessagesManager() {
      // The manager gets its own SharedPreferencesDataSource, separate from the one inside the
      // repository and the one set on the fragment.
      return new FirebaseMessagesManager(appComponentImpl.provideFirebaseMessagingProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    @Override
    public void inject(SurveyQuestionsDialogFragment fragment) {
      injectSurveyQuestionsDialogFragment(fragment);
    }

    private SurveyQuestionsDialogFragment injectSurveyQuestionsDialogFragment(
        SurveyQuestionsDialogFragment instance) {
      // This fragment is a dialog, so it takes the DaggerDialogFragment injector rather than the
      // DaggerFragment one used by the other fragments.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // These three calls create three distinct SharedPreferencesDataSource objects. One is inside
      // the repository, one is set directly, and one is inside the manager. Code must not expect
      // them to be the same instance.
      SurveyQuestionsDialogFragment_MembersInjector.injectDatabaseRepository(instance, databaseRepository());
      SurveyQuestionsDialogFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      SurveyQuestionsDialogFragment_MembersInjector.injectFirebaseMessagesManager(instance, firebaseMessagesManager());
      return instance;
    }
  }

  private static final class ParentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final ParentFragmentSubcomponentImpl parentFragmentSubcomponentImpl = this;

    private ParentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParentFragment parentFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(ParentFragment fragment) {
      injectParentFragment(fragment);
    }

    private ParentFragment injectParentFragment(ParentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Injects AdminDashboardFragment with a ViewModelProviderFactory that knows only
  // DashboardViewModel.
  private static final class AdminDashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final AdminDashboardFragmentSubcomponentImpl adminDashboardFragmentSubcomponentImpl = this;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private AdminDashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdminDashboardFragment adminDashboardFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(adminDashboardFragmentParam);

    }

    /**
     * Order matters here: each create() captures the Provider references it is given at that
     * moment. Moving a line above the one that assigns its input would hand the factory a null
     * provider, which fails on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdminDashboardFragment adminDashboardFragmentParam) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      // Unlike the direct path, this passes provideCurrentLocaleProvider itself. The
      // locale-related value is therefore fetched again each time a FirebaseDataSource is built
      // from this provider.
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // Every get() builds a full new chain of DatabaseRepository, FirebaseDataSource,
      // ApisDataSource, NotificationRequest and SharedPreferencesDataSource, plus a new
      // DashboardViewModel. The request queue provider is passed both into that chain and straight
      // to the view model.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(databaseRepositoryProvider, appComponentImpl.provideRequestQueueProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast is needed because Provider<DashboardViewModel> is not a Provider<ViewModel>
      // under Java generics. Requesting any class other than DashboardViewModel finds no entry in
      // this map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DashboardViewModel.class, (Provider) dashboardViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      // A new factory and map are made per call, but they wrap the same Provider fields set in
      // initialize.
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AdminDashboardFragment fragment) {
      injectAdminDashboardFragment(fragment);
    }

    private AdminDashboardFragment injectAdminDashboardFragment(AdminDashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AdminDashboardFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Injects OrdersFragment with a factory for OrdersViewModel and AuthenticationViewModel, plus a
  // preferences wrapper.
  private static final class OrdersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final OrdersFragmentSubcomponentImpl ordersFragmentSubcomponentImpl = this;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private OrdersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OrdersFragment ordersFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(ordersFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrdersFragment ordersFragmentParam) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // Both view models take the same databaseRepositoryProvider. Because that provider builds a
      // new repository per get(), the two view models never share a repository instance.
      this.ordersViewModelProvider = OrdersViewModel_Factory.create(databaseRepositoryProvider);
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on a duplicate key or a null value. Adding a second entry for an
      // existing class, or calling this before initialize, fails here.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OrdersViewModel.class, (Provider) ordersViewModelProvider, AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrdersFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      // This wrapper is built separately from the ones inside the view models' data sources.
      OrdersFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Injects StoreFragment with a factory that knows only StoreViewModel, plus a preferences
  // wrapper.
  private static final class StoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final StoreFragmentSubcomponentImpl storeFragmentSubcomponentImpl = this;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private StoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StoreFragment storeFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(storeFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreFragment storeFragmentParam) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      // Same chain as the other fragments. Each StoreViewModel built through the factory gets its
      // own repository and data sources.
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.storeViewModelProvider = StoreViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StoreViewModel.class, (Provider) storeViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    private StoreFragment injectStoreFragment(StoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StoreFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      StoreFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }
}
