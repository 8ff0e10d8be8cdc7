/*
 * Registers HomeActivity for dagger.android injection. HomeActivitySubcomponent adds the bindings
 * of AuthenticationViewModelModule to the parent's, and its factory is placed in the multibound
 * injector map under HomeActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.presentation.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeHomeActivity {
    private ActivityBuildersModule_ContributeHomeActivity() {
    }

    @Subcomponent(modules = {AuthenticationViewModelModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory factory);
}
