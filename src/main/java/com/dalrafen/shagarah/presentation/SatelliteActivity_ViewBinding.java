/*
 * Fills SatelliteActivity's two view fields from its layout and clears them again on unbind. Each
 * lookup throws if the id is absent or the view has the wrong type.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SatelliteActivity_ViewBinding implements Unbinder {
  private SatelliteActivity target;

  public SatelliteActivity_ViewBinding(SatelliteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SatelliteActivity_ViewBinding(SatelliteActivity target, View source) {
    this.target = target;

    target.nvdiImageView = Utils.findRequiredViewAsType(source, R.id.nvdi_image_view, "field 'nvdiImageView'", ImageView.class);
    target.ndviMeanValue = Utils.findRequiredViewAsType(source, R.id.ndvi_mean_value, "field 'ndviMeanValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SatelliteActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvdiImageView = null;
    target.ndviMeanValue = null;
  }
}
