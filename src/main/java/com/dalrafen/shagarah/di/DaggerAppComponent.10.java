package com.dalrafen.shagarah.di;

import android.app.Application;
import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;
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
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent type for each injectable Android class. Every factory
 * shares the single AppComponentImpl it was given, so all subcomponents draw their bindings from
 * the same application graph.
 */
public final class DaggerAppComponent {
    
/**
 * One instance serves one inject call on one CapturingImagesActivity. It keeps only the parent
 * component, not the activity passed to its constructor.
 */
private static final class CapturingImagesActivitySubcomponentImpl implements ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent {
  private final CapturingImagesActivitySubcomponentImpl capturingImagesActivitySubcomponentImpl = this;
  private final AppComponentImpl appComponentImpl;

  private CapturingImagesActivitySubcomponentImpl(
      AppComponentImpl appComponentImpl, 
      CapturingImagesActivity activity) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public void inject(CapturingImagesActivity activity) {
    injectCapturingImagesActivity(activity);
  }

  private CapturingImagesActivity injectCapturingImagesActivity(CapturingImagesActivity instance) {
    // Gives the activity the app-wide dispatching injector. Anything later injected through this
    // activity then resolves against the same factories that AppComponentImpl holds. If this step
    // is removed, the activity's androidInjector is never set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
    return instance;
  }
}

/**
 * Like the other subcomponents, it keeps only the parent component and drops the activity passed
 * to its constructor.
 */
private static final class NewRequestActivitySubcomponentImpl implements ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent {
  private final NewRequestActivitySubcomponentImpl newRequestActivitySubcomponentImpl = this;
  private final AppComponentImpl appComponentImpl;

  private NewRequestActivitySubcomponentImpl(
      AppComponentImpl appComponentImpl, 
      NewRequestActivity activity) {
    this.appComponentImpl = appComponentImpl;
  }

  /**
   * This sets no members on the activity. Unlike CapturingImagesActivity above, no androidInjector
   * is assigned here.
   */
  @Override public void inject(NewRequestActivity activity) {
  }
}

/**
 * Every factory below follows the same rules. A null instance is rejected before any subcomponent
 * is built, and each create call returns a new subcomponent, never a cached one.
 */
private static final class FarmAnalysisFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FarmAnalysisFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent create(FarmAnalysisFragment fragment) {
    // A null fragment throws a NullPointerException here, so no subcomponent is created for it.
    Preconditions.checkNotNull(fragment);
    return new FarmAnalysisFragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

private static final class SelectCropDialogSubcomponentFactory implements FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SelectCropDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent create(SelectCropDialog dialog) {
    Preconditions.checkNotNull(dialog);
    return new SelectCropDialogSubcomponentImpl(appComponentImpl, dialog);
  }
}

private static final class CurrentRequestsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private CurrentRequestsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent create(CurrentRequestsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new CurrentRequestsFragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

private static final class SurveyQuestion1FragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SurveyQuestion1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent create(SurveyQuestion1Fragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new SurveyQuestion1FragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}

private static final class FirebaseMessageReceiverSubcomponentFactory implements ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FirebaseMessageReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  /**
   * Same contract as the other factories: a null receiver throws before construction, and every
   * call yields a fresh subcomponent.
   */
  @Override public ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent create(FirebaseMessageReceiver receiver) {
    Preconditions.checkNotNull(receiver);
    return new FirebaseMessageReceiverSubcomponentImpl(appComponentImpl, receiver);
  }
}

private static final class UserDiagnoseDiseaseActivitySubcomponentFactory implements ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private UserDiagnoseDiseaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent create(UserDiagnoseDiseaseActivity activity) {
    Preconditions.checkNotNull(activity);
    return new UserDiagnoseDiseaseActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class ChoosePlanActivitySubcomponentFactory implements ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ChoosePlanActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent create(ChoosePlanActivity activity) {
    Preconditions.checkNotNull(activity);
    return new ChoosePlanActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class OrderSummaryActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private OrderSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent create(OrderSummaryActivity activity) {
    Preconditions.checkNotNull(activity);
    return new OrderSummaryActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class ShoppingCartActivitySubcomponentFactory implements ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ShoppingCartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent create(ShoppingCartActivity activity) {
    Preconditions.checkNotNull(activity);
    return new ShoppingCartActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class FarmMapsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private FarmMapsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent create(FarmMapsActivity activity) {
    Preconditions.checkNotNull(activity);
    return new FarmMapsActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class HomeActivitySubcomponentFactory implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
    Preconditions.checkNotNull(activity);
    return new HomeActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class ExpertAnalysisRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ExpertAnalysisRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent create(ExpertAnalysisRequestActivity activity) {
    Preconditions.checkNotNull(activity);
    return new ExpertAnalysisRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class ExpertAnalysisActivitySubcomponentFactory implements ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ExpertAnalysisActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent create(ExpertAnalysisActivity activity) {
    Preconditions.checkNotNull(activity);
    return new ExpertAnalysisActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class InstantAnalysisActivitySubcomponentFactory implements ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private InstantAnalysisActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent create(InstantAnalysisActivity activity) {
    Preconditions.checkNotNull(activity);
    return new InstantAnalysisActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class ReviewRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private ReviewRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent create(ReviewRequestActivity activity) {
    Preconditions.checkNotNull(activity);
    return new ReviewRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

/**
 * It is registered under ContributeNewRequestViewActivityNew, yet it builds the
 * CapturingImagesActivity subcomponent. NewRequestActivity has its own factory under
 * ContributeNewRequestViewActivity, so the two must not be swapped.
 */
private static final class CapturingImagesActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private CapturingImagesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent create(CapturingImagesActivity activity) {
    Preconditions.checkNotNull(activity);
    return new CapturingImagesActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class NewRequestActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private NewRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent create(NewRequestActivity activity) {
    Preconditions.checkNotNull(activity);
    return new NewRequestActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class AnsweredRequestViewActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private AnsweredRequestViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent create(AnsweredRequestViewActivity activity) {
    Preconditions.checkNotNull(activity);
    return new AnsweredRequestViewActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class NotAnsweredRequestViewActivitySubcomponentFactory implements ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private NotAnsweredRequestViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent create(NotAnsweredRequestViewActivity activity) {
    Preconditions.checkNotNull(activity);
    return new NotAnsweredRequestViewActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class RequestsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private RequestsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent create(RequestsActivity activity) {
    Preconditions.checkNotNull(activity);
    return new RequestsActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class SignUpActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SignUpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(SignUpActivity activity) {
    Preconditions.checkNotNull(activity);
    return new SignUpActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class SignInActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SignInActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent create(SignInActivity activity) {
    Preconditions.checkNotNull(activity);
    return new SignInActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

private static final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;

  private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
    Preconditions.checkNotNull(activity);
    return new SplashActivitySubcomponentImpl(appComponentImpl, activity);
  }
}

/**
 * This is the entry point for the application graph, and the Application is its one required
 * input.
 */
private static final class Builder implements AppComponent.Builder {
  private Application application;

  /**
   * A null Application is rejected at once with a NullPointerException. A second call replaces the
   * earlier value, and only the last one set reaches build().
   */
  @Override public Builder application(Application application) {
    this.application = Preconditions.checkNotNull(application);
    return this;
  }

  @Override public AppComponent build() {
    // Throws IllegalStateException if application() was never called, so a missing Application
    // fails here instead of somewhere inside the graph. Each build() call returns a new
    // AppComponentImpl, so two builds give two separate graphs.
    Preconditions.checkBuilderRequirement(application, Application.class);
    return new AppComponentImpl(application);
  }
}
}
