/*
 * Registers OrderSummaryActivity from the store package for dagger.android injection. Its
 * subcomponent adds OrderSummaryViewModelModule to the parent's bindings, and its factory is filed
 * in the injector map under OrderSummaryActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.OrderSummaryViewModelModule;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeOrderSummaryActivity.OrderSummaryActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeOrderSummaryActivity {
    private ActivityBuildersModule_ContributeOrderSummaryActivity() {
    }

    @Subcomponent(modules = {OrderSummaryViewModelModule.class})
    public interface OrderSummaryActivitySubcomponent extends AndroidInjector<OrderSummaryActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OrderSummaryActivity> {
        }
    }

    /**
     * Without this map entry, injecting OrderSummaryActivity fails at run time, because the
     * dispatching injector throws when it finds no factory for the class.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSummaryActivitySubcomponent.Factory factory);
}
