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
import com.dalrafen.shagarah.presentation.FarmMapsActivity;
import com.dalrafen.shagarah.presentation.FarmMapsActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/*
 * Each per-activity subcomponent implementation builds the data sources,
 * repositories and view model factories for a single activity and injects
 * them into it.
 */
public final class DaggerAppComponent {

  /**
   * Builds the object graph for UserDiagnoseDiseaseActivity without Provider fields. Every helper
   * below calls constructors directly, so each call returns a fresh instance and nothing is shared
   * between calls.
   */
  private static final class UserDiagnoseDiseaseActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity
      .UserDiagnoseDiseaseActivitySubcomponent {
    private final UserDiagnoseDiseaseActivitySubcomponentImpl
        userDiagnoseDiseaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserDiagnoseDiseaseActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, UserDiagnoseDiseaseActivity userDiagnoseDiseaseActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A new instance on every call. The one injected into the activity and the one passed into
     * FirebaseDataSource are separate objects, backed only by whatever the shared-preferences
     * provider returns.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider
          .get());
    }

    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Argument order must match the FirebaseDataSource constructor. Here the last argument comes
     * from appComponentImpl.string(), while the Provider-based subcomponents pass
     * provideCurrentLocaleProvider in that slot.
     */
    private FirebaseDataSource firebaseDataSource() {
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(),
          appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl
          .provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider
          .get(), notificationRequest(), sharedPreferencesDataSource(),
          appComponentImpl.string());
    }

    /**
     * Shares the request-queue provider with NotificationRequest, so both objects receive what
     * that one provider returns.
     */
    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Each call builds a whole new FirebaseDataSource and ApisDataSource, and with them a new
     * NotificationRequest and SharedPreferencesDataSource.
     */
    private DatabaseRepository databaseRepository() {
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    @Override
    public void inject(UserDiagnoseDiseaseActivity activity) {
      injectUserDiagnoseDiseaseActivity(activity);
    }

    /**
     * Fields are set from the base class outward: DaggerAppCompatActivity first, then
     * ParentActivity, then UserDiagnoseDiseaseActivity. The returned instance is ignored by
     * inject.
     */
    private UserDiagnoseDiseaseActivity injectUserDiagnoseDiseaseActivity(
        UserDiagnoseDiseaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      UserDiagnoseDiseaseActivity_MembersInjector.injectDatabaseRepository(instance,
          databaseRepository());
      return instance;
    }
  }

  /**
   * Unlike the subcomponent above, this one keeps a chain of Providers. BillingViewModel is
   * therefore built only when ViewModelProviderFactory calls get() on its Provider, not at
   * injection time.
   */
  private static final class ChoosePlanActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeChoosePlanActivity
      .ChoosePlanActivitySubcomponent {
    private final ChoosePlanActivitySubcomponentImpl choosePlanActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<BillingViewModel> billingViewModelProvider;

    private ChoosePlanActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChoosePlanActivity choosePlanActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(choosePlanActivity);
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider
          .get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) cast is needed because Provider<BillingViewModel> is not a
      // Provider<ViewModel> under Java generics. The map holds only BillingViewModel, so the
      // factory has no entry for any other view model class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BillingViewModel.class, (Provider) billingViewModelProvider);
    }

    /**
     * Builds a new map and a new factory on every call. Injection calls it once per activity
     * instance.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChoosePlanActivity choosePlanActivity) {
      // The same request-queue provider feeds both NotificationRequest and ApisDataSource.
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      // No caching wrapper is applied. Every get() on this Provider therefore builds a new
      // repository, with new data sources beneath it.
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.billingViewModelProvider = BillingViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ChoosePlanActivity activity) {
      injectChoosePlanActivity(activity);
    }

    private ChoosePlanActivity injectChoosePlanActivity(ChoosePlanActivity instance) {
      // Framework fields are injected before the activity's own SharedPreferencesDataSource and
      // view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePlanActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      ChoosePlanActivity_MembersInjector.injectProviderFactory(instance,
          viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Same layout as ChoosePlanActivitySubcomponentImpl. Here OrderSummaryViewModel is the only view
   * model the factory can create.
   */
  private static final class OrderSummaryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeOrderSummaryActivity
      .OrderSummaryActivitySubcomponent {
    private final OrderSummaryActivitySubcomponentImpl orderSummaryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    private OrderSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OrderSummaryActivity orderSummaryActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(orderSummaryActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The raw cast is needed for the same generic-invariance reason as in
      // ChoosePlanActivitySubcomponentImpl.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OrderSummaryViewModel.class, (Provider) orderSummaryViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A separate instance from the one built through sharedPreferencesDataSourceProvider for
     * FirebaseDataSource.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider
          .get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderSummaryActivity orderSummaryActivity) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.orderSummaryViewModelProvider = OrderSummaryViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(OrderSummaryActivity activity) {
      injectOrderSummaryActivity(activity);
    }

    /**
     * In this activity the view model factory is set before the SharedPreferencesDataSource field,
     * the reverse of ChoosePlanActivity.
     */
    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderSummaryActivity_MembersInjector.injectProviderFactory(instance,
          viewModelProviderFactory());
      OrderSummaryActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      return instance;
    }
  }

  /**
   * Same layout again, with ShoppingCartViewModel as the single map entry.
   */
  private static final class ShoppingCartActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent {
    private final ShoppingCartActivitySubcomponentImpl shoppingCartActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ShoppingCartViewModel> shoppingCartViewModelProvider;

    private ShoppingCartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShoppingCartActivity shoppingCartActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(shoppingCartActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The raw cast lets Provider<ShoppingCartViewModel> be stored where Provider<ViewModel> is
      // required.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ShoppingCartViewModel.class, (Provider) shoppingCartViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider
          .get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingCartActivity shoppingCartActivity) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // Each get() here yields a new ShoppingCartViewModel over a new DatabaseRepository.
      this.shoppingCartViewModelProvider = ShoppingCartViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      ShoppingCartActivity_MembersInjector.injectProviderFactory(instance,
          viewModelProviderFactory());
      ShoppingCartActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      return instance;
    }
  }

  /**
   * This subcomponent injects only the view model factory into the activity.
   * sharedPreferencesDataSourceProvider exists solely to feed FirebaseDataSource.
   */
  private static final class FarmMapsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent {
    private final FarmMapsActivitySubcomponentImpl farmMapsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<FarmMapsViewModel> farmMapsViewModelProvider;

    private FarmMapsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FarmMapsActivity farmMapsActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(farmMapsActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // FarmMapsViewModel is the only class this factory can create. The raw cast bridges
      // Provider<FarmMapsViewModel> to Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FarmMapsViewModel.class, (Provider) farmMapsViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FarmMapsActivity farmMapsActivity) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.farmMapsViewModelProvider = FarmMapsViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(FarmMapsActivity activity) {
      injectFarmMapsActivity(activity);
    }

    /**
     * No SharedPreferencesDataSource field is set on FarmMapsActivity. Only the framework injector
     * and the view model factory are applied.
     */
    private FarmMapsActivity injectFarmMapsActivity(FarmMapsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      FarmMapsActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
