/*
 * Declares, for each screen and for the messaging receiver, which modules Dagger installs in the
 * injector created when that class injects itself. A class can receive bindings only from its
 * listed modules plus those of the parent component that includes this module. An @Inject field
 * whose binding lives in some other module therefore fails the build with a missing binding.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;
import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.modules.BillingViewModelModule;
import com.dalrafen.shagarah.di.modules.CommentsViewModelModule;
import com.dalrafen.shagarah.di.modules.FarmMapsViewModelModule;
import com.dalrafen.shagarah.di.modules.OrderSummaryViewModelModule;
import com.dalrafen.shagarah.di.modules.ShoppingCartViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.di.requests.SelectedRequestViewModelModule;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity;
import com.dalrafen.shagarah.presentation.CapturingImagesActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity;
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
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Each method gives one activity (or the messaging service) its own injector subcomponent, with
 * the view model modules that screen uses. The generated ActivityBuildersModule_Contribute*
 * classes are these methods.
 */
@Module
public abstract class ActivityBuildersModule {

    /**
     * No modules are listed, so the splash screen can inject only what the parent component
     * provides.
     */
    @ContributesAndroidInjector()
    abstract SplashActivity contributeSplashActivity();

    /**
     * Sign-in and sign-up both use only the authentication view model module.
     */
    @ContributesAndroidInjector(
            modules = {
                    AuthenticationViewModelModule.class
            }
    )
    abstract SignInActivity contributeSignInActivity();

    @ContributesAndroidInjector(
            modules = {
                    AuthenticationViewModelModule.class
            }
    )
    abstract SignUpActivity contributeSignUpActivity();

    /**
     * The requests list also gets the authentication module, so it can inject both sets of view
     * model bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    RequestsViewModelModule.class,
                    AuthenticationViewModelModule.class
            }
    )
    abstract RequestsActivity contributeRequestsActivity();

    /**
     * Uses the same three modules as ExpertAnalysisRequestActivity below.
     * AnsweredRequestViewActivity gets only the first of them, so analysis and comment bindings
     * cannot be injected there.
     */
    @ContributesAndroidInjector(
            modules = {
                    SelectedRequestViewModelModule.class,
                    AnalysisViewModelModule.class,
                    CommentsViewModelModule.class
            }
    )
    abstract NotAnsweredRequestViewActivity contributeNotAnsweredRequestViewActivity();

    @ContributesAndroidInjector(
            modules = {
                    SelectedRequestViewModelModule.class
            }
    )
    abstract AnsweredRequestViewActivity contributeAnsweredRequestViewActivity();

    /**
     * NewRequestActivity and CapturingImagesActivity, in the next method, install the same single
     * module.
     */
    @ContributesAndroidInjector(
            modules = {
                    NewRequestViewModelModule.class
            }
    )
    abstract NewRequestActivity contributeNewRequestViewActivity();

    @ContributesAndroidInjector(
            modules = {
                    NewRequestViewModelModule.class
            }
    )
    abstract CapturingImagesActivity contributeNewRequestViewActivityNew();

    /**
     * Modules installed together in one subcomponent must not bind the same key twice, because
     * Dagger rejects duplicate bindings at build time. This holds for every list of several
     * modules here.
     */
    @ContributesAndroidInjector(
            modules = {
                    InstantAnalysisViewModelModule.class,
                    NewRequestViewModelModule.class,
                    AuthenticationViewModelModule.class
            }
    )
    abstract ReviewRequestActivity contributeReviewRequestActivity();

    /**
     * The widest set here: five modules, covering instant analysis, request creation,
     * authentication, the request list and comments.
     */
    @ContributesAndroidInjector(
            modules = {
                    InstantAnalysisViewModelModule.class,
                    NewRequestViewModelModule.class,
                    AuthenticationViewModelModule.class,
                    RequestsViewModelModule.class,
                    CommentsViewModelModule.class
            }
    )
    abstract InstantAnalysisActivity contributeInstantAnalysisActivity();

    /**
     * Unlike the instant analysis screen, this one adds the selected-request module and drops the
     * request-creation and authentication modules.
     */
    @ContributesAndroidInjector(
            modules = {
                    SelectedRequestViewModelModule.class,
                    InstantAnalysisViewModelModule.class,
                    RequestsViewModelModule.class,
                    CommentsViewModelModule.class
            }
    )
    abstract ExpertAnalysisActivity contributeExpertAnalysisActivity();

    @ContributesAndroidInjector(
            modules = {
                    SelectedRequestViewModelModule.class,
                    AnalysisViewModelModule.class,
                    CommentsViewModelModule.class
            }
    )
    abstract ExpertAnalysisRequestActivity contributeExpertAnalysisRequestActivity();

    /**
     * Home also relies on the authentication module alone.
     */
    @ContributesAndroidInjector(
            modules = {
                    AuthenticationViewModelModule.class
            }
    )
    abstract HomeActivity contributeHomeActivity();

    /**
     * Farm maps, cart, order summary and plan choice each get exactly one module of their own.
     */
    @ContributesAndroidInjector(
            modules = {
                    FarmMapsViewModelModule.class
            }
    )
    abstract FarmMapsActivity contributeFarmMapsActivity();

    @ContributesAndroidInjector(
            modules = {
                    ShoppingCartViewModelModule.class
            }
    )
    abstract ShoppingCartActivity contributeShoppingCartActivity();

    @ContributesAndroidInjector(
            modules = {
                    OrderSummaryViewModelModule.class
            }
    )
    abstract OrderSummaryActivity contributeOrderSummaryActivity();

    @ContributesAndroidInjector(
            modules = {
                    BillingViewModelModule.class
            }
    )
    abstract ChoosePlanActivity contributeChoosePlanActivity();

    /**
     * Like the splash screen, this activity and the receiver below install no modules.
     */
    @ContributesAndroidInjector()
    abstract UserDiagnoseDiseaseActivity contributeUserDiagnoseDiseaseActivity();

    /**
     * The messaging receiver is a service rather than an activity, yet it is injected the same
     * way, from parent bindings only.
     */
    @ContributesAndroidInjector()
    abstract FirebaseMessageReceiver contributeFirebaseMessageReceiver();

}
