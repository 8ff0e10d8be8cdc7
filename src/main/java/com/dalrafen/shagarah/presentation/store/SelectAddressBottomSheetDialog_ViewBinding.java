/*
 * Connects SelectAddressBottomSheetDialog to its layout. It fills the RecyclerView field and puts
 * click listeners on the add-new-address and back views, which call the dialog's handler methods.
 * The clicked views are kept in fields so unbind can remove those listeners and drop every
 * reference.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SelectAddressBottomSheetDialog_ViewBinding implements Unbinder {
  private SelectAddressBottomSheetDialog target;

  /**
   * Holds the add_new_address view so unbind can take its listener off.
   */
  private View view7f0a0058;

  /**
   * Holds the back_button view, kept for the same reason.
   */
  private View view7f0a00af;

  public SelectAddressBottomSheetDialog_ViewBinding(final SelectAddressBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    target.addressesRecyclerView = Utils.findRequiredViewAsType(source, R.id.addresses_recycler_view, "field 'addressesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_address, "method 'onAddNewAddressClicked'");
    view7f0a0058 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddNewAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressBottomSheetDialog target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressesRecyclerView = null;

    // Removing the listeners stops these anonymous listeners, which hold the dialog, from keeping
    // it reachable through the views.
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
