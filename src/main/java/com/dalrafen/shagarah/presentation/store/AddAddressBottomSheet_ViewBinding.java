/*
 * Connects AddAddressBottomSheet to its inflated view. The constructor looks up the five EditTexts
 * by id and assigns them to the sheet's fields. It also attaches click listeners to the save and
 * back buttons that call onSaveClicked and onBackClicked. The two button views are kept so that
 * unbind can detach their listeners.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AddAddressBottomSheet_ViewBinding implements Unbinder {
  private AddAddressBottomSheet target;

  private View view7f0a03b0;

  private View view7f0a00af;

  @UiThread
  public AddAddressBottomSheet_ViewBinding(final AddAddressBottomSheet target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted string names the
    // target in that error.
    target.addressTitleEditText = Utils.findRequiredViewAsType(source, R.id.address_title_edittext, "field 'addressTitleEditText'", EditText.class);
    target.buildingNumEditText = Utils.findRequiredViewAsType(source, R.id.building_num_edittext, "field 'buildingNumEditText'", EditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.street_edittext, "field 'streetEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.city_edittext, "field 'cityEditText'", EditText.class);
    target.governmentEditText = Utils.findRequiredViewAsType(source, R.id.government_edittext, "field 'governmentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onSaveClicked'");
    view7f0a03b0 = view;
    // The debouncing listener swallows a repeat click that arrives before the first one is
    // handled, so one tap on save delivers one address.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressBottomSheet target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitleEditText = null;
    target.buildingNumEditText = null;
    target.streetEditText = null;
    target.cityEditText = null;
    target.governmentEditText = null;

    // Removing the listeners drops the buttons' references to the sheet.
    view7f0a03b0.setOnClickListener(null);
    view7f0a03b0 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
