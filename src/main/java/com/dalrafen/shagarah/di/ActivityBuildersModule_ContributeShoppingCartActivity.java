/*
 * Registers ShoppingCartActivity from the store package for dagger.android injection. The
 * subcomponent adds ShoppingCartViewModelModule's bindings to the parent's, and its factory is
 * placed in the injector map under ShoppingCartActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.ShoppingCartViewModelModule;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeShoppingCartActivity.ShoppingCartActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeShoppingCartActivity {
    private ActivityBuildersModule_ContributeShoppingCartActivity() {
    }

    @Subcomponent(modules = {ShoppingCartViewModelModule.class})
    public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShoppingCartActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ShoppingCartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivitySubcomponent.Factory factory);
}
