/*
 * Declares a Dagger Android subcomponent for AnsweredRequestViewActivity and places its factory
 * into the multibound map of injector factories, keyed by activity class. Injecting that activity
 * then builds the subcomponent with SelectedRequestViewModelModule installed.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.di.requests.SelectedRequestViewModelModule;
import com.dalrafen.shagarah.presentation.AnsweredRequestViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeAnsweredRequestViewActivity.AnsweredRequestViewActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeAnsweredRequestViewActivity {
  private ActivityBuildersModule_ContributeAnsweredRequestViewActivity() {}

  /**
   * The ClassKey must be the activity class itself, because lookup uses the activity's runtime
   * class to find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AnsweredRequestViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnsweredRequestViewActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          SelectedRequestViewModelModule.class
      }
  )
  public interface AnsweredRequestViewActivitySubcomponent extends AndroidInjector<AnsweredRequestViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnsweredRequestViewActivity> {}
  }
}
