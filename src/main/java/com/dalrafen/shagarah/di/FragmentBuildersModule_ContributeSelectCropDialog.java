/*
 * Wires member injection for SelectCropDialog through a subcomponent holding
 * AnalysisViewModelModule. The factory is bound into the class-keyed injector map, so injecting
 * the dialog finds it by class and builds a subcomponent for that dialog instance.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSelectCropDialog.SelectCropDialogSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSelectCropDialog {
  private FragmentBuildersModule_ContributeSelectCropDialog() {}

  /**
   * Keyed by SelectCropDialog.class; the map is looked up by the instance's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCropDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCropDialogSubcomponent.Factory builder);

  /**
   * Same module as the ChoosePlantFragment and SurveyQuestion1Fragment subcomponents, each built
   * separately.
   */
  @Subcomponent(
      modules = {AnalysisViewModelModule.class}
  )
  public interface SelectCropDialogSubcomponent extends AndroidInjector<SelectCropDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCropDialog> {}
  }
}
