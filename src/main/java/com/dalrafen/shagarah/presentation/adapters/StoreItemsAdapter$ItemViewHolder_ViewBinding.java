/*
 * Fills the view fields of StoreItemsAdapter's row holder from the ids in a store item row, and
 * sets them back to null on unbind. ButterKnife.bind creates this binder when the holder is built,
 * so each lookup runs once per inflated row. The kept target lets unbind clear that holder, and a
 * second unbind throws because the target is already gone.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class StoreItemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreItemsAdapter.ItemViewHolder target;

  @UiThread
  public StoreItemsAdapter$ItemViewHolder_ViewBinding(
      StoreItemsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup finds the view by id in the row and casts it to the field's type. The quoted
    // name labels the error raised when the id is missing.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", ImageButton.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", ImageButton.class);
    target.itemsCount = Utils.findRequiredViewAsType(source, R.id.items_count, "field 'itemsCount'", TextView.class);
    target.offerPercent = Utils.findRequiredViewAsType(source, R.id.offer_percent, "field 'offerPercent'", TextView.class);
    // The offer layout is left as a plain View, so it needs no cast.
    target.offerPriceLayout = Utils.findRequiredView(source, R.id.offer_price_layout, "field 'offerPriceLayout'");
    target.mainPrice = Utils.findRequiredViewAsType(source, R.id.main_price, "field 'mainPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreItemsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
    target.itemCategory = null;
    target.itemPrice = null;
    target.increase = null;
    target.decrease = null;
    target.itemsCount = null;
    target.offerPercent = null;
    target.offerPriceLayout = null;
    target.mainPrice = null;
  }
}
