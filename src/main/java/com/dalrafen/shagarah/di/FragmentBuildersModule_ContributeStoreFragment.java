/*
 * Wires member injection for StoreFragment through a subcomponent holding StoreViewModelModule.
 * The factory is stored in the class-keyed injector map, so a request to inject the fragment finds
 * it by class and builds a subcomponent for that instance.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.StoreViewModelModule;
import com.dalrafen.shagarah.presentation.store.StoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeStoreFragment.StoreFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoreFragment {
  private FragmentBuildersModule_ContributeStoreFragment() {}

  /**
   * Keyed by StoreFragment.class; only one entry per key may exist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreFragmentSubcomponent.Factory builder);

  /**
   * StoreViewModelModule is the only module this subcomponent adds.
   */
  @Subcomponent(
      modules = {StoreViewModelModule.class}
  )
  public interface StoreFragmentSubcomponent extends AndroidInjector<StoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreFragment> {}
  }
}
