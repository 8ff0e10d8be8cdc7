/*
 * Wires member injection for MoreDetailsFragment through a subcomponent combining
 * InstantAnalysisViewModelModule and NewRequestViewModelModule. Its factory is bound into the
 * class-keyed injector map, so injecting the fragment looks up this factory by class and builds a
 * subcomponent holding both modules.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMoreDetailsFragment.MoreDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMoreDetailsFragment {
  private FragmentBuildersModule_ContributeMoreDetailsFragment() {}

  /**
   * Map entry keyed by MoreDetailsFragment.class; a duplicate key anywhere in the graph is
   * rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreDetailsFragmentSubcomponent.Factory builder);

  /**
   * Same two modules as the SendRequestFragment subcomponent, so the two screens can request
   * identical bindings.
   */
  @Subcomponent(
      modules = {
          InstantAnalysisViewModelModule.class,
          NewRequestViewModelModule.class
      }
  )
  public interface MoreDetailsFragmentSubcomponent extends AndroidInjector<MoreDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreDetailsFragment> {}
  }
}
