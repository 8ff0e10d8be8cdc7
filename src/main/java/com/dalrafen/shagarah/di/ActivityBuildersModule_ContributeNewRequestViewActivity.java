/*
 * Registers NewRequestActivity for dagger.android injection. Its subcomponent brings in
 * NewRequestViewModelModule, and its factory is filed in the injector map under
 * NewRequestActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.presentation.NewRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeNewRequestViewActivity.NewRequestActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeNewRequestViewActivity {
    private ActivityBuildersModule_ContributeNewRequestViewActivity() {
    }

    @Subcomponent(modules = {NewRequestViewModelModule.class})
    public interface NewRequestActivitySubcomponent extends AndroidInjector<NewRequestActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NewRequestActivity> {
        }
    }

    /**
     * The key is a class literal, and dispatching looks up the injected instance's exact runtime
     * class. This entry therefore serves only NewRequestActivity itself; a subclass needs its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NewRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewRequestActivitySubcomponent.Factory factory);
}
