/*
 * Builds the app's dependency graph for dagger.android. A Builder takes the Application, and
 * AppComponentImpl then creates the process-wide providers: memoized Firebase handles,
 * SharedPreferences and the Volley RequestQueue. It also creates one provider per injectable
 * activity, fragment, dialog or receiver and packs them into a class-keyed map behind a
 * DispatchingAndroidInjector. When an object is injected, the dispatcher finds its class, gets a
 * new factory, and the factory creates a per-instance subcomponent. That subcomponent constructs
 * data sources, a DatabaseRepository and a ViewModelProviderFactory and sets them through members
 * injectors. Only the DoubleCheck-wrapped objects and the Application are shared; everything else
 * is rebuilt for each injection or provider call.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;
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
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver_MembersInjector;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource_Factory;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;
import com.dalrafen.shagarah.presentation.AdminDashboardFragment;
import com.dalrafen.shagarah.presentation.AdminDashboardFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.CapturingImagesActivity;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.FarmMapsActivity;
import com.dalrafen.shagarah.presentation.FarmMapsActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.HomeActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.NewRequestActivity;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.RequestsActivity;
import com.dalrafen.shagarah.presentation.RequestsActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.dalrafen.shagarah.presentation.SignInActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.SignUpActivity;
import com.dalrafen.shagarah.presentation.SignUpActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.SplashActivity;
import com.dalrafen.shagarah.presentation.SplashActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog_MembersInjector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.store.OrdersFragment;
import com.dalrafen.shagarah.presentation.store.OrdersFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.store.StoreFragment;
import com.dalrafen.shagarah.presentation.store.StoreFragment_MembersInjector;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity_MembersInjector;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment_MembersInjector;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel_Factory;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Not instantiable; the only way to obtain a component is builder(), then application(), then
 * build().
 *
 * Entry point for the object graph; all app-wide bindings and the per-screen injector factories
 * hang off the single AppComponentImpl built here.
 *
 * Suppresses the warnings raised by the raw (Provider) casts that put typed view-model providers
 * into maps of Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call, so separate callers never share a half-filled builder;
  // callers see it only through the AppComponent.Builder interface.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one subcomponent factory provider per injectable activity, fragment, dialog or receiver,
   * plus providers for app-wide objects.
   *
   * Holds the app-wide bindings. Memoized providers below keep one instance per AppComponentImpl,
   * so building a second component gives a second set of those objects rather than sharing the
   * first.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these factory providers must be set before the dispatching map is built, since that
     * map is filled from these fields.
     *
     * Each of these fields is filled in initialize(); it stays null until then, so nothing may
     * read it from the constructor before initialize() is called.
     */
    private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    /**
     * Keyed by SignInActivity.class in the dispatching map; the subcomponent its factory creates
     * builds an AuthenticationViewModel provider chain and a SharedPreferencesDataSource for the
     * activity.
     */
    private Provider<ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

    /**
     * Keyed by SignUpActivity.class; its subcomponent has the same shape as the sign-in one, a
     * single AuthenticationViewModel entry plus a preferences wrapper.
     */
    private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

    /**
     * Keyed by RequestsActivity.class; the view-model map of its subcomponent holds
     * RequestsViewModel and AuthenticationViewModel.
     */
    private Provider<ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory> requestsActivitySubcomponentFactoryProvider;

    /**
     * Keyed by NotAnsweredRequestViewActivity.class; the view-model map it leads to holds
     * SelectedRequestViewModel, AnalysisViewModel and CommentsViewModel.
     */
    private Provider<ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory> notAnsweredRequestViewActivitySubcomponentFactoryProvider;

    /**
     * Keyed by AnsweredRequestViewActivity.class; its subcomponent supplies only
     * SelectedRequestViewModel and sets no preferences wrapper on the activity.
     */
    private Provider<ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory> answeredRequestViewActivitySubcomponentFactoryProvider;

    /**
     * Keyed by NewRequestActivity.class through the types of the ContributeNewRequestViewActivity
     * module.
     */
    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory> newRequestActivitySubcomponentFactoryProvider;

    /**
     * Keyed by CapturingImagesActivity.class although its types sit under the
     * ContributeNewRequestViewActivityNew module; the map key, not the module name, decides which
     * class this factory serves.
     */
    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory> capturingImagesActivitySubcomponentFactoryProvider;

    /**
     * Keyed by ReviewRequestActivity.class; its subcomponent offers InstantAnalysisViewModel,
     * NewRequestViewModel and AuthenticationViewModel.
     */
    private Provider<ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory> reviewRequestActivitySubcomponentFactoryProvider;

    /**
     * Keyed by InstantAnalysisActivity.class; this leads to the largest view-model map in the
     * component, with five entries.
     */
    private Provider<ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory> instantAnalysisActivitySubcomponentFactoryProvider;

    /**
     * Keyed by ExpertAnalysisActivity.class; besides four view models, its subcomponent also
     * builds a FirebaseMessagesManager for the activity.
     */
    private Provider<ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory> expertAnalysisActivitySubcomponentFactoryProvider;

    /**
     * Keyed by ExpertAnalysisRequestActivity.class; its view-model map has the same three classes
     * as the not-answered request screen: selected request, analysis and comments.
     */
    private Provider<ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory> expertAnalysisRequestActivitySubcomponentFactoryProvider;

    /**
     * Keyed by HomeActivity.class; its subcomponent supplies AuthenticationViewModel and a
     * preferences wrapper.
     */
    private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    /**
     * Keyed by FarmMapsActivity.class; the subcomponent sets only the dispatching injector and a
     * factory holding FarmMapsViewModel.
     */
    private Provider<ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory> farmMapsActivitySubcomponentFactoryProvider;

    /**
     * Keyed by ShoppingCartActivity.class; its subcomponent supplies ShoppingCartViewModel and a
     * preferences wrapper.
     */
    private Provider<ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory> shoppingCartActivitySubcomponentFactoryProvider;

    /**
     * Keyed by OrderSummaryActivity.class; its subcomponent supplies OrderSummaryViewModel and a
     * preferences wrapper.
     */
    private Provider<ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory> orderSummaryActivitySubcomponentFactoryProvider;

    /**
     * Keyed by ChoosePlanActivity.class; its subcomponent supplies BillingViewModel and a
     * preferences wrapper.
     */
    private Provider<ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

    /**
     * Keyed by UserDiagnoseDiseaseActivity.class; its subcomponent uses only direct construction
     * and hands the activity a DatabaseRepository rather than a view-model factory.
     */
    private Provider<ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory> userDiagnoseDiseaseActivitySubcomponentFactoryProvider;

    /**
     * A receiver rather than an activity, yet its types sit in ActivityBuildersModule; keying it
     * by FirebaseMessageReceiver.class lets the same dispatcher serve it.
     */
    private Provider<ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory> firebaseMessageReceiverSubcomponentFactoryProvider;

    /**
     * First of the 16 fragment and dialog factory providers; keyed by
     * SurveyQuestion1Fragment.class, whose subcomponent supplies AnalysisViewModel.
     */
    private Provider<FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory> surveyQuestion1FragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CurrentRequestsFragment.class; its subcomponent supplies RequestsViewModel and
     * AuthenticationViewModel plus a preferences wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory> currentRequestsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SelectCropDialog.class; the dialog's subcomponent uses the DaggerDialogFragment
     * members injector and supplies AnalysisViewModel.
     */
    private Provider<FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory> selectCropDialogSubcomponentFactoryProvider;

    /**
     * Keyed by FarmAnalysisFragment.class; its subcomponent supplies FarmAnalysisViewModel and
     * nothing else beyond the dispatching injector.
     */
    private Provider<FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory> farmAnalysisFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by StoreFragment.class; its subcomponent supplies StoreViewModel and a preferences
     * wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by OrdersFragment.class; its subcomponent supplies OrdersViewModel and
     * AuthenticationViewModel plus a preferences wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by AdminDashboardFragment.class; its DashboardViewModel is the one view model in this
     * component that also takes the RequestQueue provider directly.
     */
    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory> adminDashboardFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ParentFragment.class itself, so it only matches objects whose runtime class is
     * exactly ParentFragment.
     */
    private Provider<FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory> parentFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SurveyQuestionsDialogFragment.class; that dialog gets a repository, a preferences
     * wrapper and a FirebaseMessagesManager, but no view-model factory.
     */
    private Provider<FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.Factory> surveyQuestionsDialogFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by WateringQuestionFragment.class; its subcomponent supplies only a preferences
     * wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory> wateringQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SprayingQuestionFragment.class; its subcomponent supplies only a preferences
     * wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory> sprayingQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by InfectedPlantsQuestionFragment.class; its subcomponent supplies only a preferences
     * wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory> infectedPlantsQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ChoosePlantFragment.class; its subcomponent supplies AnalysisViewModel and, unlike
     * the sibling survey fragments, no preferences wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory> choosePlantFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SendRequestFragment.class; its subcomponent supplies two view models, a repository
     * and a preferences wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory> sendRequestFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by RequestQuestionFragment.class; its subcomponent supplies only a preferences
     * wrapper.
     */
    private Provider<FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory> requestQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by MoreDetailsFragment.class; its subcomponent sets the same members as the
     * SendRequestFragment one.
     */
    private Provider<FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory> moreDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the builder's Application with InstanceFactory, so every get() returns that same
     * object; the SharedPreferences, RequestQueue and locale providers read the Application
     * through it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's locale method again; every
     * FirebaseDataSource factory in the subcomponents receives this provider.
     */
    private Provider<String> provideCurrentLocaleProvider;

    /**
     * Memoized: the first get() runs the module method, and later calls return the same
     * SharedPreferences. So every SharedPreferencesDataSource built anywhere in this component
     * wraps one store.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Memoized FirebaseDatabase, shared by every FirebaseDataSource, every FirebaseMessagesManager
     * and the FirebaseMessageReceiver.
     */
    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

    /**
     * Memoized StorageReference; only FirebaseDataSource construction reads it.
     */
    private Provider<StorageReference> provideStorageReferenceProvider;

    /**
     * Memoized FirebaseMessaging, passed to both FirebaseDataSource and FirebaseMessagesManager.
     */
    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    /**
     * Memoized FirebaseAuth; only FirebaseDataSource construction reads it.
     */
    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    /**
     * Memoized RequestQueue: NotificationRequest, ApisDataSource and DashboardViewModel all
     * receive this one queue.
     */
    private Provider<RequestQueue> provideRequestQueueProvider;

    /**
     * Kept next to applicationProvider because string() calls the locale module method directly
     * with it, without going through a provider.
     */
    private final Application application;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() runs.
     *
     * Handed to every subcomponent factory so child injectors can reach the parent's providers. It
     * is set by the field initializer before initialize() runs, and the anonymous providers only
     * read it when get() is called.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Stores the application first, although nothing in initialize() calls string(); the field is
     * read only later, during injections.
     */
    private AppComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      // Fills all 43 provider fields (35 screen factories and 8 app-wide bindings); until this
      // returns, the dispatching map and every subcomponent would see nulls.
      initialize(applicationParam);
    }

    /**
     * Builds a new ImmutableMap on each call from the 35 factory providers, keyed by the class
     * each one serves: 19 activity and receiver entries, then 16 fragment and dialog entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (Provider) casts are needed because a Provider of a concrete factory type is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics. Guava's build() throws
      // IllegalArgumentException if one class key is put twice, so a new screen needs a new key.
      // The expected size of 35 only presizes the builder; more entries still work.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(RequestsActivity.class, (Provider) requestsActivitySubcomponentFactoryProvider).put(NotAnsweredRequestViewActivity.class, (Provider) notAnsweredRequestViewActivitySubcomponentFactoryProvider).put(AnsweredRequestViewActivity.class, (Provider) answeredRequestViewActivitySubcomponentFactoryProvider).put(NewRequestActivity.class, (Provider) newRequestActivitySubcomponentFactoryProvider).put(CapturingImagesActivity.class, (Provider) capturingImagesActivitySubcomponentFactoryProvider).put(ReviewRequestActivity.class, (Provider) reviewRequestActivitySubcomponentFactoryProvider).put(InstantAnalysisActivity.class, (Provider) instantAnalysisActivitySubcomponentFactoryProvider).put(ExpertAnalysisActivity.class, (Provider) expertAnalysisActivitySubcomponentFactoryProvider).put(ExpertAnalysisRequestActivity.class, (Provider) expertAnalysisRequestActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(FarmMapsActivity.class, (Provider) farmMapsActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(OrderSummaryActivity.class, (Provider) orderSummaryActivitySubcomponentFactoryProvider).put(ChoosePlanActivity.class, (Provider) choosePlanActivitySubcomponentFactoryProvider).put(UserDiagnoseDiseaseActivity.class, (Provider) userDiagnoseDiseaseActivitySubcomponentFactoryProvider).put(FirebaseMessageReceiver.class, (Provider) firebaseMessageReceiverSubcomponentFactoryProvider).put(SurveyQuestion1Fragment.class, (Provider) surveyQuestion1FragmentSubcomponentFactoryProvider).put(CurrentRequestsFragment.class, (Provider) currentRequestsFragmentSubcomponentFactoryProvider).put(SelectCropDialog.class, (Provider) selectCropDialogSubcomponentFactoryProvider).put(FarmAnalysisFragment.class, (Provider) farmAnalysisFragmentSubcomponentFactoryProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(AdminDashboardFragment.class, (Provider) adminDashboardFragmentSubcomponentFactoryProvider).put(ParentFragment.class, (Provider) parentFragmentSubcomponentFactoryProvider).put(SurveyQuestionsDialogFragment.class, (Provider) surveyQuestionsDialogFragmentSubcomponentFactoryProvider).put(WateringQuestionFragment.class, (Provider) wateringQuestionFragmentSubcomponentFactoryProvider).put(SprayingQuestionFragment.class, (Provider) sprayingQuestionFragmentSubcomponentFactoryProvider).put(InfectedPlantsQuestionFragment.class, (Provider) infectedPlantsQuestionFragmentSubcomponentFactoryProvider).put(ChoosePlantFragment.class, (Provider) choosePlantFragmentSubcomponentFactoryProvider).put(SendRequestFragment.class, (Provider) sendRequestFragmentSubcomponentFactoryProvider).put(RequestQuestionFragment.class, (Provider) requestQuestionFragmentSubcomponentFactoryProvider).put(MoreDetailsFragment.class, (Provider) moreDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new DispatchingAndroidInjector on every call, built over the class-keyed map above
     * and an empty string-keyed map. Every subcomponent calls this during injection, so each
     * injected object gets its own dispatcher over the same shared providers. Lookup uses the
     * injected object's runtime class name, so a subclass of a listed screen finds no entry of its
     * own.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Not cached: each FirebaseDataSource or FirebaseMessagesManager built on a direct path calls
     * the module's locale method again with the stored Application.
     */
    private String string() {
      return AppModule_ProvideCurrentLocaleFactory.provideCurrentLocale(application);
    }

    /**
     * Assigns every provider field in a fixed order: first the 35 screen factory providers, which
     * only capture appComponentImpl, then the Application instance provider, then the module
     * providers. The SharedPreferences and RequestQueue providers take applicationProvider as
     * input, so it must be assigned before them, or they would hold a null provider and fail on
     * their first get().
     */
    private void initialize(Application applicationParam) {
      // Plain anonymous Provider rather than a memoized one, so each get() builds a new
      // SplashActivitySubcomponentFactory holding only the component reference; factories carry no
      // other state, so the extra objects change no behaviour.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };

      // Every get() returns a new SignIn factory; the dispatcher calls get() once per injection,
      // so one factory serves one injection.
      this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory get() {
          return new SignInActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory get() {
          return new SignUpActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.requestsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory get() {
          return new RequestsActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.notAnsweredRequestViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory get() {
          return new NotAnsweredRequestViewActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.answeredRequestViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory get() {
          return new AnsweredRequestViewActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.newRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory get() {
          return new NewRequestActivitySubcomponentFactory(appComponentImpl);
        }
      };

      // CapturingImagesActivity gets a factory object like every other screen, even though its
      // subcomponent builds no data sources.
      this.capturingImagesActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory get() {
          return new CapturingImagesActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.reviewRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory get() {
          return new ReviewRequestActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.instantAnalysisActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory get() {
          return new InstantAnalysisActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.expertAnalysisActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory get() {
          return new ExpertAnalysisActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.expertAnalysisRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory get() {
          return new ExpertAnalysisRequestActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.farmMapsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory get() {
          return new FarmMapsActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.shoppingCartActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory get() {
          return new ShoppingCartActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.orderSummaryActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory get() {
          return new OrderSummaryActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.choosePlanActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory get() {
          return new ChoosePlanActivitySubcomponentFactory(appComponentImpl);
        }
      };

      this.userDiagnoseDiseaseActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory get() {
          return new UserDiagnoseDiseaseActivitySubcomponentFactory(appComponentImpl);
        }
      };

      // The receiver's factory is produced exactly like the screen factories; nothing in this
      // provider marks it as a non-activity.
      this.firebaseMessageReceiverSubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory get() {
          return new FirebaseMessageReceiverSubcomponentFactory(appComponentImpl);
        }
      };

      // From here on the providers serve fragments and dialogs; their subcomponents reach the
      // parent's providers through the same appComponentImpl reference.
      this.surveyQuestion1FragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory get() {
          return new SurveyQuestion1FragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.currentRequestsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory get() {
          return new CurrentRequestsFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.selectCropDialogSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory get() {
          return new SelectCropDialogSubcomponentFactory(appComponentImpl);
        }
      };

      this.farmAnalysisFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory get() {
          return new FarmAnalysisFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.storeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory get() {
          return new StoreFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.ordersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory get() {
          return new OrdersFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.adminDashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory get() {
          return new AdminDashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.parentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory get() {
          return new ParentFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.surveyQuestionsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.Factory get() {
          return new SurveyQuestionsDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.wateringQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory get() {
          return new WateringQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.sprayingQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory get() {
          return new SprayingQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.infectedPlantsQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory get() {
          return new InfectedPlantsQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.choosePlantFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory get() {
          return new ChoosePlantFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.sendRequestFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory get() {
          return new SendRequestFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.requestQuestionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory get() {
          return new RequestQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      this.moreDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory get() {
          return new MoreDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };

      // InstanceFactory gives back the builder's Application on every get() and does not accept
      // null, which Builder.application() already rules out.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // DoubleCheck memoizes: the first get() calls the module method with the Application, and
      // later get() calls, from any thread, return that same SharedPreferences.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(AppComponentImpl.this.applicationProvider));

      // The Firebase handles take no graph inputs, so their factories are created with no
      // arguments; DoubleCheck makes each module method run at most once per component.
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(AppModule_ProvideFirebaseMessagingFactory.create());

      // Same pattern: one FirebaseDatabase per component, created on first use rather than here.
      this.provideFirebaseDatabaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseDatabaseFactory.create());

      // The StorageReference is also fetched lazily, on the first FirebaseDataSource construction.
      this.provideStorageReferenceProvider = DoubleCheck.provider(AppModule_ProvideStorageReferenceFactory.create());

      // FirebaseAuth likewise is obtained once, on first use, and then reused.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAuthFactory.create());

      // Takes applicationProvider, which must already be set; the queue is created on the first
      // get() and reused after that.
      this.provideRequestQueueProvider = DoubleCheck.provider(AppModule_ProvideRequestQueueFactory.create(applicationProvider));

      // Left unmemoized, so a subcomponent's FirebaseDataSource factory asks for the locale afresh
      // each time it builds a data source.
      this.provideCurrentLocaleProvider = AppModule_ProvideCurrentLocaleFactory.create(applicationProvider);
    }

    /**
     * The only inject method on the root component; the screens reach their subcomponents through
     * the dispatching injector set here instead.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets a new DispatchingAndroidInjector on the object through the members injector of
     * dagger.android's DaggerApplication, then returns the same object so the call can be chained.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
      DaggerApplication_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  // Collects the one required input; calling build() twice gives two components, each with its own
  // memoized providers and so its own SharedPreferences, Firebase and queue instances.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() rejects that state.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so a bad argument fails at the call site
      // rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called; because of the check
      // above, the field is either unset or non-null here.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a new AppComponentImpl, whose constructor has run initialize() before
      // the component is returned.
      return new AppComponentImpl(application);
    }
  }

  // One MoreDetailsFragment injection's graph. Provider fields, set by initialize() in the
  // constructor, feed the view-model factory. The direct methods build the repository and
  // preferences wrapper that inject() sets on the fragment itself.
  private static final class MoreDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent {
    private final MoreDetailsFragmentSubcomponentImpl moreDetailsFragmentSubcomponentImpl = this;

    /**
     * Parent reference; its memoized provider fields are the only source of shared objects in this
     * graph.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each of these unscoped providers creates a new object on every get(), so the whole chain
     * from NotificationRequest to DatabaseRepository is rebuilt whenever a view model is created
     * from them.
     */
    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    /**
     * Both view-model providers take databaseRepositoryProvider, but it memoizes nothing, so an
     * InstantAnalysisViewModel and a NewRequestViewModel made here hold two different
     * repositories.
     */
    private Provider<InstantAnalysisViewModel> instantAnalysisViewModelProvider;

    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    /**
     * Calls initialize() at once, so all provider fields are set before the factory returns this
     * subcomponent to the dispatcher.
     */
    private MoreDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MoreDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    /**
     * Returns a new wrapper on every call around the memoized SharedPreferences; one injection
     * calls it twice, once for the fragment field and once inside firebaseDataSource().
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Rebuilt on every call with two entries; a view-model class missing from this map has no
     * provider for this fragment.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts let typed view-model providers sit in a map whose value type is
      // Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider, NewRequestViewModel.class, (Provider) newRequestViewModelProvider);
    }

    /**
     * Wraps the map in a new factory per call; it holds providers rather than instances, so no
     * view model or repository exists until the factory is asked for one.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each call gives a new NotificationRequest, but all of them wrap the one RequestQueue from
     * the parent.
     */
    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Direct-path twin of firebaseDataSourceProvider. The seven arguments keep the same order:
     * storage, database, auth, messaging, notification request, preferences wrapper, locale. The
     * locale comes from string() instead of the locale provider, and a change to
     * FirebaseDataSource's constructor must be made on both paths in every subcomponent.
     */
    private FirebaseDataSource firebaseDataSource() {
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl.provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider.get(), notificationRequest(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    /**
     * Shares the memoized RequestQueue with the NotificationRequest built beside it.
     */
    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Builds a FirebaseDataSource and an ApisDataSource per call; the repository set on the
     * fragment is a separate object from the one inside any view model the factory creates later.
     */
    private DatabaseRepository databaseRepository() {
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    /**
     * Each line passes in providers assigned on earlier lines, so the order must stay as is;
     * moving a line above one of its inputs would hand create() a null provider that fails on the
     * first get().
     */
    private void initialize(final MoreDetailsFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      // Mixes parent providers (four memoized Firebase handles and the unscoped locale) with this
      // subcomponent's own notification and preferences providers.
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      // The repository factory takes the two data-source providers just assigned; this line must
      // follow both.
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // Both view-model factories below share the repository provider, yet each view model they
      // build gets its own repository.
      this.instantAnalysisViewModelProvider = InstantAnalysisViewModel_Factory.create(databaseRepositoryProvider);
      this.newRequestViewModelProvider = NewRequestViewModel_Factory.create(databaseRepositoryProvider);
    }

    /**
     * Reached by the dispatching injector right after the factory has created this subcomponent
     * for the fragment.
     */
    @Override
    public void inject(MoreDetailsFragment fragment) {
      injectMoreDetailsFragment(fragment);
    }

    /**
     * Worked count for one call: 2 SharedPreferencesDataSource, 1 NotificationRequest, 1
     * FirebaseDataSource, 1 ApisDataSource, 1 DatabaseRepository and 1 ViewModelProviderFactory
     * are built. Storage, database, auth, messaging, SharedPreferences and RequestQueue all come
     * from the parent's memoized providers.
     */
    private MoreDetailsFragment injectMoreDetailsFragment(MoreDetailsFragment fragment) {
      // Gives the fragment its own DispatchingAndroidInjector over the parent's 35-entry map;
      // dagger.android fragments use it to inject their child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The preferences field goes through ParentFragment's members injector, while the factory
      // and repository go through MoreDetailsFragment's own.
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      MoreDetailsFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      MoreDetailsFragment_MembersInjector.injectDatabaseRepository(fragment, databaseRepository());
      return fragment;
    }
  }

  // Graph with no provider fields and no initialize(); the only object it builds is a preferences
  // wrapper, created when inject() runs.
  private static final class RequestQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent {
    private final RequestQuestionFragmentSubcomponentImpl requestQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps only the parent; the fragment argument has already been null-checked by the factory
     * and is not stored.
     */
    private RequestQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New wrapper per call over the parent's single SharedPreferences instance.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(RequestQuestionFragment fragment) {
      injectRequestQuestionFragment(fragment);
    }

    /**
     * Sets the dispatching injector and one new SharedPreferencesDataSource; no repository,
     * Firebase handle or view model is touched.
     */
    private RequestQuestionFragment injectRequestQuestionFragment(RequestQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }

  // Same dependency shape as the MoreDetailsFragment graph: InstantAnalysisViewModel and
  // NewRequestViewModel in the factory, plus a directly built repository and preferences wrapper.
  // Each class keeps its own copy of these methods, so a change must be made in both.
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
     * Runs initialize() in the constructor, like every subcomponent here that holds provider
     * fields.
     */
    private SendRequestFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SendRequestFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    /**
     * Called twice per injection: for the fragment field and inside firebaseDataSource().
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Same two entries as the MoreDetailsFragment map; each view model created from it brings a
      // full new repository chain.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider, NewRequestViewModel.class, (Provider) newRequestViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Locale comes from the parent's string(), so it is looked up fresh for each data source built
     * here.
     */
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
     * The assignment order follows the dependencies: notification and preferences providers, then
     * the Firebase data source, API source, repository, and finally the two view models.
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

    /**
     * One call builds two preferences wrappers, one for the fragment field and one inside the
     * repository's FirebaseDataSource; both wrap the same SharedPreferences.
     */
    private SendRequestFragment injectSendRequestFragment(SendRequestFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      SendRequestFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      SendRequestFragment_MembersInjector.injectDatabaseRepository(fragment, databaseRepository());
      return fragment;
    }
  }

  // Builds only a view-model factory holding AnalysisViewModel; there are no direct methods for a
  // repository or preferences wrapper, so the fragment gets neither.
  private static final class ChoosePlantFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent {
    private final ChoosePlantFragmentSubcomponentImpl choosePlantFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<AnalysisViewModel> analysisViewModelProvider;

    /**
     * Sets up the provider chain immediately, since the view-model factory built during inject()
     * reads these fields.
     */
    private ChoosePlantFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChoosePlantFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry: the factory handed to this fragment can only supply AnalysisViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The notification and preferences providers exist here only as inputs to
     * firebaseDataSourceProvider; no direct method in this class reads them.
     */
    private void initialize(final ChoosePlantFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // The last link in the chain; AnalysisViewModel depends only on the repository.
      this.analysisViewModelProvider = AnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ChoosePlantFragment fragment) {
      injectChoosePlantFragment(fragment);
    }

    /**
     * Sets two members: the dispatching injector and the view-model factory.
     */
    private ChoosePlantFragment injectChoosePlantFragment(ChoosePlantFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePlantFragment_MembersInjector.injectProviderFactory(fragment, viewModelProviderFactory());
      return fragment;
    }
  }

  // Preferences-only graph, the same as the watering and spraying question fragments.
  private static final class InfectedPlantsQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent {
    private final InfectedPlantsQuestionFragmentSubcomponentImpl infectedPlantsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds nothing besides the parent; no providers are set up because nothing is built ahead of
     * inject().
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

    /**
     * Sets the dispatching injector, then the preferences field through ParentFragment's members
     * injector.
     */
    private InfectedPlantsQuestionFragment injectInfectedPlantsQuestionFragment(
        InfectedPlantsQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }

  // Preferences-only graph; apart from the fragment type it matches the
  // InfectedPlantsQuestionFragment one.
  private static final class SprayingQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent {
    private final SprayingQuestionFragmentSubcomponentImpl sprayingQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    /**
     * One wrapper per call over the shared SharedPreferences, plus a new dispatching injector.
     */
    private SprayingQuestionFragment injectSprayingQuestionFragment(SprayingQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(fragment, sharedPreferencesDataSource());
      return fragment;
    }
  }

  /*
   * Subcomponent implementations for one fragment type each. Objects reached through direct methods
   * are rebuilt on every call, and objects reached through the Provider fields are rebuilt on every
   * get(). So no data source or repository is shared between two fragments, or between two
   * injections of the same fragment.
   */
  // Injects WateringQuestionFragment. It needs only the Android injector and the
  // shared-preferences wrapper.
  private static final class WateringQuestionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final WateringQuestionFragmentSubcomponentImpl wateringQuestionFragmentSubcomponentImpl = this;

    /**
     * The constructor argument is not kept; inject() works on whatever instance the dispatcher
     * passes.
     */
    private WateringQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WateringQuestionFragment wateringQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns a new wrapper around the single memoized SharedPreferences each time.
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
      // The dispatching injector built here reads the parent's 35 factory providers, all set by
      // the parent's initialize().
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Dialog graph built only from direct methods: no provider fields and no view-model factory. The
  // dialog receives a repository, a preferences wrapper and a FirebaseMessagesManager.
  private static final class SurveyQuestionsDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final SurveyQuestionsDialogFragmentSubcomponentImpl surveyQuestionsDialogFragmentSubcomponentImpl = this;

    /**
     * Stores the parent only; every object for the dialog is constructed during inject().
     */
    private SurveyQuestionsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SurveyQuestionsDialogFragment surveyQuestionsDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New NotificationRequest over the parent's single RequestQueue.
     */
    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Same seven-argument order as every FirebaseDataSource in this component; the notification
     * request and preferences wrapper are new for each call.
     */
    private FirebaseDataSource firebaseDataSource() {
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl.provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider.get(), notificationRequest(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Combines a new Firebase data source with a new API data source on each call.
     */
    private DatabaseRepository databaseRepository() {
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    /**
     * FirebaseMessagesManager takes messaging, database, a preferences wrapper and the locale, in
     * that order; it shares the memoized messaging and database handles with FirebaseDataSource.
     */
    private FirebaseMessagesManager firebaseMessagesManager() {
      return new FirebaseMessagesManager(appComponentImpl.provideFirebaseMessagingProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), sharedPreferencesDataSource(), appComponentImpl.string());
    }

    @Override
    public void inject(SurveyQuestionsDialogFragment fragment) {
      injectSurveyQuestionsDialogFragment(fragment);
    }

    /**
     * Worked count for one call: sharedPreferencesDataSource() runs three times (inside
     * firebaseDataSource(), for the dialog's own field, and inside firebaseMessagesManager()).
     * string() runs twice, so the call yields three wrappers over one SharedPreferences and two
     * locale lookups.
     */
    private SurveyQuestionsDialogFragment injectSurveyQuestionsDialogFragment(
        SurveyQuestionsDialogFragment instance) {
      // A dialog fragment, so DaggerDialogFragment's members injector sets the dispatching
      // injector here instead of DaggerFragment's.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SurveyQuestionsDialogFragment_MembersInjector.injectDatabaseRepository(instance, databaseRepository());
      SurveyQuestionsDialogFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      SurveyQuestionsDialogFragment_MembersInjector.injectFirebaseMessagesManager(instance, firebaseMessagesManager());
      return instance;
    }
  }

  // Used only when the object being injected is exactly a ParentFragment; its subclasses have
  // their own map entries and subcomponents.
  private static final class ParentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final ParentFragmentSubcomponentImpl parentFragmentSubcomponentImpl = this;

    /**
     * Keeps the parent only; the fragment argument is not stored.
     */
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

    /**
     * Sets two members: a dispatching injector and one preferences wrapper.
     */
    private ParentFragment injectParentFragment(ParentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ParentFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Its view model needs both the repository and the RequestQueue, so DashboardViewModel_Factory
  // takes two providers.
  private static final class AdminDashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final AdminDashboardFragmentSubcomponentImpl adminDashboardFragmentSubcomponentImpl = this;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * Runs initialize() before returning, so the view-model map can be built during inject().
     */
    private AdminDashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdminDashboardFragment adminDashboardFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(adminDashboardFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdminDashboardFragment adminDashboardFragmentParam) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // The RequestQueue provider passed here is the parent's memoized one, so the view model's
      // queue is the same object that the ApisDataSource inside its repository uses.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(databaseRepositoryProvider, appComponentImpl.provideRequestQueueProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry; the factory given to this fragment supplies only DashboardViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DashboardViewModel.class, (Provider) dashboardViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AdminDashboardFragment fragment) {
      injectAdminDashboardFragment(fragment);
    }

    /**
     * No repository or preferences wrapper is set directly; beyond the dispatching injector,
     * everything the fragment gets comes through the view-model factory.
     */
    private AdminDashboardFragment injectAdminDashboardFragment(AdminDashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AdminDashboardFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Pairs OrdersViewModel with AuthenticationViewModel, both fed by the same unscoped repository
  // provider.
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

    /**
     * Builds the provider chain up front; inject() only wraps it in a map and factory.
     */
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
      // OrdersViewModel and AuthenticationViewModel below share the repository provider, not a
      // repository instance.
      this.ordersViewModelProvider = OrdersViewModel_Factory.create(databaseRepositoryProvider);
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries; asking the factory for OrdersViewModel and then AuthenticationViewModel
      // builds two separate DatabaseRepository objects, one per view model.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OrdersViewModel.class, (Provider) ordersViewModelProvider, AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Declared after the map methods here but behaves like its counterparts: a new wrapper over
     * the shared SharedPreferences per call.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    /**
     * Sets three members: injector, factory and preferences wrapper; only one wrapper is built per
     * call because no direct repository is made here.
     */
    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrdersFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      OrdersFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Store graph: StoreViewModel in the factory, plus a preferences wrapper set on the fragment.
  private static final class StoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final StoreFragmentSubcomponentImpl storeFragmentSubcomponentImpl = this;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    /**
     * Prepares the provider chain for StoreViewModel before inject() is reached.
     */
    private StoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StoreFragment storeFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(storeFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreFragment storeFragmentParam) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // StoreViewModel depends only on the repository provider.
      this.storeViewModelProvider = StoreViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry; the store fragment's factory can supply only StoreViewModel.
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

    /**
     * Like the orders fragment, sets the injector, the factory and one preferences wrapper.
     */
    private StoreFragment injectStoreFragment(StoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StoreFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      StoreFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // The fields are declared in a different order from the other subcomponents, but initialize()
  // assigns them in the same dependency order, and that order is what matters.
  private static final class FarmAnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent {
    private Provider<FarmAnalysisViewModel> farmAnalysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final FarmAnalysisFragmentSubcomponentImpl farmAnalysisFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Runs initialize() at once so farmAnalysisViewModelProvider is set before the map is built.
     */
    private FarmAnalysisFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FarmAnalysisFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FarmAnalysisFragment fragment) {
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // FarmAnalysisViewModel is built from the repository provider alone.
      this.farmAnalysisViewModelProvider = FarmAnalysisViewModel_Factory.create(databaseRepositoryProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // One entry, so the factory supplies only FarmAnalysisViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FarmAnalysisViewModel.class, (Provider) farmAnalysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FarmAnalysisFragment fragment) {
      injectFarmAnalysisFragment(fragment);
    }

    /**
     * Sets two members: the injector and a factory whose only entry is FarmAnalysisViewModel.
     */
    private FarmAnalysisFragment injectFarmAnalysisFragment(FarmAnalysisFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FarmAnalysisFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Dialog counterpart of the ChoosePlantFragment graph: one AnalysisViewModel entry and no
  // preferences wrapper.
  private static final class SelectCropDialogSubcomponentImpl implements FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent {
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final SelectCropDialogSubcomponentImpl selectCropDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds the AnalysisViewModel chain immediately; the dialog argument is passed on but not
     * stored.
     */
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
      // One entry, the same class that ChoosePlantFragment and SurveyQuestion1Fragment receive.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SelectCropDialog dialog) {
      injectSelectCropDialog(dialog);
    }

    /**
     * Uses DaggerDialogFragment's members injector because the target is a dialog fragment.
     */
    private SelectCropDialog injectSelectCropDialog(SelectCropDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectCropDialog_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Same two view models as the RequestsActivity graph: RequestsViewModel and
  // AuthenticationViewModel.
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

    /**
     * Sets up all seven provider fields through initialize() before any injection.
     */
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
      // Two entries; each view model requested from the factory triggers its own repository chain.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(RequestsViewModel.class, (Provider) requestsViewModelProvider, AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * New wrapper per call; one is built per injection of this fragment.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(CurrentRequestsFragment fragment) {
      injectCurrentRequestsFragment(fragment);
    }

    /**
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
     */
    private CurrentRequestsFragment injectCurrentRequestsFragment(CurrentRequestsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CurrentRequestsFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      CurrentRequestsFragment_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }
  }

  // Same graph as ChoosePlantFragment and SelectCropDialog: a single AnalysisViewModel entry.
  private static final class SurveyQuestion1FragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent {
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private Provider<FirebaseDataSource> firebaseDataSourceProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<ApisDataSource> apisDataSourceProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

    private final SurveyQuestion1FragmentSubcomponentImpl surveyQuestion1FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds the provider chain in the constructor through initialize().
     */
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
      // The factory built from this map can only supply AnalysisViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AnalysisViewModel.class, (Provider) analysisViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SurveyQuestion1Fragment fragment) {
      injectSurveyQuestion1Fragment(fragment);
    }

    /**
     * Sets two members: the injector and the view-model factory.
     */
    private SurveyQuestion1Fragment injectSurveyQuestion1Fragment(SurveyQuestion1Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SurveyQuestion1Fragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // The only graph here that sets no dispatching injector; the receiver gets a preferences wrapper
  // and the FirebaseDatabase handle.
  private static final class FirebaseMessageReceiverSubcomponentImpl implements ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent {
    private final FirebaseMessageReceiverSubcomponentImpl firebaseMessageReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps the parent only; nothing is built until inject().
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
     * Worked count: one SharedPreferencesDataSource is built per call, and the FirebaseDatabase is
     * the parent's memoized instance.
     */
    private FirebaseMessageReceiver injectFirebaseMessageReceiver(FirebaseMessageReceiver instance) {
      FirebaseMessageReceiver_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
      // Passes the shared handle itself, not a data source around it, so the receiver uses the
      // same database object as every FirebaseDataSource.
      FirebaseMessageReceiver_MembersInjector.injectFirebaseDatabase(instance, appComponentImpl.provideFirebaseDatabaseProvider.get());
      return instance;
    }
  }

  /*
   * Each per-activity subcomponent implementation builds the data sources,
   * repositories and view model factories for a single activity and injects
   * them into it.
   */
  private static final class UserDiagnoseDiseaseActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity
      .UserDiagnoseDiseaseActivitySubcomponent {
    private final UserDiagnoseDiseaseActivitySubcomponentImpl
        userDiagnoseDiseaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * No initialize(): everything this activity needs comes from direct methods called during
     * inject().
     */
    private UserDiagnoseDiseaseActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, UserDiagnoseDiseaseActivity userDiagnoseDiseaseActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * New wrapper per call; an injection calls it twice, once for the activity field and once
     * inside firebaseDataSource().
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider
          .get());
    }

    /**
     * Wraps the parent's single RequestQueue.
     */
    private NotificationRequest notificationRequest() {
      return new NotificationRequest(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * Seven arguments in the fixed order used throughout, with the locale looked up fresh through
     * string().
     */
    private FirebaseDataSource firebaseDataSource() {
      return new FirebaseDataSource(appComponentImpl.provideStorageReferenceProvider.get(),
          appComponentImpl.provideFirebaseDatabaseProvider.get(), appComponentImpl
          .provideFirebaseAuthProvider.get(), appComponentImpl.provideFirebaseMessagingProvider
          .get(), notificationRequest(), sharedPreferencesDataSource(),
          appComponentImpl.string());
    }

    /**
     * Shares the memoized RequestQueue with the NotificationRequest above.
     */
    private ApisDataSource apisDataSource() {
      return new ApisDataSource(appComponentImpl.provideRequestQueueProvider.get());
    }

    /**
     * The repository handed straight to the activity instead of through a view model.
     */
    private DatabaseRepository databaseRepository() {
      return new DatabaseRepository(firebaseDataSource(), apisDataSource());
    }

    @Override
    public void inject(UserDiagnoseDiseaseActivity activity) {
      injectUserDiagnoseDiseaseActivity(activity);
    }

    /**
     * Worked count for one call: two SharedPreferencesDataSource, one NotificationRequest, one
     * FirebaseDataSource, one ApisDataSource and one DatabaseRepository are built.
     */
    private UserDiagnoseDiseaseActivity injectUserDiagnoseDiseaseActivity(
        UserDiagnoseDiseaseActivity instance) {
      // A DaggerAppCompatActivity members injector sets the activity's dispatching injector, which
      // dagger.android activities use to inject their fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses ParentActivity's members injector for the preferences field, the activity counterpart
      // of the ParentFragment injector used by several fragments.
      ParentActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      UserDiagnoseDiseaseActivity_MembersInjector.injectDatabaseRepository(instance,
          databaseRepository());
      return instance;
    }
  }

  // ChoosePlanActivity graph: BillingViewModel in the factory and a preferences wrapper on the
  // activity.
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

    /**
     * Runs initialize() so billingViewModelProvider exists before the map is built.
     */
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
      // One entry; the factory for this activity supplies only BillingViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BillingViewModel.class, (Provider) billingViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChoosePlanActivity choosePlanActivity) {
      // Same chain as the other provider-based subcomponents; each line depends on the ones before
      // it.
      this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
      this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
      // BillingViewModel takes only the repository provider.
      this.billingViewModelProvider = BillingViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ChoosePlanActivity activity) {
      injectChoosePlanActivity(activity);
    }

    /**
     * Sets three members: dispatching injector, preferences wrapper and view-model factory; one
     * wrapper and one factory are built per call.
     */
    private ChoosePlanActivity injectChoosePlanActivity(ChoosePlanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePlanActivity_MembersInjector.injectSharedPreferencesDataSource(instance,
          sharedPreferencesDataSource());
      ChoosePlanActivity_MembersInjector.injectProviderFactory(instance,
          viewModelProviderFactory());
      return instance;
    }
  }

  // OrderSummaryActivity graph: OrderSummaryViewModel in the factory, plus a preferences wrapper.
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

    /**
     * Prepares the OrderSummaryViewModel chain before returning.
     */
    private OrderSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OrderSummaryActivity orderSummaryActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(orderSummaryActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Single entry: OrderSummaryViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OrderSummaryViewModel.class, (Provider) orderSummaryViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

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
      // The final link; OrderSummaryViewModel reads only the repository provider.
      this.orderSummaryViewModelProvider = OrderSummaryViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(OrderSummaryActivity activity) {
      injectOrderSummaryActivity(activity);
    }

    /**
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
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

  // ShoppingCartActivity graph: ShoppingCartViewModel in the factory, plus a preferences wrapper.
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

    /**
     * Fills the provider chain in the constructor through initialize().
     */
    private ShoppingCartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShoppingCartActivity shoppingCartActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(shoppingCartActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Single entry: ShoppingCartViewModel.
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
      // ShoppingCartViewModel takes only the repository provider.
      this.shoppingCartViewModelProvider = ShoppingCartViewModel_Factory.create(databaseRepositoryProvider);
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    /**
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
     */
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

  // FarmMapsActivity graph: one FarmMapsViewModel entry and no preferences wrapper.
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

    /**
     * Fills the chain before the view-model map is first read.
     */
    private FarmMapsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FarmMapsActivity farmMapsActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(farmMapsActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Single entry; the maps activity's factory supplies only FarmMapsViewModel.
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
     * Sets two members: dispatching injector and view-model factory.
     */
    private FarmMapsActivity injectFarmMapsActivity(FarmMapsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      FarmMapsActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

    // HomeActivity graph: AuthenticationViewModel in the factory and a preferences wrapper on the
    // activity.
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
         * Runs initialize() in the constructor so the map built during inject() finds its
         * provider.
         */
        private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                             HomeActivity homeActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(homeActivityArg);

        }

        /**
         * The same chain as the other screens, split over several lines; only the last link,
         * AuthenticationViewModel, is specific to this activity.
         */
        private void initialize(final HomeActivity homeActivityArg) {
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
            this.authenticationViewModelProvider =
                    AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Sets three members: dispatching injector, view-model factory and preferences wrapper.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            HomeActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            HomeActivity_MembersInjector.injectSharedPreferencesDataSource(
                    instance,
                    sharedPreferencesDataSource());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // One entry, AuthenticationViewModel, the same class that the sign-in and sign-up
            // activities receive.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    AuthenticationViewModel.class, (Provider) authenticationViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }

    // ExpertAnalysisRequestActivity graph: three view models sharing one repository provider, plus
    // a preferences wrapper.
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

        /**
         * Builds all eight provider fields through initialize() before any injection.
         */
        private ExpertAnalysisRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                              ExpertAnalysisRequestActivity expertAnalysisRequestActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(expertAnalysisRequestActivityArg);

        }

        /**
         * After the shared chain come three view-model factories, each taking only the repository
         * provider.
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

        /**
         * Sets three members: dispatching injector, view-model factory and preferences wrapper.
         */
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
            // Three entries; for example, creating both SelectedRequestViewModel and
            // CommentsViewModel from this factory builds two DatabaseRepository objects, one for
            // each view model.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    SelectedRequestViewModel.class, (Provider) selectedRequestViewModelProvider,
                    AnalysisViewModel.class, (Provider) analysisViewModelProvider,
                    CommentsViewModel.class, (Provider) commentsViewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }

    // ExpertAnalysisActivity graph: four view models, a preferences wrapper and a
    // FirebaseMessagesManager.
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

        /**
         * Prepares the nine provider fields through initialize().
         */
        private ExpertAnalysisActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                       ExpertAnalysisActivity expertAnalysisActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(expertAnalysisActivityArg);

        }

        /**
         * Four view-model factories share the repository provider; none of them is memoized.
         */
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
         * Worked count for one call: two preferences wrappers (one for the field, one inside the
         * manager), one FirebaseMessagesManager and one factory; no repository is built until a
         * view model is requested.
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
            ExpertAnalysisActivity_MembersInjector.injectFirebaseMessagesManager(
                    instance,
                    firebaseMessagesManager());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
            // Four entries: SelectedRequestViewModel, InstantAnalysisViewModel, RequestsViewModel
            // and CommentsViewModel.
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
         * Arguments in the manager's fixed order: messaging, database, preferences wrapper,
         * locale; the first two are the parent's shared handles.
         */
        private FirebaseMessagesManager firebaseMessagesManager() {
            return new FirebaseMessagesManager(
                    appComponentImpl.provideFirebaseMessagingProvider.get(),
                    appComponentImpl.provideFirebaseDatabaseProvider.get(),
                    sharedPreferencesDataSource(),
                    appComponentImpl.string());
        }
    }

    // InstantAnalysisActivity graph, the largest here: five view models built from one unscoped
    // repository provider, plus a preferences wrapper.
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

        /**
         * Builds all ten provider fields through initialize() at construction.
         */
        private InstantAnalysisActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                        InstantAnalysisActivity instantAnalysisActivityArg) {
            this.appComponentImpl = appComponentImpl;

            initialize(instantAnalysisActivityArg);

        }

        /**
         * Five view-model factories follow the shared chain; each one takes only the repository
         * provider.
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

        /**
         * Sets three members: dispatching injector, view-model factory and preferences wrapper;
         * one wrapper is built per call.
         */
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
            // Five entries. If the activity asks the factory for all five, five DatabaseRepository
            // objects are built, with five FirebaseDataSource and five ApisDataSource instances
            // under them, all over the same memoized Firebase handles and RequestQueue.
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
         * New wrapper per call over the shared SharedPreferences.
         */
        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(
                    appComponentImpl.provideSharedPreferencesProvider.get());
        }
    }

  // ReviewRequestActivity graph: InstantAnalysisViewModel, NewRequestViewModel and
  // AuthenticationViewModel, plus a preferences wrapper.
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

    /**
     * Runs initialize() so the three view-model providers are set before inject().
     */
    private ReviewRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReviewRequestActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Three entries; each view model built from the factory gets its own repository chain.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InstantAnalysisViewModel.class, (Provider) instantAnalysisViewModelProvider,
          NewRequestViewModel.class, (Provider) newRequestViewModelProvider, AuthenticationViewModel.class,
          (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * The same dependency order as elsewhere: notification and preferences, Firebase data source,
     * API data source, repository, then the three view models.
     */
    private void initialize(ReviewRequestActivity activity) {
      notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
      sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
      firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider,
          appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider,
          appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider,
          sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
      apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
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
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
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

  // AnsweredRequestViewActivity graph: a single SelectedRequestViewModel entry and no preferences
  // wrapper.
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

    /**
     * Builds the provider chain through initialize() before returning.
     */
    private AnsweredRequestViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AnsweredRequestViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // One entry; the factory supplies only SelectedRequestViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SelectedRequestViewModel.class, (Provider) selectedRequestViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Ends with SelectedRequestViewModel, built from the repository provider alone.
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

    /**
     * Sets two members: dispatching injector and view-model factory.
     */
    private AnsweredRequestViewActivity injectAnsweredRequestViewActivity(AnsweredRequestViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      AnsweredRequestViewActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      return activity;
    }
  }

  // NotAnsweredRequestViewActivity graph: selected-request, analysis and comments view models,
  // plus a preferences wrapper.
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

    /**
     * Fills the eight provider fields through initialize().
     */
    private NotAnsweredRequestViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotAnsweredRequestViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Three entries, the same classes that the ExpertAnalysisRequestActivity factory holds.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SelectedRequestViewModel.class, (Provider) selectedRequestViewModelProvider,
          AnalysisViewModel.class, (Provider) analysisViewModelProvider, CommentsViewModel.class,
          (Provider) commentsViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * After the shared chain, three view-model factories each take the repository provider.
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
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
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

  // RequestsActivity graph: RequestsViewModel and AuthenticationViewModel, plus a preferences
  // wrapper.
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

    /**
     * Runs initialize() at construction.
     */
    private RequestsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RequestsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Two entries, the same classes that CurrentRequestsFragment receives.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(RequestsViewModel.class, (Provider) requestsViewModelProvider, AuthenticationViewModel.class,
          (Provider) authenticationViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Ends with two view-model factories that share the repository provider.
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
     * Sets three members: dispatching injector, view-model factory and preferences wrapper.
     */
    private RequestsActivity injectRequestsActivity(RequestsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      RequestsActivity_MembersInjector.injectProviderFactory(activity, viewModelProviderFactory());
      RequestsActivity_MembersInjector.injectSharedPreferencesDataSource(activity, sharedPreferencesDataSource());
      return activity;
    }
  }

    // SignUpActivity graph: one AuthenticationViewModel entry and a preferences wrapper.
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
         * Builds the AuthenticationViewModel chain in the constructor.
         */
        private SignUpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                               SignUpActivity signUpActivityArg) {
            this.appComponentImpl = appComponentImpl;
            initialize(signUpActivityArg);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Single entry; the factory supplies only AuthenticationViewModel.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AuthenticationViewModel.class, ((Provider) authenticationViewModelProvider));
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource(
        ) {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        /**
         * Same chain as the sign-in graph; only the view-model provider at the end is read by the
         * map.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SignUpActivity signUpActivityArg) {
            this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
            this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        /**
         * Sets three members: dispatching injector, view-model factory and preferences wrapper.
         */
        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SignUpActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            SignUpActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            return instance;
        }
    }

    // SignInActivity graph, identical in shape to the sign-up one: AuthenticationViewModel plus a
    // preferences wrapper.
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
         * Builds the AuthenticationViewModel chain in the constructor.
         */
        private SignInActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                               SignInActivity signInActivityArg) {
            this.appComponentImpl = appComponentImpl;
            initialize(signInActivityArg);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Single entry: AuthenticationViewModel.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AuthenticationViewModel.class, ((Provider) authenticationViewModelProvider));
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
            return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private SharedPreferencesDataSource sharedPreferencesDataSource(
        ) {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        /**
         * Each assignment reads only the fields set before it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SignInActivity signInActivityArg) {
            this.notificationRequestProvider = NotificationRequest_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(appComponentImpl.provideSharedPreferencesProvider);
            this.firebaseDataSourceProvider = FirebaseDataSource_Factory.create(appComponentImpl.provideStorageReferenceProvider, appComponentImpl.provideFirebaseDatabaseProvider, appComponentImpl.provideFirebaseAuthProvider, appComponentImpl.provideFirebaseMessagingProvider, notificationRequestProvider, sharedPreferencesDataSourceProvider, appComponentImpl.provideCurrentLocaleProvider);
            this.apisDataSourceProvider = ApisDataSource_Factory.create(appComponentImpl.provideRequestQueueProvider);
            this.databaseRepositoryProvider = DatabaseRepository_Factory.create(firebaseDataSourceProvider, apisDataSourceProvider);
            this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(databaseRepositoryProvider);
        }

        @Override
        public void inject(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        /**
         * Sets three members: dispatching injector, view-model factory and preferences wrapper.
         */
        private SignInActivity injectSignInActivity(SignInActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SignInActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactory());
            SignInActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            return instance;
        }
    }

    // SplashActivity graph built only from direct methods: a preferences wrapper and a
    // FirebaseMessagesManager, with no view-model factory.
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Stores the parent only; nothing is set up before inject().
         */
        private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SplashActivity splashActivityArg) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * New wrapper per call; an injection calls it twice, once for the field and once inside
         * firebaseMessagesManager().
         */
        private SharedPreferencesDataSource sharedPreferencesDataSource() {
            return new SharedPreferencesDataSource(appComponentImpl.provideSharedPreferencesProvider.get());
        }

        /**
         * Uses the parent's memoized messaging and database handles and looks up the locale fresh
         * through string().
         */
        private FirebaseMessagesManager firebaseMessagesManager() {
            return new FirebaseMessagesManager(appComponentImpl.provideFirebaseMessagingProvider.get(), appComponentImpl.provideFirebaseDatabaseProvider.get(), sharedPreferencesDataSource(), appComponentImpl.string());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Worked count for one call: two SharedPreferencesDataSource, one FirebaseMessagesManager
         * and one dispatching injector are built; no repository or data source is created for this
         * activity.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SplashActivity_MembersInjector.injectSharedPreferencesDataSource(instance, sharedPreferencesDataSource());
            SplashActivity_MembersInjector.injectFirebaseMessagesManager(instance, firebaseMessagesManager());
            return instance;
        }
    }

    // Creates MoreDetailsFragment graphs; it holds only the parent reference, so the single
    // instance each provider get() returns could serve any number of fragments.
    private static final class MoreDetailsFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MoreDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent create(
                MoreDetailsFragment fragment) {
            // Throws NullPointerException for a null fragment before any provider is built.
            Preconditions.checkNotNull(fragment);
            // The new subcomponent runs initialize() in its constructor, so its provider chain
            // exists before this returns.
            return new MoreDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates RequestQuestionFragment graphs, which hold no providers and build nothing until
    // inject().
    private static final class RequestQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent create(
                RequestQuestionFragment fragment) {
            // Null fragments are rejected here, before a subcomponent is made.
            Preconditions.checkNotNull(fragment);
            return new RequestQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates SendRequestFragment graphs; each call to create() yields a separate subcomponent
    // with its own provider chain.
    private static final class SendRequestFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SendRequestFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent create(
                SendRequestFragment fragment) {
            // NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new SendRequestFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates ChoosePlantFragment graphs holding an AnalysisViewModel chain.
    private static final class ChoosePlantFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChoosePlantFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent create(
                ChoosePlantFragment fragment) {
            // Null check first; the subcomponent's constructor then builds its providers.
            Preconditions.checkNotNull(fragment);
            return new ChoosePlantFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates InfectedPlantsQuestionFragment graphs, which build only a preferences wrapper at
    // injection time.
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
            // Rejects a null fragment.
            Preconditions.checkNotNull(fragment);
            return new InfectedPlantsQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates SprayingQuestionFragment graphs; nothing but the parent reference is passed on.
    private static final class SprayingQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SprayingQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent create(
                SprayingQuestionFragment fragment) {
            // Rejects a null fragment.
            Preconditions.checkNotNull(fragment);
            return new SprayingQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates WateringQuestionFragment graphs.
    private static final class WateringQuestionFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WateringQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent create(
                WateringQuestionFragment fragment) {
            // Rejects a null fragment; the new subcomponent does not keep it.
            Preconditions.checkNotNull(fragment);
            return new WateringQuestionFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates SurveyQuestionsDialogFragment graphs, which build everything through direct methods
    // during inject().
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
            // Rejects a null dialog before construction.
            Preconditions.checkNotNull(fragment);
            return new SurveyQuestionsDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates ParentFragment graphs, used only for objects whose class is exactly ParentFragment.
    private static final class ParentFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ParentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent create(
                ParentFragment fragment) {
            // Rejects a null fragment.
            Preconditions.checkNotNull(fragment);
            return new ParentFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates AdminDashboardFragment graphs, whose chain includes the RequestQueue as a second
    // view-model input.
    private static final class AdminDashboardFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AdminDashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent create(
                AdminDashboardFragment fragment) {
            // Null check, then a subcomponent whose constructor fills its providers.
            Preconditions.checkNotNull(fragment);
            return new AdminDashboardFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates OrdersFragment graphs with two view-model providers.
    private static final class OrdersFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OrdersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent create(
                OrdersFragment fragment) {
            // Rejects a null fragment.
            Preconditions.checkNotNull(fragment);
            return new OrdersFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    // Creates StoreFragment graphs.
    private static final class StoreFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent create(
                StoreFragment fragment) {
            // Rejects a null fragment.
            Preconditions.checkNotNull(fragment);
            return new StoreFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

// CapturingImagesActivity graph: holds no providers and builds no data sources.
private static final class CapturingImagesActivitySubcomponentImpl implements ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent {
  private final CapturingImagesActivitySubcomponentImpl capturingImagesActivitySubcomponentImpl = this;
  private final AppComponentImpl appComponentImpl;

  /**
   * The activity argument is not stored.
   */
  private CapturingImagesActivitySubcomponentImpl(
      AppComponentImpl appComponentImpl, 
      CapturingImagesActivity activity) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public void inject(CapturingImagesActivity activity) {
    injectCapturingImagesActivity(activity);
  }

  /**
   * Sets only the dispatching injector, so fragments inside this activity can still be injected
   * through the parent's map.
   */
  private CapturingImagesActivity injectCapturingImagesActivity(CapturingImagesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
    return instance;
  }
}

private static final class NewRequestActivitySubcomponentImpl implements ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent {
  private final NewRequestActivitySubcomponentImpl newRequestActivitySubcomponentImpl = this;
  private final AppComponentImpl appComponentImpl;

  private NewRequestActivitySubcomponentImpl(
      AppComponentImpl appComponentImpl, 
      NewRequestActivity activity) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public void inject(NewRequestActivity activity) {
  }
}

// Creates FarmAnalysisFragment graphs; each create() builds a new subcomponent with its own
// FarmAnalysisViewModel chain.
private static final class FarmAnalysisFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FarmAnalysisFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent create(FarmAnalysisFragment fragment) {
    // Rejects a null fragment before construction.
    Preconditions.checkNotNull(fragment);
    return new FarmAnalysisFragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

// Creates SelectCropDialog graphs.
private static final class SelectCropDialogSubcomponentFactory implements FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SelectCropDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent create(SelectCropDialog dialog) {
    // Rejects a null dialog.
    Preconditions.checkNotNull(dialog);
    return new SelectCropDialogSubcomponentImpl(appComponentImpl, dialog);
  }
}

// Creates CurrentRequestsFragment graphs with requests and authentication view-model providers.
private static final class CurrentRequestsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private CurrentRequestsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent create(CurrentRequestsFragment fragment) {
    // Rejects a null fragment.
    Preconditions.checkNotNull(fragment);
    return new CurrentRequestsFragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

// Creates SurveyQuestion1Fragment graphs.
private static final class SurveyQuestion1FragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SurveyQuestion1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent create(SurveyQuestion1Fragment fragment) {
    // Rejects a null fragment.
    Preconditions.checkNotNull(fragment);
    return new SurveyQuestion1FragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

// Creates FirebaseMessageReceiver graphs, which set the preferences wrapper and the shared
// FirebaseDatabase.
private static final class FirebaseMessageReceiverSubcomponentFactory implements ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FirebaseMessageReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent create(FirebaseMessageReceiver receiver) {
    // Rejects a null receiver.
    Preconditions.checkNotNull(receiver);
    return new FirebaseMessageReceiverSubcomponentImpl(appComponentImpl, receiver);
  }
}

// Creates UserDiagnoseDiseaseActivity graphs, which use direct construction only.
private static final class UserDiagnoseDiseaseActivitySubcomponentFactory implements ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private UserDiagnoseDiseaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent create(UserDiagnoseDiseaseActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new UserDiagnoseDiseaseActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates ChoosePlanActivity graphs.
private static final class ChoosePlanActivitySubcomponentFactory implements ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ChoosePlanActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent create(ChoosePlanActivity activity) {
    // Rejects a null activity; the constructor then runs initialize().
    Preconditions.checkNotNull(activity);
    return new ChoosePlanActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates OrderSummaryActivity graphs.
private static final class OrderSummaryActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private OrderSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent create(OrderSummaryActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new OrderSummaryActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates ShoppingCartActivity graphs.
private static final class ShoppingCartActivitySubcomponentFactory implements ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ShoppingCartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent create(ShoppingCartActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new ShoppingCartActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates FarmMapsActivity graphs.
private static final class FarmMapsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FarmMapsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent create(FarmMapsActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new FarmMapsActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates HomeActivity graphs.
private static final class HomeActivitySubcomponentFactory implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new HomeActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates ExpertAnalysisRequestActivity graphs with three view-model providers.
private static final class ExpertAnalysisRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ExpertAnalysisRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent create(ExpertAnalysisRequestActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new ExpertAnalysisRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates ExpertAnalysisActivity graphs, the one activity graph that builds a
// FirebaseMessagesManager besides the splash screen.
private static final class ExpertAnalysisActivitySubcomponentFactory implements ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ExpertAnalysisActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent create(ExpertAnalysisActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new ExpertAnalysisActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates InstantAnalysisActivity graphs with five view-model providers.
private static final class InstantAnalysisActivitySubcomponentFactory implements ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private InstantAnalysisActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent create(InstantAnalysisActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new InstantAnalysisActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates ReviewRequestActivity graphs.
private static final class ReviewRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ReviewRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent create(ReviewRequestActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new ReviewRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates CapturingImagesActivity graphs, which set only the dispatching injector.
private static final class CapturingImagesActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private CapturingImagesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent create(CapturingImagesActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new CapturingImagesActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates NewRequestActivity graphs that hold only the parent reference.
private static final class NewRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private NewRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent create(NewRequestActivity activity) {
    // Rejects a null activity before construction.
    Preconditions.checkNotNull(activity);
    return new NewRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates AnsweredRequestViewActivity graphs.
private static final class AnsweredRequestViewActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private AnsweredRequestViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent create(AnsweredRequestViewActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new AnsweredRequestViewActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates NotAnsweredRequestViewActivity graphs.
private static final class NotAnsweredRequestViewActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private NotAnsweredRequestViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent create(NotAnsweredRequestViewActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new NotAnsweredRequestViewActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates RequestsActivity graphs.
private static final class RequestsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private RequestsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent create(RequestsActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new RequestsActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates SignUpActivity graphs.
private static final class SignUpActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SignUpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(SignUpActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new SignUpActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates SignInActivity graphs.
private static final class SignInActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SignInActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent create(SignInActivity activity) {
    // Rejects a null activity.
    Preconditions.checkNotNull(activity);
    return new SignInActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

// Creates SplashActivity graphs, which build their objects through direct methods during inject().
private static final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
    // Rejects a null activity; the subcomponent's constructor then stores only the parent.
    Preconditions.checkNotNull(activity);
    return new SplashActivitySubcomponentImpl(appComponentImpl, activity);
  }
}
}
