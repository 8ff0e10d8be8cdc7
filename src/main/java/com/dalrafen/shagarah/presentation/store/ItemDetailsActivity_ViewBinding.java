/*
 * Binds the item details screen's views to fields of an ItemDetailsActivity, sends four views'
 * clicks to its handler methods, and undoes both in unbind. The constructor looks up each view by
 * id in the source view and throws if a required view is missing or has the wrong type. It stores
 * each view in the activity's field. For clickable views it also keeps the view in a private field
 * so unbind can detach the listener. unbind must follow construction and may run only once.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already cleared, and
   * unbind uses that to reject a second call.
   */
  private ItemDetailsActivity target;

  private View view7f0a005d;

  private View view7f0a011d;

  private View view7f0a0201;

  private View view7f0a00af;

  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.itemCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'itemCompany'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.activeIngerdient = Utils.findRequiredViewAsType(source, R.id.active_ingerdient, "field 'activeIngerdient'", TextView.class);
    target.itemProperties = Utils.findRequiredViewAsType(source, R.id.item_properties, "field 'itemProperties'", TextView.class);
    target.crops = Utils.findRequiredViewAsType(source, R.id.crops, "field 'crops'", TextView.class);
    target.recommendations = Utils.findRequiredViewAsType(source, R.id.recommendations, "field 'recommendations'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    // One lookup serves both the addToCart field and its click handler. The same view is cast to
    // Button and also kept in view7f0a005d for unbind.
    view = Utils.findRequiredView(source, R.id.add_to_cart, "field 'addToCart' and method 'onAddToCartClicked'");
    target.addToCart = Utils.castView(view, R.id.add_to_cart, "field 'addToCart'", android.widget.Button.class);
    view7f0a005d = view;
    // The listener uses the final target parameter rather than the field, so clearing this.target
    // in unbind does not stop it. Only removing the listener stops the calls, and repeated quick
    // taps are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClicked();
      }
    });
    target.offerPercent = Utils.findRequiredViewAsType(source, R.id.offer_percent, "field 'offerPercent'", TextView.class);
    // No type is requested here, so any view class in the layout fits this field.
    target.offerPriceLayout = Utils.findRequiredView(source, R.id.offer_price_layout, "field 'offerPriceLayout'");
    target.mainPrice = Utils.findRequiredViewAsType(source, R.id.main_price, "field 'mainPrice'", TextView.class);
    // The decrease, increase and back views get click handlers only. No activity field holds them,
    // so these private view fields are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onDecreaseClicked'");
    view7f0a011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onIncreaseClicked'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseClicked();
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
    ItemDetailsActivity target = this.target;
    // The first call clears target, so a repeat call throws here instead of working on fields that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views once unbinding is done.
    target.itemName = null;
    target.itemCategory = null;
    target.itemCompany = null;
    target.itemDescription = null;
    target.itemPrice = null;
    target.activeIngerdient = null;
    target.itemProperties = null;
    target.crops = null;
    target.recommendations = null;
    target.itemImage = null;
    target.itemCount = null;
    target.addToCart = null;
    target.offerPercent = null;
    target.offerPriceLayout = null;
    target.mainPrice = null;

    // Each listener is removed before its reference is dropped. Otherwise the view could still
    // call into the activity.
    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;
    view7f0a011d.setOnClickListener(null);
    view7f0a011d = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
