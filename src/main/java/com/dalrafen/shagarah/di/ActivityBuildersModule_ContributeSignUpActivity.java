/*
 * Registers SignUpActivity for dagger.android injection. Its subcomponent installs only
 * AuthenticationViewModelModule, and its factory is keyed by SignUpActivity.class in the injector
 * map.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.presentation.SignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSignUpActivity {
    /**
     * The constructor is private because the class only holds annotations and an abstract binding
     * and is never instantiated.
     */
    private ActivityBuildersModule_ContributeSignUpActivity() {
    }

    @Subcomponent(modules = {AuthenticationViewModelModule.class})
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SignUpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpActivitySubcomponent.Factory factory);
}
