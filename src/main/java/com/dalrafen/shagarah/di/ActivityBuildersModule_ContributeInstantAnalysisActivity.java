/*
 * Registers InstantAnalysisActivity for dagger.android injection. Its subcomponent combines five
 * view-model modules: instant analysis, new request, authentication, requests and comments. The
 * subcomponent's factory is filed in the injector map under InstantAnalysisActivity.class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.modules.CommentsViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.di.requests.RequestsViewModelModule;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeInstantAnalysisActivity.InstantAnalysisActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeInstantAnalysisActivity {
    private ActivityBuildersModule_ContributeInstantAnalysisActivity() {
    }

    /**
     * All five modules are installed in one subcomponent, so any binding key that two of them both
     * provide would clash and fail the build. A change to one of these modules must stay
     * compatible with the other four and with the parent's bindings.
     */
    @Subcomponent(modules = {InstantAnalysisViewModelModule.class, NewRequestViewModelModule.class, AuthenticationViewModelModule.class, RequestsViewModelModule.class, CommentsViewModelModule.class})
    public interface InstantAnalysisActivitySubcomponent extends AndroidInjector<InstantAnalysisActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InstantAnalysisActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(InstantAnalysisActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstantAnalysisActivitySubcomponent.Factory factory);
}
