/*
 * Copies each view of a shopping-cart row into the matching field of ShoppingCartAdapter's row
 * holder, and later sets those fields back to null. ButterKnife.bind in the holder's constructor
 * creates this binder with the row view as its source, so the lookups run once per inflated row.
 * The target is kept only so that unbind can clear the same holder. A second unbind finds the
 * target already gone and throws.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ShoppingCartAdapter$ShopCartItemHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ShopCartItemHolder target;

  @UiThread
  public ShoppingCartAdapter$ShopCartItemHolder_ViewBinding(
      ShoppingCartAdapter.ShopCartItemHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts the result to the field's widget type. The
    // quoted field name goes into the error raised when a required id is absent.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.removeItem = Utils.findRequiredViewAsType(source, R.id.remove_item, "field 'removeItem'", Button.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", ImageButton.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", ImageButton.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    // The offer layout is kept as a plain View, so no cast is needed here.
    target.offerPriceLayout = Utils.findRequiredView(source, R.id.offer_price_layout, "field 'offerPriceLayout'");
    target.mainPrice = Utils.findRequiredViewAsType(source, R.id.main_price, "field 'mainPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ShopCartItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
    target.itemCategory = null;
    target.itemPrice = null;
    target.removeItem = null;
    target.increase = null;
    target.decrease = null;
    target.itemCount = null;
    target.offerPriceLayout = null;
    target.mainPrice = null;
  }
}
