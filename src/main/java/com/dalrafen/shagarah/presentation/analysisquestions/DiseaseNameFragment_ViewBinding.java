/*
 * Sets DiseaseNameFragment's single text input field from the view with the matching id in an
 * inflated layout. unbind clears it so the fragment no longer holds the widget.
 */
package com.dalrafen.shagarah.presentation.analysisquestions;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class DiseaseNameFragment_ViewBinding implements Unbinder {
  private DiseaseNameFragment target;

  @UiThread
  public DiseaseNameFragment_ViewBinding(DiseaseNameFragment target, View source) {
    this.target = target;

    target.diseaseEditText = Utils.findRequiredViewAsType(source, R.id.detected_disease_name_edit_text, "field 'diseaseEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseNameFragment target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseEditText = null;
  }
}
