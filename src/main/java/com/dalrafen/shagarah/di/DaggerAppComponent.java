package com.dalrafen.shagarah.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;
import com.dalrafen.shagarah.presentation.AdminDashboardFragment;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.CapturingImagesActivity;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment;
import com.dalrafen.shagarah.presentation.FarmMapsActivity;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.NewRequestActivity;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.RequestsActivity;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.dalrafen.shagarah.presentation.SignUpActivity;
import com.dalrafen.shagarah.presentation.SplashActivity;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.OrdersFragment;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.store.StoreFragment;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Not instantiable; the only way to obtain a component is builder(), then application(), then
 * build().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh builder, and each built component holds its own providers, so two
   * components never share bindings.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one subcomponent factory provider per injectable activity, fragment, dialog or receiver,
   * plus providers for app-wide objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these factory providers must be set before the dispatching map is built, since that
     * map is filled from these fields.
     */
    private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory> requestsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory> notAnsweredRequestViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory> answeredRequestViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory> newRequestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory> capturingImagesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory> reviewRequestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory> instantAnalysisActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory> expertAnalysisActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory> expertAnalysisRequestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory> farmMapsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory> shoppingCartActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory> orderSummaryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory> userDiagnoseDiseaseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory> firebaseMessageReceiverSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory> surveyQuestion1FragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory> currentRequestsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory> selectCropDialogSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory> farmAnalysisFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory> adminDashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory> parentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.Factory> surveyQuestionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.Factory> wateringQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.Factory> sprayingQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory> infectedPlantsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory> choosePlantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.Factory> sendRequestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory> requestQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory> moreDetailsFragmentSubcomponentFactoryProvider;

    /**
     * App-wide objects handed to injected classes; all are derived from the single Application
     * passed to the builder.
     */
    private Provider<Application> applicationProvider;

    private Provider<String> provideCurrentLocaleProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

    private Provider<StorageReference> provideStorageReferenceProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<RequestQueue> provideRequestQueueProvider;

    private final Application application;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The field is assigned before initialize() so that methods reading it, such as string(),
     * already see the Application if they are reached during setup.
     */
    private AppComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);
    }

    /**
     * Maps each injectable class to the provider of its injector factory; an injection request for
     * any class not listed here fails at runtime.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size 35 matches the entries: 19 activities and the receiver, plus 16
      // fragments and dialogs. Adding a class means adding both its field and its put() here.
      // ImmutableMap.build() throws on a duplicate key and rejects null values, so every provider
      // field must already be set. The raw Provider casts are needed because Java generics are
      // invariant: a provider of a specific subcomponent factory is not a provider of
      // AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(RequestsActivity.class, (Provider) requestsActivitySubcomponentFactoryProvider).put(NotAnsweredRequestViewActivity.class, (Provider) notAnsweredRequestViewActivitySubcomponentFactoryProvider).put(AnsweredRequestViewActivity.class, (Provider) answeredRequestViewActivitySubcomponentFactoryProvider).put(NewRequestActivity.class, (Provider) newRequestActivitySubcomponentFactoryProvider).put(CapturingImagesActivity.class, (Provider) capturingImagesActivitySubcomponentFactoryProvider).put(ReviewRequestActivity.class, (Provider) reviewRequestActivitySubcomponentFactoryProvider).put(InstantAnalysisActivity.class, (Provider) instantAnalysisActivitySubcomponentFactoryProvider).put(ExpertAnalysisActivity.class, (Provider) expertAnalysisActivitySubcomponentFactoryProvider).put(ExpertAnalysisRequestActivity.class, (Provider) expertAnalysisRequestActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(FarmMapsActivity.class, (Provider) farmMapsActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(OrderSummaryActivity.class, (Provider) orderSummaryActivitySubcomponentFactoryProvider).put(ChoosePlanActivity.class, (Provider) choosePlanActivitySubcomponentFactoryProvider).put(UserDiagnoseDiseaseActivity.class, (Provider) userDiagnoseDiseaseActivitySubcomponentFactoryProvider).put(FirebaseMessageReceiver.class, (Provider) firebaseMessageReceiverSubcomponentFactoryProvider).put(SurveyQuestion1Fragment.class, (Provider) surveyQuestion1FragmentSubcomponentFactoryProvider).put(CurrentRequestsFragment.class, (Provider) currentRequestsFragmentSubcomponentFactoryProvider).put(SelectCropDialog.class, (Provider) selectCropDialogSubcomponentFactoryProvider).put(FarmAnalysisFragment.class, (Provider) farmAnalysisFragmentSubcomponentFactoryProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(AdminDashboardFragment.class, (Provider) adminDashboardFragmentSubcomponentFactoryProvider).put(ParentFragment.class, (Provider) parentFragmentSubcomponentFactoryProvider).put(SurveyQuestionsDialogFragment.class, (Provider) surveyQuestionsDialogFragmentSubcomponentFactoryProvider).put(WateringQuestionFragment.class, (Provider) wateringQuestionFragmentSubcomponentFactoryProvider).put(SprayingQuestionFragment.class, (Provider) sprayingQuestionFragmentSubcomponentFactoryProvider).put(InfectedPlantsQuestionFragment.class, (Provider) infectedPlantsQuestionFragmentSubcomponentFactoryProvider).put(ChoosePlantFragment.class, (Provider) choosePlantFragmentSubcomponentFactoryProvider).put(SendRequestFragment.class, (Provider) sendRequestFragmentSubcomponentFactoryProvider).put(RequestQuestionFragment.class, (Provider) requestQuestionFragmentSubcomponentFactoryProvider).put(MoreDetailsFragment.class, (Provider) moreDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new injector on every call; nothing here is cached.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed table, so injectors are found by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Asks the module for the locale on every call instead of holding a value, so it reflects the
     * Application's state at the time of the call.
     */
    private String string() {
      return AppModule_ProvideCurrentLocaleFactory.provideCurrentLocale(application);
    }

  }

  /**
   * Collects the one required input, the Application, before a component can be built.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Rejects null at once, so a missing Application shows up at the call site rather than later
     * inside injection.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Can be called more than once; each call creates an independent component over the same
     * Application.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, because the field is still
      // null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }
}
