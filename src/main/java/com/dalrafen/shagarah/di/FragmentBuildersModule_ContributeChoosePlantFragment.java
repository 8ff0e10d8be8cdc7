/*
 * Wires member injection for ChoosePlantFragment through a subcomponent that adds
 * AnalysisViewModelModule. Its factory is bound into the class-keyed injector map, so injecting a
 * ChoosePlantFragment finds this entry and builds a fresh subcomponent for that instance.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeChoosePlantFragment.ChoosePlantFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChoosePlantFragment {
  private FragmentBuildersModule_ContributeChoosePlantFragment() {}

  /**
   * The ClassKey must name the exact fragment class; a subclass is looked up under its own key and
   * would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ChoosePlantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePlantFragmentSubcomponent.Factory builder);

  /**
   * The same module list appears in FragmentBuildersModule's contributeChoosePlantFragment.
   */
  @Subcomponent(
      modules = {AnalysisViewModelModule.class}
  )
  public interface ChoosePlantFragmentSubcomponent extends AndroidInjector<ChoosePlantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePlantFragment> {}
  }
}
