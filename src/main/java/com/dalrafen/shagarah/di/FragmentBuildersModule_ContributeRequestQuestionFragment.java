/*
 * Wires member injection for RequestQuestionFragment through a subcomponent that adds no modules.
 * Its factory is registered in the class-keyed injector map, so the fragment's @Inject members are
 * resolved only from bindings the enclosing graph already provides.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRequestQuestionFragment.RequestQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRequestQuestionFragment {
  private FragmentBuildersModule_ContributeRequestQuestionFragment() {}

  /**
   * Map entry for RequestQuestionFragment.class; only one such entry may exist.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestQuestionFragmentSubcomponent.Factory builder);

  /**
   * Empty module list, so the subcomponent only exposes the parent's bindings.
   */
  @Subcomponent
  public interface RequestQuestionFragmentSubcomponent extends AndroidInjector<RequestQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestQuestionFragment> {}
  }
}
