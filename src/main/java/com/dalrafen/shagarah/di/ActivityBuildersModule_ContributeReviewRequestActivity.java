/*
 * Registers ReviewRequestActivity for dagger.android injection. Its subcomponent installs the
 * instant-analysis, new-request and authentication view-model modules, three of the five that
 * InstantAnalysisActivity's subcomponent uses. Its factory is keyed by ReviewRequestActivity.class
 * in the injector map.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.InstantAnalysisViewModelModule;
import com.dalrafen.shagarah.di.authentication.AuthenticationViewModelModule;
import com.dalrafen.shagarah.di.requests.NewRequestViewModelModule;
import com.dalrafen.shagarah.presentation.ReviewRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeReviewRequestActivity.ReviewRequestActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeReviewRequestActivity {
    private ActivityBuildersModule_ContributeReviewRequestActivity() {
    }

    /**
     * The comments and requests modules are left out, so their bindings cannot be injected into
     * ReviewRequestActivity unless the parent component supplies them.
     */
    @Subcomponent(modules = {InstantAnalysisViewModelModule.class, NewRequestViewModelModule.class, AuthenticationViewModelModule.class})
    public interface ReviewRequestActivitySubcomponent extends AndroidInjector<ReviewRequestActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReviewRequestActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReviewRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewRequestActivitySubcomponent.Factory factory);
}
