package com.dalrafen.shagarah.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Entry point for the object graph; all app-wide bindings and the per-screen injector factories
 * hang off the single AppComponentImpl built here.
 */
public final class DaggerAppComponent {

  /**
   * Holds the app-wide bindings. Memoized providers below keep one instance per AppComponentImpl,
   * so building a second component gives a second set of those objects rather than sharing the
   * first.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to every subcomponent factory so child injectors can reach the parent's providers. It
     * is set by the field initializer before initialize() runs, and the anonymous providers only
     * read it when get() is called.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each of these fields is filled in initialize(); it stays null until then, so nothing may
     * read it from the constructor before initialize() is called.
     */
    private Provider<ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory> requestsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory> notAnsweredRequestViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory> answeredRequestViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory> newRequestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory> capturingImagesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory> instantAnalysisActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory> expertAnalysisActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory> expertAnalysisRequestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory> farmMapsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory> orderSummaryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory> firebaseMessageReceiverSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory> currentRequestsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory> farmAnalysisFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.Factory> adminDashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.Factory> parentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.Factory> infectedPlantsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.Factory> choosePlantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.Factory> requestQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.Factory> moreDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Memoized in initialize() and derived from the Application, so it is only valid after
     * applicationProvider is set.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Application> applicationProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

    private Provider<StorageReference> provideStorageReferenceProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<RequestQueue> provideRequestQueueProvider;

    /**
     * Deliberately not memoized, unlike its neighbours; see initialize().
     */
    private Provider<String> provideCurrentLocaleProvider;

    /**
     * Wires every provider. Order matters only for the bindings at the end: a factory's create()
     * captures the provider reference it is given at that moment. If it ran before
     * applicationProvider was assigned, it would capture null and fail later on get(), not here.
     */
    private void initialize(Application applicationParam) {
      // Activity factory providers. None of them is memoized; each get() builds a fresh,
      // lightweight factory tied to this component. The subcomponent that factory creates is the
      // per-screen injector, so no state leaks between screen instances.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };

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

      this.firebaseMessageReceiverSubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory get() {
          return new FirebaseMessageReceiverSubcomponentFactory(appComponentImpl);
        }
      };

      // Fragment and dialog factory providers, with the same rules as the activity ones above: a
      // new factory on every get(), each bound to this parent component.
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

      // Wraps the Application passed to the builder. InstanceFactory.create rejects null, so a
      // missing Application fails here at build time rather than at first injection. Every get()
      // returns this same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // DoubleCheck makes the first get() create the SharedPreferences and every later get()
      // return that same instance. It uses double-checked locking, so concurrent first calls from
      // several threads still yield a single instance. It reads the field explicitly through the
      // outer instance; this is the same provider assigned just above, so this line must stay
      // after it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(AppComponentImpl.this.applicationProvider));

      // Memoized like the others, so every injection site in the app sees one FirebaseMessaging
      // reference per component. The factory takes no arguments, so its position relative to
      // applicationProvider does not matter.
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(AppModule_ProvideFirebaseMessagingFactory.create());

      // Memoized; all consumers share one FirebaseDatabase reference. No dependency on the
      // Application provider.
      this.provideFirebaseDatabaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseDatabaseFactory.create());

      // Memoized; one StorageReference shared by every consumer. Any child paths they derive start
      // from the same root object.
      this.provideStorageReferenceProvider = DoubleCheck.provider(AppModule_ProvideStorageReferenceFactory.create());

      // Memoized; one FirebaseAuth reference, so sign-in state read through it is consistent
      // across screens.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAuthFactory.create());

      // Memoized, so the whole app funnels network calls through a single RequestQueue rather than
      // one per screen. It depends on applicationProvider and must stay below its assignment.
      this.provideRequestQueueProvider = DoubleCheck.provider(AppModule_ProvideRequestQueueFactory.create(applicationProvider));

      // Not wrapped in DoubleCheck, so each get() runs the factory again against the Application.
      // A change of locale while the process is alive is therefore picked up by later injections.
      // Wrapping it would freeze the value at the first lookup.
      this.provideCurrentLocaleProvider = AppModule_ProvideCurrentLocaleFactory.create(applicationProvider);
    }
  }
}
