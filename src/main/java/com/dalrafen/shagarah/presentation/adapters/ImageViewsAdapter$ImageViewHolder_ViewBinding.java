/*
 * Connects an ImageViewsAdapter.ImageViewHolder to its row view: the constructor stores the
 * img_view ImageView on the holder, and unbind later clears it and the holder reference.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ImageViewsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageViewsAdapter.ImageViewHolder target;

  @UiThread
  public ImageViewsAdapter$ImageViewHolder_ViewBinding(ImageViewsAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewsAdapter.ImageViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
