/*
 * Shows a read-only summary of the cart, one row per StoreItemCart with its quantity, name,
 * category and total price. onBindViewHolder passes the item at each position to its holder's
 * bind. There are no buttons or listeners, and the adapter only reads the list.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.StoreItemCart;

import java.util.List;

public class SummaryOrderAdapter extends RecyclerView.Adapter<SummaryOrderAdapter.SummaryItemViewHolder> {

    class SummaryItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_count)
        TextView itemCount;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_category)
        TextView itemCategory;
        @BindView(R.id.item_total_price)
        TextView itemTotalPrice;

        public SummaryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreItemCart storeItemCart) {
            itemCount.setText(String.valueOf(storeItemCart.getCount()));
            itemName.setText(storeItemCart.getStoreItem().getName());
            itemCategory.setText(storeItemCart.getStoreItem().getCategory());
            // The total comes from the model's getTotalPrice and is printed with %s, followed by a
            // space and the currency string.
            itemTotalPrice.setText(String.format("%s %s", storeItemCart.getTotalPrice(),
                    itemView.getContext().getString(R.string.currency)));
        }
    }

    /**
     * Held by reference, so the caller's changes show only after the caller notifies this adapter.
     */
    private List<StoreItemCart> cartItems;

    public SummaryOrderAdapter(List<StoreItemCart> cartItems){
        this.cartItems = cartItems;
    }

    @NonNull
    @Override
    public SummaryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the RecyclerView's
        // layout params, while RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_summary_item_layout, parent, false);
        return new SummaryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryItemViewHolder holder, int position) {
        holder.bind(cartItems.get(position));
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }
}
