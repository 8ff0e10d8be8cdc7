/*
 * Wires member injection for InfectedPlantsQuestionFragment through a subcomponent that installs
 * no modules of its own. Its factory sits in the class-keyed injector map, so injecting the
 * fragment finds it by class and resolves every @Inject member from bindings the enclosing graph
 * already has.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment.InfectedPlantsQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment {
  private FragmentBuildersModule_ContributeInfectedPlantsQuestionFragment() {}

  /**
   * Without this map entry, injecting InfectedPlantsQuestionFragment would find no factory under
   * its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(InfectedPlantsQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfectedPlantsQuestionFragmentSubcomponent.Factory builder);

  /**
   * No modules listed, so the subcomponent adds no bindings beyond the parent's.
   */
  @Subcomponent
  public interface InfectedPlantsQuestionFragmentSubcomponent extends AndroidInjector<InfectedPlantsQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfectedPlantsQuestionFragment> {}
  }
}
