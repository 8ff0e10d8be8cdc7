/*
 * Wires member injection for SurveyQuestion1Fragment through a subcomponent holding
 * AnalysisViewModelModule. The subcomponent's factory is bound into the class-keyed injector map,
 * so when the fragment requests injection its class selects this factory, which builds the
 * subcomponent and fills the fragment's @Inject members.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSurveyQuestion1Fragment.SurveyQuestion1FragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSurveyQuestion1Fragment {
  private FragmentBuildersModule_ContributeSurveyQuestion1Fragment() {}

  /**
   * Map entry for SurveyQuestion1Fragment.class; Dagger rejects a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyQuestion1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyQuestion1FragmentSubcomponent.Factory builder);

  /**
   * Same module as ChoosePlantFragment and SelectCropDialog, installed in a separate subcomponent
   * for each.
   */
  @Subcomponent(
      modules = {AnalysisViewModelModule.class}
  )
  public interface SurveyQuestion1FragmentSubcomponent extends AndroidInjector<SurveyQuestion1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyQuestion1Fragment> {}
  }
}
