/*
 * Exposes a one-view list item layout whose root is itself the TextView, and holds the answer
 * string as the only bindable variable. The inflate and bind factories all resolve to
 * survey_answer_item_layout. The Impl subclass writes the answer into the TextView whenever it
 * changes, so callers set the answer rather than the text.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;

public abstract class SurveyAnswerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textview;

  /**
   * Text shown in textview; it may be null until setAnswer is called.
   */
  @Bindable
  protected String mAnswer;

  /**
   * Receives the single view, which is both the root and the text target.
   */
  protected SurveyAnswerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  /**
   * The subclass stores the text and schedules a rebind that writes it into textview.
   */
  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static SurveyAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyAnswerItemLayoutBinding>inflateInternal(inflater, R.layout.survey_answer_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<SurveyAnswerItemLayoutBinding>inflateInternal(inflater, R.layout.survey_answer_item_layout, null, false, component);
  }

  @NonNull
  public static SurveyAnswerItemLayoutBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyAnswerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from survey_answer_item_layout.
    return (SurveyAnswerItemLayoutBinding)bind(component, view, R.layout.survey_answer_item_layout);
  }
}
