/*
 * Fills CaptureSingleImage's three view fields from the layout and connects the capture button to
 * onCaptureButtonClicked. unbind clears the fields and detaches the listener.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CaptureSingleImage_ViewBinding implements Unbinder {
  private CaptureSingleImage target;

  private View view7f0a00c9;

  @UiThread
  public CaptureSingleImage_ViewBinding(CaptureSingleImage target) {
    // Uses the window's decor view as the search root, which covers the whole content layout set
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureSingleImage_ViewBinding(CaptureSingleImage target, View source) {
    this.target = target;

    View view;
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    // The capture button is looked up once and used for both the field and the click handler.
    // castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.capture_button, "field 'captureButton' and method 'onCaptureButtonClicked'");
    target.captureButton = Utils.castView(view, R.id.capture_button, "field 'captureButton'", ImageButton.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureButtonClicked();
      }
    });
    // The done button is only stored; no click handler is bound to it.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the target's fields can still be nulled after this.target is
    // cleared.
    CaptureSingleImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.captureButton = null;
    target.doneButton = null;

    // Detaching the listener stops later taps from reaching an unbound activity.
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
  }
}
