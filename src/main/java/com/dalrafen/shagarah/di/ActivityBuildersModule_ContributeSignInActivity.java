/*
 * Registers SignInActivity for dagger.android injection. Its subcomponent installs
 * AuthenticationViewModelModule, the same single module the home and sign-up injectors use, and
 * its factory is keyed by SignInActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.presentation.SignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeSignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSignInActivity {
    private ActivityBuildersModule_ContributeSignInActivity() {
    }

    @Subcomponent(modules = {AuthenticationViewModelModule.class})
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInActivity> {
        }
    }

    /**
     * The wildcard return type lets the factories for every activity class share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory factory);
}
