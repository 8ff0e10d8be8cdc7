/*
 * Binds StoreFragment's annotated fields to views in the inflated fragment layout and sends clicks
 * on proceed_checkout_layout to onContinueToCheckoutClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  private View view7f0a0336;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    target.storeItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_items_recycler_view, "field 'storeItemsRecyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", AppCompatEditText.class);
    target.itemsCount = Utils.findRequiredViewAsType(source, R.id.items_count, "field 'itemsCount'", TextView.class);
    // This layout is both a field and a click target, so it is found once, assigned as a plain
    // View and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.proceed_checkout_layout, "field 'proceedCheckoutLayout' and method 'onContinueToCheckoutClicked'");
    target.proceedCheckoutLayout = view;
    view7f0a0336 = view;
    // The debounced listener drops a click that arrives right after another, so a double tap opens
    // the cart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueToCheckoutClicked();
      }
    });
    target.checkout = Utils.findRequiredViewAsType(source, R.id.checkout_button, "field 'checkout'", Button.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeItemsRecyclerView = null;
    target.searchView = null;
    target.itemsCount = null;
    target.proceedCheckoutLayout = null;
    target.checkout = null;

    // Detaching the listener releases its captured reference to the fragment.
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
  }
}
