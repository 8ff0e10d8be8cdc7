/*
 * Sets GuideDialog's imageView from the dialog content and sends OK button taps to
 * onStartNowButtonClicked through a debouncing listener. unbind clears both.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class GuideDialog_ViewBinding implements Unbinder {
  private GuideDialog target;

  private View view7f0a02de;

  @UiThread
  public GuideDialog_ViewBinding(GuideDialog target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // The OK button has no field. It is kept in view7f0a02de only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onStartNowButtonClicked'");
    view7f0a02de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartNowButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view7f0a02de.setOnClickListener(null);
    view7f0a02de = null;
  }
}
