/*
 * Fills imageView and removeImageButton of a CommentImagesAdapter.ImageViewHolder from an image
 * row view and nulls them on unbind. target becomes null after the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CommentImagesAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CommentImagesAdapter.ImageViewHolder target;

  public CommentImagesAdapter$ImageViewHolder_ViewBinding(
      CommentImagesAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", ImageView.class);
    target.removeImageButton = Utils.findRequiredViewAsType(source, R.id.remove_image, "field 'removeImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommentImagesAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.removeImageButton = null;
  }
}
