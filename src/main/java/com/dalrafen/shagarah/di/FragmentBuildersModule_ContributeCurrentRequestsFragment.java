/*
 * Wires member injection for CurrentRequestsFragment. Its subcomponent combines
 * RequestsViewModelModule with AuthenticationViewModelModule, and the subcomponent's factory is
 * bound into the class-keyed injector map, so a request to inject this fragment finds the factory
 * by class and builds a subcomponent holding both modules' bindings.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCurrentRequestsFragment.CurrentRequestsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCurrentRequestsFragment {
  private FragmentBuildersModule_ContributeCurrentRequestsFragment() {}

  /**
   * Binds the Factory as the map value for CurrentRequestsFragment.class; only one entry per key
   * may exist across the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentRequestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrentRequestsFragmentSubcomponent.Factory builder);

  /**
   * Both modules are installed together, so a binding provided by each of them for the same type
   * would clash inside this subcomponent.
   */
  @Subcomponent(
      modules = {
          RequestsViewModelModule.class,
          AuthenticationViewModelModule.class
      }
  )
  public interface CurrentRequestsFragmentSubcomponent extends AndroidInjector<CurrentRequestsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentRequestsFragment> {}
  }
}
