/*
 * Wires member injection for OrdersFragment through a subcomponent that combines
 * OrdersViewModelModule with AuthenticationViewModelModule. The subcomponent's factory is stored
 * in the class-keyed injector map, so when the fragment asks to be injected its class selects this
 * factory.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.modules.OrdersViewModelModule;
import com.dalrafen.shagarah.presentation.store.OrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOrdersFragment {
  private FragmentBuildersModule_ContributeOrdersFragment() {}

  /**
   * Keyed by OrdersFragment.class, the class whose instances this factory injects.
   */
  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersFragmentSubcomponent.Factory builder);

  /**
   * The authentication module is installed here as well as for CurrentRequestsFragment.
   */
  @Subcomponent(
      modules = {
          OrdersViewModelModule.class,
          AuthenticationViewModelModule.class
      }
  )
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
  }
}
