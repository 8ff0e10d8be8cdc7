/*
 * Connects AnaylsisProgramFragment's label and program input fields to widgets found by id in an
 * inflated view. unbind nulls them again and succeeds only once.
 */
package com.dalrafen.shagarah.presentation.analysisquestions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AnaylsisProgramFragment_ViewBinding implements Unbinder {
  private AnaylsisProgramFragment target;

  @UiThread
  public AnaylsisProgramFragment_ViewBinding(AnaylsisProgramFragment target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a wrong widget type throws, and the message names
    // the field.
    target.lbl = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'lbl'", TextView.class);
    target.suggestedProgramTextView = Utils.findRequiredViewAsType(source, R.id.suggested_program_tv, "field 'suggestedProgramTextView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnaylsisProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lbl = null;
    target.suggestedProgramTextView = null;
  }
}
