package com.dalrafen.shagarah.di;

import androidx.lifecycle.ViewModel;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.DatabaseRepository_Factory;
import com.dalrafen.shagarah.datasource.ApisDataSource;
import com.dalrafen.shagarah.datasource.ApisDataSource_Factory;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource_Factory;
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver_MembersInjector;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource_Factory;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment_MembersInjector;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Suppresses the warnings raised by the raw (Provider) casts that put typed view-model providers
 * into maps of Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Builds the dependencies for one FarmAnalysisFragment. Each instance gets its own provider
  // chain, so nothing built here is shared with the other fragment subcomponents.
  private static final class FarmAnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent {
    private Provider<FarmAnalysisViewModel> farmAnalysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final FarmAnalysisFragmentSubcomponentImpl farmAnalysisFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FarmAnalysisFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FarmAnalysisFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FarmAnalysisFragment fragment) {
      // Order matters: each create call takes the provider references as they are at that moment.
      // Providers used as arguments must be assigned on earlier lines, or a null would be captured
      // and only fail later, on get().
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      // FirebaseDataSource depends on the two providers assigned just above plus five app-level
      // providers. Its argument order must match the constructor.
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      // None of these providers is wrapped in a caching provider here. Each get() on the
      // view-model provider therefore builds a new repository and new data sources.
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.farmAnalysisViewModelProvider = FarmAnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    /**
     * Only FarmAnalysisViewModel is registered. Asking this fragment's factory for any other
     * view-model class will find no provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw cast is needed because Provider<FarmAnalysisViewModel> is not a subtype of
      // Provider<ViewModel>, since Java generics are invariant.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FarmAnalysisViewModel.class, (Provider) farmAnalysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      // Builds a new map and factory on every call. It is called once per injection, so each
      // injected fragment gets its own factory.
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FarmAnalysisFragment fragment) {
      injectFarmAnalysisFragment(fragment);
    }

    /**
     * The two fields are set independently of each other. The android injector comes from the app
     * component and is shared.
     */
    private FarmAnalysisFragment injectFarmAnalysisFragment(FarmAnalysisFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FarmAnalysisFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Same wiring as the farm-analysis subcomponent, but it registers AnalysisViewModel and targets
  // a dialog fragment.
  private static final class SelectCropDialogSubcomponentImpl implements FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent {
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final SelectCropDialogSubcomponentImpl selectCropDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectCropDialogSubcomponentImpl(AppComponentImpl appComponentImpl, SelectCropDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      initialize(dialog);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectCropDialog dialog) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.analysisViewModelProvider = AnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SelectCropDialog dialog) {
      injectSelectCropDialog(dialog);
    }

    private SelectCropDialog injectSelectCropDialog(SelectCropDialog instance) {
      // The dialog base class has its own members injector. Using the plain-fragment one here
      // would not match the instance's type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectCropDialog_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // The only fragment subcomponent that registers two view models. Both are built on the same
  // repository provider, but each get() still creates a separate repository.
  private static final class CurrentRequestsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent {
    private Provider<RequestsViewModel> requestsViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final CurrentRequestsFragmentSubcomponentImpl currentRequestsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CurrentRequestsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CurrentRequestsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentRequestsFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.requestsViewModelProvider = RequestsViewModel_Factory.create(databaseRepositoryProvider);
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // ImmutableMap.of throws IllegalArgumentException on duplicate keys, so each view-model
      // class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(RequestsViewModel.class, (Provider) requestsViewModelProvider, AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a SharedPreferencesDataSource directly instead of through the provider field. This
     * instance is distinct from any created inside the FirebaseDataSource chain, and the
     * SharedPreferences it wraps is read from the app provider at call time.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(CurrentRequestsFragment fragment) {
      injectCurrentRequestsFragment(fragment);
    }

    private CurrentRequestsFragment injectCurrentRequestsFragment(CurrentRequestsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CurrentRequestsFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      CurrentRequestsFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Same wiring as the dialog subcomponent: a fresh provider chain that registers
  // AnalysisViewModel only.
  private static final class SurveyQuestion1FragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent {
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final SurveyQuestion1FragmentSubcomponentImpl surveyQuestion1FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SurveyQuestion1FragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SurveyQuestion1Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SurveyQuestion1Fragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.analysisViewModelProvider = AnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SurveyQuestion1Fragment fragment) {
      injectSurveyQuestion1Fragment(fragment);
    }

    private SurveyQuestion1Fragment injectSurveyQuestion1Fragment(SurveyQuestion1Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SurveyQuestion1Fragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // The receiver needs only two values, so no provider fields are kept. Both are resolved at
  // injection time.
  private static final class FirebaseMessageReceiverSubcomponentImpl implements ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent {
    private final FirebaseMessageReceiverSubcomponentImpl firebaseMessageReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not stored. Dependencies are obtained from the app component only
     * when inject is called.
     */
    private FirebaseMessageReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, FirebaseMessageReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(FirebaseMessageReceiver receiver) {
      injectFirebaseMessageReceiver(receiver);
    }

    /**
     * Both values are resolved during this call, so the app component must already be fully built
     * when the receiver is injected.
     */
    private FirebaseMessageReceiver injectFirebaseMessageReceiver(FirebaseMessageReceiver instance) {
      FirebaseMessageReceiver_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      // Unlike the other subcomponents, this hands the FirebaseDatabase straight from the
      // app-level provider rather than wrapping it in a data source.
      FirebaseMessageReceiver_MembersInjector.injectFirebaseDatabase(instance, appComponentImpl.provideFirebaseDatabaseProvider.get());
      return instance;
    }
  }
}
