/*
 * Registers SplashActivity for dagger.android injection with a subcomponent that installs no
 * modules, filing its factory under SplashActivity.class in the injector map.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashActivity {
    private ActivityBuildersModule_ContributeSplashActivity() {
    }

    /**
     * An empty module list means the activity can receive only the parent component's bindings
     * plus the activity instance itself.
     */
    @Subcomponent()
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);
}
