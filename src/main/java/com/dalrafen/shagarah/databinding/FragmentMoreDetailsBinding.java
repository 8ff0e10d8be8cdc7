/*
 * Binding class for the fragment_more_details layout. It holds one final reference per view and
 * included sub-layout, plus a bindable MoreDetailsFragment variable. Callers never use the
 * protected constructor directly. The static inflate overloads build a new view tree, and bind
 * wraps a view tree that already exists. Both paths go through ViewDataBinding, which returns a
 * concrete subclass, since this class is abstract and leaves setFragment unimplemented. The
 * constructor links every included layout binding to this one, so they update together.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;

public abstract class FragmentMoreDetailsBinding extends ViewDataBinding {
  /**
   * Included layout binding for audio playback, registered as a contained binding in the
   * constructor.
   */
  @NonNull
  public final AudioPlayerBinding audioPlayer;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final Flow flow3;

  @NonNull
  public final TextView hintLbl;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final EditText planetCatEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressLbl;

  /**
   * Survey answer items, one included binding each, grouped by question: three for question 1,
   * four for question 2 and five for question 3. Adding or removing an answer changes the
   * constructor signature and its setContainedBinding calls.
   */
  @NonNull
  public final SurveyAnswerItemLayoutBinding q1Answer1;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q1Answer2;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q1Answer3;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q2Answer1;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q2Answer2;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q2Answer3;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q2Answer4;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q3Answer1;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q3Answer2;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q3Answer3;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q3Answer4;

  @NonNull
  public final SurveyAnswerItemLayoutBinding q3Answer5;

  @NonNull
  public final TextView question1;

  /**
   * Container for question 1's answers; the field name follows the layout id exactly and must stay
   * in step with it.
   */
  @NonNull
  public final ConstraintLayout question1AnswersGroud;

  @NonNull
  public final TextView question2;

  @NonNull
  public final ConstraintLayout question2AnswersGroup;

  @NonNull
  public final TextView question3;

  @NonNull
  public final ConstraintLayout question3AnswersGroup;

  @NonNull
  public final RecordAudioLayoutBinding recordAudioLayout;

  @Bindable
  protected MoreDetailsFragment mFragment;

  /**
   * Receives views already resolved from the inflated tree; _localFieldCount tells the superclass
   * how many observable fields this binding tracks.
   */
  protected FragmentMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerBinding audioPlayer, EditText descriptionEdittext, Button doneButton, Flow flow,
      Flow flow2, Flow flow3, TextView hintLbl, ScrollView mainLayout, EditText planetCatEditText,
      ProgressBar progressBar, LinearLayout progressLayout, TextView progressLbl,
      SurveyAnswerItemLayoutBinding q1Answer1, SurveyAnswerItemLayoutBinding q1Answer2,
      SurveyAnswerItemLayoutBinding q1Answer3, SurveyAnswerItemLayoutBinding q2Answer1,
      SurveyAnswerItemLayoutBinding q2Answer2, SurveyAnswerItemLayoutBinding q2Answer3,
      SurveyAnswerItemLayoutBinding q2Answer4, SurveyAnswerItemLayoutBinding q3Answer1,
      SurveyAnswerItemLayoutBinding q3Answer2, SurveyAnswerItemLayoutBinding q3Answer3,
      SurveyAnswerItemLayoutBinding q3Answer4, SurveyAnswerItemLayoutBinding q3Answer5,
      TextView question1, ConstraintLayout question1AnswersGroud, TextView question2,
      ConstraintLayout question2AnswersGroup, TextView question3,
      ConstraintLayout question3AnswersGroup, RecordAudioLayoutBinding recordAudioLayout) {
    // The superclass must be initialised before any field is assigned, because setContainedBinding
    // below relies on its state.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    // Links the child binding to this one so it is executed as part of this binding rather than on
    // its own. Every included binding field gets the same call right after assignment.
    setContainedBinding(this.audioPlayer);
    this.descriptionEdittext = descriptionEdittext;
    this.doneButton = doneButton;
    this.flow = flow;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.hintLbl = hintLbl;
    this.mainLayout = mainLayout;
    this.planetCatEditText = planetCatEditText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressLbl = progressLbl;
    this.q1Answer1 = q1Answer1;
    setContainedBinding(this.q1Answer1);
    this.q1Answer2 = q1Answer2;
    setContainedBinding(this.q1Answer2);
    this.q1Answer3 = q1Answer3;
    setContainedBinding(this.q1Answer3);
    this.q2Answer1 = q2Answer1;
    setContainedBinding(this.q2Answer1);
    this.q2Answer2 = q2Answer2;
    setContainedBinding(this.q2Answer2);
    this.q2Answer3 = q2Answer3;
    setContainedBinding(this.q2Answer3);
    this.q2Answer4 = q2Answer4;
    setContainedBinding(this.q2Answer4);
    this.q3Answer1 = q3Answer1;
    setContainedBinding(this.q3Answer1);
    this.q3Answer2 = q3Answer2;
    setContainedBinding(this.q3Answer2);
    this.q3Answer3 = q3Answer3;
    setContainedBinding(this.q3Answer3);
    this.q3Answer4 = q3Answer4;
    setContainedBinding(this.q3Answer4);
    this.q3Answer5 = q3Answer5;
    setContainedBinding(this.q3Answer5);
    this.question1 = question1;
    this.question1AnswersGroud = question1AnswersGroud;
    this.question2 = question2;
    this.question2AnswersGroup = question2AnswersGroup;
    this.question3 = question3;
    this.question3AnswersGroup = question3AnswersGroup;
    this.recordAudioLayout = recordAudioLayout;
    setContainedBinding(this.recordAudioLayout);
  }

  /**
   * Implemented by the concrete subclass. getFragment returns whatever that implementation last
   * stored in mFragment, or null before any call.
   */
  public abstract void setFragment(@Nullable MoreDetailsFragment fragment);

  @Nullable
  public MoreDetailsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_more_details, attaching the result to root only when attachToRoot is true.
    // A non-null root still supplies layout parameters when not attaching.
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: no root is given, so the layout's root view gets no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the returned tree is detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, null, false, component);
  }

  public static FragmentMoreDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_more_details tree. The cast is needed because the
    // superclass bind returns the general ViewDataBinding type.
    return (FragmentMoreDetailsBinding)bind(component, view, R.layout.fragment_more_details);
  }
}
