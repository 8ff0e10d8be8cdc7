/*
 * Registers a Dagger Android subcomponent for ExpertAnalysisRequestActivity and binds its factory
 * into the class-keyed map of injector factories. When the activity is injected, the subcomponent
 * supplies bindings from the selected-request, analysis and comments view-model modules.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.di.modules.CommentsViewModelModule;
import com.dalrafen.shagarah.di.requests.SelectedRequestViewModelModule;
import com.dalrafen.shagarah.presentation.ExpertAnalysisRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeExpertAnalysisRequestActivity.ExpertAnalysisRequestActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeExpertAnalysisRequestActivity {
  private ActivityBuildersModule_ContributeExpertAnalysisRequestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExpertAnalysisRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpertAnalysisRequestActivitySubcomponent.Factory builder);

  /**
   * Shares SelectedRequestViewModelModule and CommentsViewModelModule with the expert analysis
   * activity's subcomponent, but uses AnalysisViewModelModule in place of the instant-analysis and
   * requests modules.
   */
  @Subcomponent(
      modules = {
          SelectedRequestViewModelModule.class,
          AnalysisViewModelModule.class,
          CommentsViewModelModule.class
      }
  )
  public interface ExpertAnalysisRequestActivitySubcomponent extends AndroidInjector<ExpertAnalysisRequestActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpertAnalysisRequestActivity> {}
  }
}
