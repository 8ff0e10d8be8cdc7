/*
 * Registers NotAnsweredRequestViewActivity for dagger.android injection. Its subcomponent installs
 * the selected-request, analysis and comments view-model modules, and its factory is filed in the
 * injector map under that activity's class.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.analysis.AnalysisViewModelModule;
import com.dalrafen.shagarah.di.modules.CommentsViewModelModule;
import com.dalrafen.shagarah.di.requests.SelectedRequestViewModelModule;
import com.dalrafen.shagarah.presentation.NotAnsweredRequestViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity.NotAnsweredRequestViewActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity {
    private ActivityBuildersModule_ContributeNotAnsweredRequestViewActivity() {
    }

    @Subcomponent(modules = {SelectedRequestViewModelModule.class, AnalysisViewModelModule.class, CommentsViewModelModule.class})
    public interface NotAnsweredRequestViewActivitySubcomponent extends AndroidInjector<NotAnsweredRequestViewActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NotAnsweredRequestViewActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NotAnsweredRequestViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotAnsweredRequestViewActivitySubcomponent.Factory factory);
}
