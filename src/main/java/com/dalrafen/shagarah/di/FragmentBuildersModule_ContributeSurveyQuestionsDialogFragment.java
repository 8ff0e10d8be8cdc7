/*
 * Registers a dagger.android injector for SurveyQuestionsDialogFragment. The module installs a
 * subcomponent and binds that subcomponent's factory into the class-keyed map of injector
 * factories. A dispatching injector can then look up the fragment's class and build an injector
 * for its fields.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment.SurveyQuestionsDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment {
  /**
   * Kept private because Dagger only reads the abstract bindings and never instantiates the
   * module.
   */
  private FragmentBuildersModule_ContributeSurveyQuestionsDialogFragment() {}

  /**
   * The map key is the fragment class, so Dagger rejects a second entry with the same key at
   * compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyQuestionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyQuestionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SurveyQuestionsDialogFragmentSubcomponent extends AndroidInjector<SurveyQuestionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyQuestionsDialogFragment> {}
  }
}
