/*
 * Registers a dagger.android injector for WateringQuestionFragment. Its subcomponent factory goes
 * into the class-keyed injector-factory map. Injecting the fragment then looks up its class and
 * creates a subcomponent that fills the fragment's fields.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWateringQuestionFragment.WateringQuestionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWateringQuestionFragment {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private FragmentBuildersModule_ContributeWateringQuestionFragment() {}

  /**
   * Binding under WateringQuestionFragment's class key; a duplicate key elsewhere fails at compile
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(WateringQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WateringQuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WateringQuestionFragmentSubcomponent extends AndroidInjector<WateringQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WateringQuestionFragment> {}
  }
}
