/*
 * Binds the order summary screen's views to fields of an OrderSummaryActivity, wires four views to
 * its click handlers, and reverses both in unbind. Lookups throw when a required id is missing or
 * has the wrong type. The change-address, change-phone and place-order views each fill a field and
 * get a listener from a single lookup, while the back button only gets a listener. Each clicked
 * view is also kept here so unbind can detach it after clearing the fields.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private OrderSummaryActivity target;

  private View view7f0a00d5;

  private View view7f0a00d6;

  private View view7f0a031b;

  private View view7f0a00af;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target) {
    // Searches from the window decor view, so setContentView must come before binding.
    // OrderSummaryActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSummaryActivity_ViewBinding(final OrderSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.itemsSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_summary_recycler_view, "field 'itemsSummaryRecyclerView'", RecyclerView.class);
    target.totalItemsPriceLbl = Utils.findRequiredViewAsType(source, R.id.total_items_price_lbl, "field 'totalItemsPriceLbl'", TextView.class);
    target.totalItemsPriceValue = Utils.findRequiredViewAsType(source, R.id.total_items_price_value, "field 'totalItemsPriceValue'", TextView.class);
    target.deliveryFeesValue = Utils.findRequiredViewAsType(source, R.id.delivery_fees_value, "field 'deliveryFeesValue'", TextView.class);
    target.totalPriceValue = Utils.findRequiredViewAsType(source, R.id.total_price_value, "field 'totalPriceValue'", TextView.class);
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
    // Both change buttons are bound as TextView. Their text is what onChangePhoneClicked compares
    // to decide between edit and save.
    view = Utils.findRequiredView(source, R.id.change_address_button, "field 'changeAddressButton' and method 'onChangeAddressClicked'");
    target.changeAddressButton = Utils.castView(view, R.id.change_address_button, "field 'changeAddressButton'", TextView.class);
    view7f0a00d5 = view;
    // The listener holds the final target parameter, so it keeps calling the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_button, "field 'changePhoneButton' and method 'onChangePhoneClicked'");
    target.changePhoneButton = Utils.castView(view, R.id.change_phone_button, "field 'changePhoneButton'", TextView.class);
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhoneClicked();
      }
    });
    // Typed as TextView. The activity enables it for editing and reads its text back as the phone
    // number.
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder' and method 'onPlaceOrderClicked'");
    // Cast to Button so the activity can relabel or hide it in onCreate.
    target.placeOrder = Utils.castView(view, R.id.place_order, "field 'placeOrder'", android.widget.Button.class);
    view7f0a031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceOrderClicked();
      }
    });
    // back_button is wired only to onBackClicked and is not stored in any activity field.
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
    OrderSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views. The listeners are removed next
    // so the views no longer call into it.
    target.itemsSummaryRecyclerView = null;
    target.totalItemsPriceLbl = null;
    target.totalItemsPriceValue = null;
    target.deliveryFeesValue = null;
    target.totalPriceValue = null;
    target.addressValue = null;
    target.changeAddressButton = null;
    target.changePhoneButton = null;
    target.phoneValue = null;
    target.placeOrder = null;

    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
