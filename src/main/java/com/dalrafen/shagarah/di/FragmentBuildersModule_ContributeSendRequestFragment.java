/*
 * Wires member injection for SendRequestFragment through a subcomponent that installs
 * InstantAnalysisViewModelModule and NewRequestViewModelModule. Its factory is bound into the
 * class-keyed injector map, so injecting the fragment looks up this factory by class and builds a
 * subcomponent exposing both modules.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSendRequestFragment.SendRequestFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSendRequestFragment {
  private FragmentBuildersModule_ContributeSendRequestFragment() {}

  /**
   * Map entry keyed by SendRequestFragment.class; Dagger rejects a second entry under the same
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(SendRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendRequestFragmentSubcomponent.Factory builder);

  /**
   * Matches the MoreDetailsFragment subcomponent's modules; FragmentBuildersModule lists the same
   * pair.
   */
  @Subcomponent(
      modules = {
          InstantAnalysisViewModelModule.class,
          NewRequestViewModelModule.class
      }
  )
  public interface SendRequestFragmentSubcomponent extends AndroidInjector<SendRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendRequestFragment> {}
  }
}
