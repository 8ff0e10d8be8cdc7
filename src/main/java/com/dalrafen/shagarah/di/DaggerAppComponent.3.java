package com.dalrafen.shagarah.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.dalrafen.shagarah.BaseActivity;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.DatabaseRepository_Factory;
import com.dalrafen.shagarah.datasource.ApisDataSource;
import com.dalrafen.shagarah.datasource.ApisDataSource_Factory;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource_Factory;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource_Factory;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app component and one subcomponent per survey fragment. Every subcomponent keeps a
 * reference to the shared AppComponentImpl and reads its app-wide providers from it.
 */
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Only the AndroidInjector field is set here. Any other field BaseActivity declares stays
     * unset by this method.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
      DaggerApplication_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  private static final class MoreDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent {
    /**
     * Each instance serves a single MoreDetailsFragment injection. The providers built in
     * initialize therefore live as long as this subcomponent, not the app.
     */
    private final MoreDetailsFragmentSubcomponentImpl moreDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;

    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    /**
     * initialize must run here, before inject can be called. mapOfClassOfAndProviderOfViewModel
     * reads the provider fields, and ImmutableMap.of rejects null values with a
     * NullPointerException.
     */
    private MoreDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MoreDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    /**
     * Each call builds a new wrapper around whatever provideSharedPreferencesProvider returns. The
     * fragment field and the one inside FirebaseDataSource are separate objects.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts are needed because a Provider<InstantAnalysisViewModel> is not a
      // Provider<ViewModel> under Java generics. The cast is sound only while each key class
      // matches what its provider builds. A repeated key would make ImmutableMap.of throw
      // IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider, NewRequestViewModel.class, (Provider) newRequestViewModelProvider);
    }

    /**
     * A new factory and map are built per injection. The factory can create only the view model
     * classes listed in the map.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    private FirebaseDataSource firebaseDataSource() {
      // appComponentImpl.string() fills the same constructor slot that
      // provideCurrentLocaleProvider fills in initialize. It is evaluated afresh for each
      // FirebaseDataSource built.
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl.provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider.get(), notificationRequest(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    private DatabaseRepository databaseRepository() {
      // This repository is a different instance from the ones the view model providers create.
      // State held in one is not visible to the other.
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    /**
     * Assignment order matters. Each factory captures the provider fields assigned above it, so
     * moving a line up would capture a null field. These factories are not wrapped in DoubleCheck,
     * so every get() constructs a fresh object graph down to the app-level providers.
     */
    private void initialize(final MoreDetailsFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.instantAnalysisViewModelProvider = InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
      this.newRequestViewModelProvider = NewRequestViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(MoreDetailsFragment fragment) {
      injectMoreDetailsFragment(fragment);
    }

    /**
     * Supertype members go first: the DaggerFragment injector, then the ParentFragment field, then
     * MoreDetailsFragment's own fields. This means the fragment's own fields are set after the
     * fields its supertypes declare.
     */
    private MoreDetailsFragment injectMoreDetailsFragment(MoreDetailsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      // View models obtained through this factory each get their own DatabaseRepository from
      // databaseRepositoryProvider. They do not get the one injected on the next line.
      MoreDetailsFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      MoreDetailsFragment_MembersInjector.injectDatabaseRepository(fragment, databaseRepository());
      return fragment;
    }
  }

  private static final class RequestQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent {
    private final RequestQuestionFragmentSubcomponentImpl requestQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * No providers are needed here. The fragment receives only the injector and a
     * SharedPreferencesDataSource, so there is no initialize step.
     */
    private RequestQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(RequestQuestionFragment fragment) {
      injectRequestQuestionFragment(fragment);
    }

    private RequestQuestionFragment injectRequestQuestionFragment(RequestQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }

  /**
   * Same wiring as MoreDetailsFragmentSubcomponentImpl, with InstantAnalysisViewModel and
   * NewRequestViewModel registered. A change to one usually has to be mirrored in the other.
   */
  private static final class SendRequestFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent {
    private final SendRequestFragmentSubcomponentImpl sendRequestFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;

    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    /**
     * initialize has to fill the provider fields before mapOfClassOfAndProviderOfViewModel can
     * build a map without null values.
     */
    private SendRequestFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SendRequestFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider, NewRequestViewModel.class, (Provider) newRequestViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    private FirebaseDataSource firebaseDataSource() {
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl.provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider.get(), notificationRequest(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    private DatabaseRepository databaseRepository() {
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    /**
     * Order matters as in the other initialize methods. Each get() on these unscoped providers
     * builds a new repository and data sources.
     */
    private void initialize(final SendRequestFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.instantAnalysisViewModelProvider = InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
      this.newRequestViewModelProvider = NewRequestViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(SendRequestFragment fragment) {
      injectSendRequestFragment(fragment);
    }

    private SendRequestFragment injectSendRequestFragment(SendRequestFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      // The view model factory and the directly injected repository do not share a
      // DatabaseRepository instance.
      SendRequestFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      SendRequestFragment_MembersInjector.injectDatabaseRepository(fragment, databaseRepository());
      return fragment;
    }
  }

  private static final class ChoosePlantFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent {
    private final ChoosePlantFragmentSubcomponentImpl choosePlantFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    /**
     * Only AnalysisViewModel is provided here. notificationRequestProvider and the data source
     * providers exist only to build its repository chain.
     */
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private ChoosePlantFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChoosePlantFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The single entry means this fragment's factory can create only AnalysisViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The chain is built bottom-up: data sources, then the repository, then AnalysisViewModel.
     * Each factory needs the fields assigned before it.
     */
    private void initialize(final ChoosePlantFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      this.analysisViewModelProvider = AnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ChoosePlantFragment fragment) {
      injectChoosePlantFragment(fragment);
    }

    /**
     * Unlike the other survey fragments, no SharedPreferencesDataSource and no DatabaseRepository
     * are injected. The fragment gets only the injector and the view model factory.
     */
    private ChoosePlantFragment injectChoosePlantFragment(ChoosePlantFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePlantFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      return fragment;
    }
  }

  private static final class InfectedPlantsQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent {
    private final InfectedPlantsQuestionFragmentSubcomponentImpl infectedPlantsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Like RequestQuestionFragmentSubcomponentImpl, this needs no provider fields. Each inject
     * call builds a new SharedPreferencesDataSource.
     */
    private InfectedPlantsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InfectedPlantsQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(InfectedPlantsQuestionFragment fragment) {
      injectInfectedPlantsQuestionFragment(fragment);
    }

    private InfectedPlantsQuestionFragment injectInfectedPlantsQuestionFragment(
        InfectedPlantsQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }

  private static final class SprayingQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent {
    private final SprayingQuestionFragmentSubcomponentImpl sprayingQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Same shape as the other question-fragment subcomponents: only the injector and a fresh
     * SharedPreferencesDataSource are supplied.
     */
    private SprayingQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SprayingQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(SprayingQuestionFragment fragment) {
      injectSprayingQuestionFragment(fragment);
    }

    private SprayingQuestionFragment injectSprayingQuestionFragment(SprayingQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }
}
