/*
 * Binds the three text fields that DiseaseInfoFragment fills with the crop name, disease name and
 * symptoms, and clears them on unbind.
 */
package com.dalrafen.shagarah.presentation.diseaseinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class DiseaseInfoFragment_ViewBinding implements Unbinder {
  private DiseaseInfoFragment target;

  @UiThread
  public DiseaseInfoFragment_ViewBinding(DiseaseInfoFragment target, View source) {
    this.target = target;

    // These lookups must succeed before onCreateView calls setText on the fields. A missing id or
    // a non-TextView throws, and the message names the field.
    target.cropNameTextView = Utils.findRequiredViewAsType(source, R.id.corp_name_text_view, "field 'cropNameTextView'", TextView.class);
    target.diseaseNameTextView = Utils.findRequiredViewAsType(source, R.id.disease_name_text_view, "field 'diseaseNameTextView'", TextView.class);
    target.symptomsTextView = Utils.findRequiredViewAsType(source, R.id.symptoms_text_view, "field 'symptomsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the widgets.
    target.cropNameTextView = null;
    target.diseaseNameTextView = null;
    target.symptomsTextView = null;
  }
}
