/*
 * Attaches the dialog's two option views to its click handlers. It keeps the views so that unbind
 * can detach the listeners later.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CaptureOrPickupImagesDialog_ViewBinding implements Unbinder {
  private CaptureOrPickupImagesDialog target;

  private View view7f0a00cb;

  private View view7f0a01c1;

  @UiThread
  public CaptureOrPickupImagesDialog_ViewBinding(CaptureOrPickupImagesDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout. The string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.caputre_images_layout, "method 'onCaptureImagesSelected'");
    view7f0a00cb = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one tap
    // fires one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureImagesSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_gallery_layout, "method 'onPickupImagesSelected'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickupImagesSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
