/*
 * Binds three option checkboxes and one radio button from a view into a SurveyQuestion4Fragment,
 * and nulls each of them on unbind.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SurveyQuestion4Fragment_ViewBinding implements Unbinder {
  private SurveyQuestion4Fragment target;

  public SurveyQuestion4Fragment_ViewBinding(SurveyQuestion4Fragment target, View source) {
    this.target = target;

    // Each field has its own id lookup. If any id is missing or its view is of another class,
    // construction throws and leaves the fragment partly bound.
    target.option1CheckBox = Utils.findRequiredViewAsType(source, R.id.q1_option1_checkbox, "field 'option1CheckBox'", CheckBox.class);
    target.option2CheckBox = Utils.findRequiredViewAsType(source, R.id.q1_option2_checkbox, "field 'option2CheckBox'", CheckBox.class);
    target.option3CheckBox = Utils.findRequiredViewAsType(source, R.id.q1_option3_checkbox, "field 'option3CheckBox'", CheckBox.class);
    // This field is looked up as a RadioButton, unlike the CheckBox fields above, so the view with
    // this id must be a RadioButton.
    target.noSelectedRadioButton = Utils.findRequiredViewAsType(source, R.id.q1_no_selected_option_radiobutton, "field 'noSelectedRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SurveyQuestion4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option1CheckBox = null;
    target.option2CheckBox = null;
    target.option3CheckBox = null;
    target.noSelectedRadioButton = null;
  }
}
