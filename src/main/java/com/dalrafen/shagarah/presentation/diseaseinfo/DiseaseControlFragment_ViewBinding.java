/*
 * Binds DiseaseControlFragment's chemical and mechanic control text fields to widgets in an
 * inflated layout by resource id, and clears both on unbind.
 */
package com.dalrafen.shagarah.presentation.diseaseinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class DiseaseControlFragment_ViewBinding implements Unbinder {
  private DiseaseControlFragment target;

  @UiThread
  public DiseaseControlFragment_ViewBinding(DiseaseControlFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or does not resolve to a TextView.
    target.chemicalControlTextView = Utils.findRequiredViewAsType(source, R.id.chemical_control_text_view, "field 'chemicalControlTextView'", TextView.class);
    target.mechanicControlTextView = Utils.findRequiredViewAsType(source, R.id.mechanic_control_text_view, "field 'mechanicControlTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast instead of running
    // twice.
    this.target = null;

    target.chemicalControlTextView = null;
    target.mechanicControlTextView = null;
  }
}
