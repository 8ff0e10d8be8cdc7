/*
 * Exposes the views of the survey questions dialog layout as public fields and holds the dialog
 * fragment as the only bindable variable. Callers get an instance from one of the inflate or bind
 * factories, each of which ends at the layout fragment_survey_questions_dialog. They then call
 * setFragment so that button clicks reach that fragment. The Impl subclass supplies the abstract
 * setter and decides which buttons get click handlers.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;

public abstract class FragmentSurveyQuestionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline horizontalCenterline;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final FrameLayout topButtons;

  /**
   * Click handlers read this when the click happens, so it may stay null until setFragment runs;
   * getFragment returns it unchanged.
   */
  @Bindable
  protected SurveyQuestionsDialogFragment mFragment;

  /**
   * Receives views the subclass has already looked up. The local field count goes to the base
   * class, and the subclass passes 0 because no observable fields are watched.
   */
  protected FragmentSurveyQuestionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton closeButton,
      FrameLayout fragmentContainer, Guideline horizontalCenterline, Button sendButton,
      Button skipButton, FrameLayout topButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.horizontalCenterline = horizontalCenterline;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.topButtons = topButtons;
  }

  /**
   * The subclass stores the fragment, marks the fragment dirty bit and asks for a rebind.
   */
  public abstract void setFragment(@Nullable SurveyQuestionsDialogFragment fragment);

  @Nullable
  public SurveyQuestionsDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSurveyQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the component explicitly is deprecated; the non-deprecated overloads pass the
    // default component instead.
    return ViewDataBinding.<FragmentSurveyQuestionsDialogBinding>inflateInternal(inflater, R.layout.fragment_survey_questions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSurveyQuestionsDialogBinding>inflateInternal(inflater, R.layout.fragment_survey_questions_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSurveyQuestionsDialogBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_survey_questions_dialog.
    return (FragmentSurveyQuestionsDialogBinding)bind(component, view, R.layout.fragment_survey_questions_dialog);
  }
}
