/*
 * Lets FarmMapsActivity be injected through dagger.android. The subcomponent serves one activity
 * instance and adds the bindings of FarmMapsViewModelModule to its parent's. A map entry keyed by
 * the activity's class points to that subcomponent's factory.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.modules.FarmMapsViewModelModule;
import com.dalrafen.shagarah.presentation.FarmMapsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeFarmMapsActivity.FarmMapsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeFarmMapsActivity {
    private ActivityBuildersModule_ContributeFarmMapsActivity() {
    }

    @Subcomponent(modules = {FarmMapsViewModelModule.class})
    public interface FarmMapsActivitySubcomponent extends AndroidInjector<FarmMapsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FarmMapsActivity> {
        }
    }

    /**
     * If another contribution in the same component uses the same class key, the build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(FarmMapsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FarmMapsActivitySubcomponent.Factory factory);
}
