/*
 * Holds typed references to the views of the fragment_spraying_question layout: a question text,
 * three option checkboxes, a no-option radio button and a next button. It also keeps a nullable
 * SprayingQuestionFragment. inflate and bind both resolve to that layout. Afterwards the caller
 * sets the fragment, so the concrete subclass can forward next-button clicks to it. Reading the
 * selected options is left to the code that holds these view fields.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;

public abstract class FragmentSprayingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioButton noSelectedOptionRadiobutton;

  @NonNull
  public final CheckBox option1Checkbox;

  @NonNull
  public final CheckBox option2Checkbox;

  @NonNull
  public final CheckBox option3Checkbox;

  @NonNull
  public final TextView question;

  @Bindable
  protected SprayingQuestionFragment mFragment;

  protected FragmentSprayingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, RadioButton noSelectedOptionRadiobutton,
      CheckBox option1Checkbox, CheckBox option2Checkbox, CheckBox option3Checkbox,
      TextView question) {
    // The subclass passes 0 as the local field count because nothing on this screen is observed
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.noSelectedOptionRadiobutton = noSelectedOptionRadiobutton;
    this.option1Checkbox = option1Checkbox;
    this.option2Checkbox = option2Checkbox;
    this.option3Checkbox = option3Checkbox;
    this.question = question;
  }

  /**
   * The subclass stores the fragment and requests a rebind; null leaves the next button wired but
   * makes its clicks do nothing.
   */
  public abstract void setFragment(@Nullable SprayingQuestionFragment fragment);

  @Nullable
  public SprayingQuestionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSprayingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSprayingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_spraying_question and creates the binding for its root view.
    return ViewDataBinding.<FragmentSprayingQuestionBinding>inflateInternal(inflater, R.layout.fragment_spraying_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSprayingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSprayingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentSprayingQuestionBinding>inflateInternal(inflater, R.layout.fragment_spraying_question, null, false, component);
  }

  public static FragmentSprayingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSprayingQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, casting the
    // result to this type.
    return (FragmentSprayingQuestionBinding)bind(component, view, R.layout.fragment_spraying_question);
  }
}
