/*
 * Binds an injector factory for ChoosePlanActivity into Dagger's class-keyed map of Android
 * injector factories. The factory is backed by a subcomponent that installs
 * BillingViewModelModule, so the activity's injected members can use the billing bindings
 * alongside the parent component's.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.BillingViewModelModule;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeChoosePlanActivity.ChoosePlanActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeChoosePlanActivity {
  private ActivityBuildersModule_ContributeChoosePlanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChoosePlanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePlanActivitySubcomponent.Factory builder);

  /**
   * Declared as a subcomponent so BillingViewModelModule's bindings are visible only while
   * injecting this activity, not to the parent graph.
   */
  @Subcomponent(modules = BillingViewModelModule.class)
  public interface ChoosePlanActivitySubcomponent extends AndroidInjector<ChoosePlanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChoosePlanActivity> {}
  }
}
