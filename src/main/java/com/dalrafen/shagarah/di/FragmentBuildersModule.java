/*
 * Declares which fragments and dialogs can be member-injected through dagger.android, and which
 * ViewModel modules each one's injector adds on top of the enclosing graph. Each abstract method
 * is only a marker: its return type names the injected class and the modules list names the extra
 * bindings. The FragmentBuildersModule_Contribute... modules carry out these declarations, each
 * putting a subcomponent factory into a class-keyed map that is looked up when a fragment asks to
 * be injected. Editing a modules list here must match the subcomponent's list in the corresponding
 * module class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.modules.DashboardViewModelModule;
import com.dalrafen.shagarah.di.modules.FarmAnalysisViewModelModule;
import com.dalrafen.shagarah.di.modules.OrdersViewModelModule;
import com.dalrafen.shagarah.di.modules.StoreViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.presentation.AdminDashboardFragment;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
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
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated; a component includes it only so the annotations below are read.
 */
@Module
public abstract class FragmentBuildersModule {

    /**
     * ChoosePlantFragment, SurveyQuestion1Fragment and SelectCropDialog all list
     * AnalysisViewModelModule, but each gets its own subcomponent, so objects built for one are
     * not handed to the others by this wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    AnalysisViewModelModule.class
            }
    )
    abstract ChoosePlantFragment contributeChoosePlantFragment();

    /**
     * MoreDetailsFragment and SendRequestFragment list the same two modules; changing one list and
     * not the other leaves the two screens able to request different bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    InstantAnalysisViewModelModule.class,
                    NewRequestViewModelModule.class
            }
    )
    abstract MoreDetailsFragment contributeMoreDetailsFragment();

    @ContributesAndroidInjector(
            modules = {InstantAnalysisViewModelModule.class,
                    NewRequestViewModelModule.class}
    )
    abstract SendRequestFragment contributeSendRequestFragment();

    /**
     * AuthenticationViewModelModule is added both here and for OrdersFragment, next to each
     * screen's own module, so these two fragments can receive both sets of bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    RequestsViewModelModule.class,
                    AuthenticationViewModelModule.class
            }
    )
    abstract CurrentRequestsFragment contributeCurrentRequestsFragment();

    /**
     * StoreFragment gets only StoreViewModelModule, so any binding it needs beyond that must come
     * from the enclosing graph.
     */
    @ContributesAndroidInjector(
            modules = {
                    StoreViewModelModule.class
            }
    )
    abstract StoreFragment contributeStoreFragment();

    /**
     * Mirrors the CurrentRequestsFragment pairing: the orders module plus authentication bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    OrdersViewModelModule.class,
                    AuthenticationViewModelModule.class
            }
    )
    abstract OrdersFragment contributeOrdersFragment();

    @ContributesAndroidInjector(
            modules = {
                    AnalysisViewModelModule.class
            }
    )
    abstract SurveyQuestion1Fragment contributeSurveyQuestion1Fragment();

    @ContributesAndroidInjector(
            modules = {
                    AnalysisViewModelModule.class
            }
    )
    abstract SelectCropDialog contributeSelectCropDialog();

    /**
     * The dashboard fragment gets only DashboardViewModelModule on top of the enclosing graph.
     */
    @ContributesAndroidInjector(
            modules = {
                    DashboardViewModelModule.class
            }
    )
    abstract AdminDashboardFragment contributeAdminDashboardFragment();
    /**
     * FarmAnalysisFragment gets only FarmAnalysisViewModelModule on top of the enclosing graph.
     */
    @ContributesAndroidInjector(
            modules = {
                    FarmAnalysisViewModelModule.class
            }
    )
    abstract FarmAnalysisFragment contributeFarmAnalysisFragment();

    @ContributesAndroidInjector()
    abstract ParentFragment contributeParentFragment();
    @ContributesAndroidInjector()
    abstract SurveyQuestionsDialogFragment contributeSurveyQuestionsDialogFragment();
    @ContributesAndroidInjector()
    abstract InfectedPlantsQuestionFragment contributeInfectedPlantsQuestionFragment();
    @ContributesAndroidInjector()
    abstract SprayingQuestionFragment contributeSprayingQuestionFragment();
    @ContributesAndroidInjector()
    abstract WateringQuestionFragment contributeWateringQuestionFragment();
    @ContributesAndroidInjector()
    abstract RequestQuestionFragment contributeRequestQuestionFragment();

}
