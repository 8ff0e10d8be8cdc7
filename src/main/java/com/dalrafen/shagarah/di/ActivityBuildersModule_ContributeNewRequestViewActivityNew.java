/*
 * Registers CapturingImagesActivity for dagger.android injection. The subcomponent and the map key
 * both target CapturingImagesActivity, whatever the module class name says. It reuses
 * NewRequestViewModelModule, the same module that NewRequestActivity's subcomponent installs.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.presentation.CapturingImagesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeNewRequestViewActivityNew.CapturingImagesActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeNewRequestViewActivityNew {
    private ActivityBuildersModule_ContributeNewRequestViewActivityNew() {
    }

    @Subcomponent(modules = {NewRequestViewModelModule.class})
    public interface CapturingImagesActivitySubcomponent extends AndroidInjector<CapturingImagesActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CapturingImagesActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CapturingImagesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CapturingImagesActivitySubcomponent.Factory factory);
}
