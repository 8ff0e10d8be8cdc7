/*
 * Binds the fragment's pesticideImagesRecyclerView to the view with id
 * pesticide_images_recyclerView under the given root and fails if it is missing or of another
 * type; unbind clears the field.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class DiseaseImagePesticideFragment_ViewBinding implements Unbinder {
  private DiseaseImagePesticideFragment target;

  public DiseaseImagePesticideFragment_ViewBinding(DiseaseImagePesticideFragment target,
      View source) {
    this.target = target;

    target.pesticideImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.pesticide_images_recyclerView, "field 'pesticideImagesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiseaseImagePesticideFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pesticideImagesRecyclerView = null;
  }
}
