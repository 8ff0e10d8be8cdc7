/*
 * Connects an OrdersAdapter.OrderViewHolder to its row view. The constructor looks up six
 * TextViews and one Button by id and stores each in the holder field of the same name. unbind
 * clears all seven fields and the holder reference.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class OrdersAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.OrderViewHolder target;

  @UiThread
  public OrdersAdapter$OrderViewHolder_ViewBinding(OrdersAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the row or holds the wrong view type,
    // and the quoted field name appears in the failure message.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.details_button, "field 'detailsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.OrderViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderDate = null;
    target.orderTotalPrice = null;
    target.orderAddress = null;
    target.orderPhone = null;
    target.orderStatus = null;
    target.detailsButton = null;
  }
}
