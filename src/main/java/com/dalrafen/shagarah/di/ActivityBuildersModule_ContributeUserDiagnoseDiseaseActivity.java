/*
 * Registers UserDiagnoseDiseaseActivity from the new_version.requests package for dagger.android
 * injection. Its subcomponent installs no modules, and its factory is keyed by
 * UserDiagnoseDiseaseActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity.UserDiagnoseDiseaseActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity {
    private ActivityBuildersModule_ContributeUserDiagnoseDiseaseActivity() {
    }

    @Subcomponent()
    public interface UserDiagnoseDiseaseActivitySubcomponent extends AndroidInjector<UserDiagnoseDiseaseActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<UserDiagnoseDiseaseActivity> {
        }
    }

    /**
     * The key must be the exact runtime class of the injected instance, because dispatching looks
     * up the instance's own class and not its superclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(UserDiagnoseDiseaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserDiagnoseDiseaseActivitySubcomponent.Factory factory);
}
