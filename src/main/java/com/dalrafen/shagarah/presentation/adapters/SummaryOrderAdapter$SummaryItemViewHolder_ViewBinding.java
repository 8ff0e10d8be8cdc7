/*
 * Fills the four text fields of SummaryOrderAdapter's row holder from the ids in an order summary
 * row, and clears them on unbind. The holder's ButterKnife.bind call creates this binder. unbind
 * works once and throws if called again.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SummaryOrderAdapter$SummaryItemViewHolder_ViewBinding implements Unbinder {
  private SummaryOrderAdapter.SummaryItemViewHolder target;

  @UiThread
  public SummaryOrderAdapter$SummaryItemViewHolder_ViewBinding(
      SummaryOrderAdapter.SummaryItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row lacks that id or the view
    // there is not a TextView.
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.item_total_price, "field 'itemTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryOrderAdapter.SummaryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCount = null;
    target.itemName = null;
    target.itemCategory = null;
    target.itemTotalPrice = null;
  }
}
