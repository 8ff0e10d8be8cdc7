/*
 * Wires member injection for ParentFragment through a subcomponent with no modules of its own,
 * registered by class in the injector map so that the fragment's @Inject members resolve from the
 * enclosing graph.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.ParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeParentFragment.ParentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeParentFragment {
  private FragmentBuildersModule_ContributeParentFragment() {}

  /**
   * Map entry for ParentFragment.class; a subclass has its own key and does not use this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, so it contributes no bindings.
   */
  @Subcomponent
  public interface ParentFragmentSubcomponent extends AndroidInjector<ParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentFragment> {}
  }
}
