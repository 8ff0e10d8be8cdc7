/*
 * Fills the four view fields of an AddressesAdapter.AddressViewHolder from an inflated row view
 * and clears them again on unbind. The constructor looks up each view by id under source. unbind
 * works only once per binding: the first call sets target to null, so a second call throws.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AddressesAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressesAdapter.AddressViewHolder target;

  public AddressesAdapter$AddressViewHolder_ViewBinding(AddressesAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", TextView.class);
    target.addressRadioButton = Utils.findRequiredViewAsType(source, R.id.address_radio_button, "field 'addressRadioButton'", RadioButton.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AddressesAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitle = null;
    target.addressDetails = null;
    target.addressRadioButton = null;
    target.editButton = null;
  }
}
