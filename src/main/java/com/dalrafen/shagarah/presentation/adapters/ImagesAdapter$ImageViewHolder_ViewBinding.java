/*
 * Connects an ImagesAdapter.ImageViewHolder to its row view: the constructor stores the img_view
 * element, typed as ZoomageView, on the holder, and unbind clears it and the holder reference.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;
import com.jsibbold.zoomage.ZoomageView;

public class ImagesAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImagesAdapter.ImageViewHolder target;

  @UiThread
  public ImagesAdapter$ImageViewHolder_ViewBinding(ImagesAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if img_view is absent from the row or is not a ZoomageView, and
    // its message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", ZoomageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
