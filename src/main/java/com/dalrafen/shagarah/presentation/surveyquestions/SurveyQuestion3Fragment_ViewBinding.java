/*
 * Binds a radio group and three radio buttons from a view into a SurveyQuestion3Fragment, and
 * clears them all on unbind.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SurveyQuestion3Fragment_ViewBinding implements Unbinder {
  private SurveyQuestion3Fragment target;

  public SurveyQuestion3Fragment_ViewBinding(SurveyQuestion3Fragment target, View source) {
    this.target = target;

    // The group and the buttons are each looked up by their own id in source. Nothing here checks
    // that the buttons sit inside that group.
    target.q2RadioGroupOptions = Utils.findRequiredViewAsType(source, R.id.q2_radio_group, "field 'q2RadioGroupOptions'", RadioGroup.class);
    target.option1RadioButton = Utils.findRequiredViewAsType(source, R.id.q2_option1_radio_button, "field 'option1RadioButton'", RadioButton.class);
    target.option2RadioButton = Utils.findRequiredViewAsType(source, R.id.q2_option2_radio_button, "field 'option2RadioButton'", RadioButton.class);
    target.option3RadioButton = Utils.findRequiredViewAsType(source, R.id.q2_option3_radio_button, "field 'option3RadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SurveyQuestion3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the instance already reads as unbound while the nulling
    // runs, and a repeat call hits the exception above.
    this.target = null;

    target.q2RadioGroupOptions = null;
    target.option1RadioButton = null;
    target.option2RadioButton = null;
    target.option3RadioButton = null;
  }
}
