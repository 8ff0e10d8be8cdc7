/*
 * Binds four option checkboxes from a view into a SurveyQuestion2Fragment and nulls them on
 * unbind, so the fragment holds none of these view references afterwards.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SurveyQuestion2Fragment_ViewBinding implements Unbinder {
  private SurveyQuestion2Fragment target;

  public SurveyQuestion2Fragment_ViewBinding(SurveyQuestion2Fragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not a CheckBox. A
    // failure leaves the fields assigned on earlier lines still set.
    target.option1CheckBox = Utils.findRequiredViewAsType(source, R.id.q3_option1_checkbox, "field 'option1CheckBox'", CheckBox.class);
    target.option2CheckBox = Utils.findRequiredViewAsType(source, R.id.q3_option2_checkbox, "field 'option2CheckBox'", CheckBox.class);
    target.option3CheckBox = Utils.findRequiredViewAsType(source, R.id.q3_option3_checkbox, "field 'option3CheckBox'", CheckBox.class);
    target.option4CheckBox = Utils.findRequiredViewAsType(source, R.id.q3_option4_checkbox, "field 'option4CheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SurveyQuestion2Fragment target = this.target;
    // A binding that was already unbound has a null target, so calling unbind again throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option1CheckBox = null;
    target.option2CheckBox = null;
    target.option3CheckBox = null;
    target.option4CheckBox = null;
  }
}
