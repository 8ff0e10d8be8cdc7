/*
 * Exposes the views of the watering question layout (a question text, a radio group of five
 * options and a next button) and holds the question fragment as the only bindable variable. The
 * inflate and bind factories all resolve to fragment_watering_question. setFragment must be called
 * for the next button to reach the fragment. The radio buttons are exposed as fields, so the
 * fragment can read the chosen option from them directly.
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
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;

public abstract class FragmentWateringQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioButton option1RadioButton;

  @NonNull
  public final RadioButton option2RadioButton;

  @NonNull
  public final RadioButton option3RadioButton;

  @NonNull
  public final RadioButton option4RadioButton;

  @NonNull
  public final RadioButton option5RadioButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final RadioGroup questionGroup;

  /**
   * Read at click time by the next-button handler, so it can be replaced or set to null at any
   * point.
   */
  @Bindable
  protected WateringQuestionFragment mFragment;

  /**
   * Receives views the subclass has already resolved from its nine-slot array, in the order it
   * passes them.
   */
  protected FragmentWateringQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, RadioButton option1RadioButton,
      RadioButton option2RadioButton, RadioButton option3RadioButton,
      RadioButton option4RadioButton, RadioButton option5RadioButton, TextView question,
      RadioGroup questionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.option1RadioButton = option1RadioButton;
    this.option2RadioButton = option2RadioButton;
    this.option3RadioButton = option3RadioButton;
    this.option4RadioButton = option4RadioButton;
    this.option5RadioButton = option5RadioButton;
    this.question = question;
    this.questionGroup = questionGroup;
  }

  /**
   * The subclass stores the fragment, flags it dirty and asks for a rebind.
   */
  public abstract void setFragment(@Nullable WateringQuestionFragment fragment);

  @Nullable
  public WateringQuestionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentWateringQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWateringQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWateringQuestionBinding>inflateInternal(inflater, R.layout.fragment_watering_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWateringQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWateringQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentWateringQuestionBinding>inflateInternal(inflater, R.layout.fragment_watering_question, null, false, component);
  }

  @NonNull
  public static FragmentWateringQuestionBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWateringQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_watering_question.
    return (FragmentWateringQuestionBinding)bind(component, view, R.layout.fragment_watering_question);
  }
}
