/*
 * Registers RequestsActivity for dagger.android injection. Its subcomponent combines
 * RequestsViewModelModule and AuthenticationViewModelModule, and its factory enters the injector
 * map under RequestsActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.presentation.RequestsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeRequestsActivity.RequestsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeRequestsActivity {
    private ActivityBuildersModule_ContributeRequestsActivity() {
    }

    /**
     * The order inside the modules array has no effect on resolution. Together the two modules
     * must bind each key at most once, and they must not rebind a key the parent already binds,
     * except for multibinding contributions.
     */
    @Subcomponent(modules = {RequestsViewModelModule.class, AuthenticationViewModelModule.class})
    public interface RequestsActivitySubcomponent extends AndroidInjector<RequestsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RequestsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RequestsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestsActivitySubcomponent.Factory factory);
}
