/*
 * Wires member injection for FarmAnalysisFragment through a subcomponent holding
 * FarmAnalysisViewModelModule. The subcomponent's factory is stored in the class-keyed injector
 * map, so when the fragment asks to be injected its class selects this factory, which builds the
 * subcomponent and fills the fragment's @Inject members.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.FarmAnalysisViewModelModule;
import com.dalrafen.shagarah.presentation.FarmAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeFarmAnalysisFragment.FarmAnalysisFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFarmAnalysisFragment {
  private FragmentBuildersModule_ContributeFarmAnalysisFragment() {}

  /**
   * Keyed by FarmAnalysisFragment.class, which is the key used when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FarmAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FarmAnalysisFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          FarmAnalysisViewModelModule.class
      }
  )
  public interface FarmAnalysisFragmentSubcomponent extends AndroidInjector<FarmAnalysisFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FarmAnalysisFragment> {}
  }
}
