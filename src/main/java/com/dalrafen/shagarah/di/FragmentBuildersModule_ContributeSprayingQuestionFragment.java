/*
 * Wires member injection for SprayingQuestionFragment through a subcomponent with no modules of
 * its own. Its factory is registered in the class-keyed injector map, so every @Inject member of
 * the fragment must resolve from bindings already in the enclosing graph.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSprayingQuestionFragment.SprayingQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSprayingQuestionFragment {
  private FragmentBuildersModule_ContributeSprayingQuestionFragment() {}

  /**
   * Map entry for SprayingQuestionFragment.class, the key used when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SprayingQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SprayingQuestionFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent adds no bindings.
   */
  @Subcomponent
  public interface SprayingQuestionFragmentSubcomponent extends AndroidInjector<SprayingQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SprayingQuestionFragment> {}
  }
}
