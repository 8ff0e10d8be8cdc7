/*
 * Registers a Dagger Android subcomponent for ExpertAnalysisActivity and binds its factory into
 * the class-keyed map of injector factories. The subcomponent combines four modules, for
 * selected-request, instant-analysis, requests and comments view models, so the activity can be
 * injected with members drawing on all of them.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.modules.CommentsViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.di.requests.SelectedRequestViewModelModule;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeExpertAnalysisActivity.ExpertAnalysisActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeExpertAnalysisActivity {
  private ActivityBuildersModule_ContributeExpertAnalysisActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExpertAnalysisActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpertAnalysisActivitySubcomponent.Factory builder);

  /**
   * Bindings from these modules must not clash with each other or with the parent, because Dagger
   * rejects duplicate bindings for the same key when it builds the graph.
   */
  @Subcomponent(
      modules = {
          SelectedRequestViewModelModule.class,
          InstantAnalysisViewModelModule.class,
          RequestsViewModelModule.class,
          CommentsViewModelModule.class
      }
  )
  public interface ExpertAnalysisActivitySubcomponent extends AndroidInjector<ExpertAnalysisActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpertAnalysisActivity> {}
  }
}
