/*
 * Wires member injection for AdminDashboardFragment: a subcomponent built with
 * DashboardViewModelModule, whose factory is stored in a map keyed by the fragment class. When the
 * fragment requests injection, dagger.android looks up that key, creates the subcomponent for the
 * instance and fills its @Inject members.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.DashboardViewModelModule;
import com.dalrafen.shagarah.presentation.AdminDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAdminDashboardFragment {
  /**
   * Private constructor, since the class exists only to hold the binding and subcomponent
   * declarations.
   */
  private FragmentBuildersModule_ContributeAdminDashboardFragment() {}

  /**
   * Puts the Factory into the class-keyed map under AdminDashboardFragment.class; Dagger rejects a
   * second entry with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(AdminDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdminDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DashboardViewModelModule.class
      }
  )
  public interface AdminDashboardFragmentSubcomponent extends AndroidInjector<AdminDashboardFragment> {
    // create(fragment) builds the subcomponent for that one fragment instance and returns the
    // injector that fills it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdminDashboardFragment> {}
  }
}
