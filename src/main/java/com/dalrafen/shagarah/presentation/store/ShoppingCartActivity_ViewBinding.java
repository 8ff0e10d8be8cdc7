/*
 * Connects a ShoppingCartActivity to the views in its layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it onto the activity. It also attaches
 * debounced click listeners that forward to the activity's handler methods. unbind reverses this
 * by nulling every bound field and detaching the three listeners. It may run only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which marks this
   * binding as cleared.
   */
  private ShoppingCartActivity target;

  /**
   * Each view that has a listener attached is kept here so unbind can detach its listener later.
   */
  private View view7f0a00d5;

  private View view7f0a00fe;

  private View view7f0a00af;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched; the
   * content view must already be set.
   */
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the given class; the quoted text names the
    // field in the exception thrown when the view is absent or of another type.
    target.itemsCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_cart_recyclerview, "field 'itemsCartRecyclerView'", RecyclerView.class);
    target.totalItemsPriceLbl = Utils.findRequiredViewAsType(source, R.id.total_items_price_lbl, "field 'totalItemsPriceLbl'", TextView.class);
    target.totalItemsPriceValue = Utils.findRequiredViewAsType(source, R.id.total_items_price_value, "field 'totalItemsPriceValue'", TextView.class);
    target.deliveryFeesValue = Utils.findRequiredViewAsType(source, R.id.delivery_fees_value, "field 'deliveryFeesValue'", TextView.class);
    target.totalPriceValue = Utils.findRequiredViewAsType(source, R.id.total_price_value, "field 'totalPriceValue'", TextView.class);
    target.priceDetailsLayout = Utils.findRequiredView(source, R.id.price_details_layout, "field 'priceDetailsLayout'");
    target.emptyCartView = Utils.findRequiredView(source, R.id.empty_cart_view, "field 'emptyCartView'");
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    // This button backs both a field and a click handler, so it is found once as a plain View,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.change_address_button, "field 'changeAddressButton' and method 'onChangeAddressClicked'");
    target.changeAddressButton = Utils.castView(view, R.id.change_address_button, "field 'changeAddressButton'", TextView.class);
    view7f0a00d5 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAddressClicked();
      }
    });
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
    target.changePhoneButton = Utils.findRequiredViewAsType(source, R.id.change_phone_button, "field 'changePhoneButton'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    // The continue and back buttons are bound only for their click handlers; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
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
    ShoppingCartActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsCartRecyclerView = null;
    target.totalItemsPriceLbl = null;
    target.totalItemsPriceValue = null;
    target.deliveryFeesValue = null;
    target.totalPriceValue = null;
    target.priceDetailsLayout = null;
    target.emptyCartView = null;
    target.addressLayout = null;
    target.phoneLayout = null;
    target.changeAddressButton = null;
    target.addressValue = null;
    target.changePhoneButton = null;
    target.phoneValue = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable after unbinding.
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
