/*
 * Fills a farm row holder's icon, plant-type and area views by looking each one up by id in the
 * item view, and nulls them again on unbind. A missing id or a wrong view type fails during
 * construction. A second unbind throws because the target has already been cleared.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class FarmsAdapter$FarmViewHolder_ViewBinding implements Unbinder {
  private FarmsAdapter.FarmViewHolder target;

  @UiThread
  public FarmsAdapter$FarmViewHolder_ViewBinding(FarmsAdapter.FarmViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the requested type.
    target.farmIconImageView = Utils.findRequiredViewAsType(source, R.id.farm_icon, "field 'farmIconImageView'", ImageView.class);
    target.plantType = Utils.findRequiredViewAsType(source, R.id.plant_type_value, "field 'plantType'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area_lbl_value, "field 'area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmsAdapter.FarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.farmIconImageView = null;
    target.plantType = null;
    target.area = null;
  }
}
