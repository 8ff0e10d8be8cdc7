/*
 * Sets ImageDialog's imgView, a ZoomageView, from the given source view and nulls it on unbind. No
 * click handlers are bound.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;
import com.jsibbold.zoomage.ZoomageView;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  @UiThread
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    // This throws if the id is missing or the view found is not a ZoomageView.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ZoomageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
  }
}
