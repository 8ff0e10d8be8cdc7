/*
 * Declares the typed handle for the fragment_infected_plants_question layout: a next button, a
 * radio group with three radio buttons, a question text view and a bindable
 * InfectedPlantsQuestionFragment. Instances come from the static inflate and bind methods, which
 * all resolve to the same layout resource. The subclass routes next-button clicks to whatever
 * fragment setFragment has stored. The view fields are final and set only in the constructor.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;

public abstract class FragmentInfectedPlantsQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioButton option1RadioButton;

  @NonNull
  public final RadioButton option2RadioButton;

  @NonNull
  public final RadioButton option3RadioButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final RadioGroup questionGroup;

  /**
   * Target for the next-button click; it is null until setFragment stores a fragment, and
   * getFragment reads it back.
   */
  @Bindable
  protected InfectedPlantsQuestionFragment mFragment;

  /**
   * Receives views already found in the inflated tree, in a fixed order; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentInfectedPlantsQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, RadioButton option1RadioButton,
      RadioButton option2RadioButton, RadioButton option3RadioButton, TextView question,
      RadioGroup questionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.option1RadioButton = option1RadioButton;
    this.option2RadioButton = option2RadioButton;
    this.option3RadioButton = option3RadioButton;
    this.question = question;
    this.questionGroup = questionGroup;
  }

  /**
   * FragmentInfectedPlantsQuestionBindingImpl stores the fragment, marks itself dirty and
   * schedules a rebind.
   */
  public abstract void setFragment(@Nullable InfectedPlantsQuestionFragment fragment);

  @Nullable
  public InfectedPlantsQuestionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentInfectedPlantsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfectedPlantsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_infected_plants_question and returns its binding without a cast.
    return ViewDataBinding.<FragmentInfectedPlantsQuestionBinding>inflateInternal(inflater, R.layout.fragment_infected_plants_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfectedPlantsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfectedPlantsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is left detached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentInfectedPlantsQuestionBinding>inflateInternal(inflater, R.layout.fragment_infected_plants_question, null, false, component);
  }

  public static FragmentInfectedPlantsQuestionBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfectedPlantsQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_infected_plants_question tree.
    return (FragmentInfectedPlantsQuestionBinding)bind(component, view, R.layout.fragment_infected_plants_question);
  }
}
