/*
 * Shows the cart's items as rows where the user can change each item's quantity or remove it, and
 * reports every change to a ShoppingCartListener. onBindViewHolder hands each StoreItemCart to its
 * holder's bind, which fills the views, computes the row total and wires the plus and minus
 * buttons. Removal is wired in onBindViewHolder because it must edit the adapter's list. That list
 * is the one passed to the constructor, and every row shares the same listener.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.StoreItemCart;

import java.util.List;
import java.util.Locale;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ShopCartItemHolder>{

    public interface ShoppingCartListener{
        /**
         * Receives the list after the item has been taken out, together with the removed item.
         */
        void updateCartList(List<StoreItemCart> storeItemCarts, StoreItemCart storeItemCart);

        /**
         * Receives the new quantity; the adapter itself does not change the StoreItemCart's count.
         */
        void updateItem(StoreItemCart storeItemCart, int newCount);
    }

    class ShopCartItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_category)
        TextView itemCategory;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.remove_item)
        Button removeItem;
        @BindView(R.id.increase)
        ImageButton increase;
        @BindView(R.id.decrease)
        ImageButton decrease;
        @BindView(R.id.item_count)
        TextView itemCount;
        @BindView(R.id.offer_price_layout)
        View offerPriceLayout;
        @BindView(R.id.main_price)
        TextView mainPrice;

        /**
         * Working quantity for the row, reset from the model's count on every bind. A change made
         * with the buttons therefore survives rebinding only if updateItem stores it in the model.
         */
        private int currentCount;

        public ShopCartItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(StoreItemCart storeItemCart) {
            currentCount = storeItemCart.getCount();
            itemName.setText(storeItemCart.getStoreItem().getName());
            itemCategory.setText(storeItemCart.getStoreItem().getCategory());
            // Both branches below call updateTotalItemPrice, which replaces this total at once.
            itemPrice.setText(String.format(Locale.getDefault(),"%s %s",
                    storeItemCart.getTotalPrice(), itemView.getContext().getString(R.string.currency)));
            itemCount.setText(String.valueOf(storeItemCart.getCount()));

            if(storeItemCart.getStoreItem().isHasOffer()){
                offerPriceLayout.setVisibility(View.VISIBLE);
                updateTotalItemPrice(storeItemCart);
                // With an offer, mainPrice shows the full unit price beside the discounted total
                // in itemPrice.
                mainPrice.setText(String.format(Locale.getDefault(),"%s %s",
                        storeItemCart.getStoreItem().getPrice(), itemView.getContext().getString(R.string.currency)));
            }else{
                offerPriceLayout.setVisibility(View.GONE);
                updateTotalItemPrice(storeItemCart);
            }

            Glide.with(itemView.getContext())
                    .load(storeItemCart.getStoreItem().getImage())
                    .placeholder(R.drawable.loading_animation)
                    .into(itemImage);

            increase.setOnClickListener(view -> {
                currentCount++;
                itemCount.setText(String.valueOf(currentCount));
                updateTotalItemPrice(storeItemCart);
                shoppingCartListener.updateItem(storeItemCart, currentCount);
            });
            decrease.setOnClickListener(view -> {
                // The quantity never drops below 1 here; taking an item out is left to the remove
                // button.
                if(currentCount > 1){
                    currentCount--;
                    itemCount.setText(String.valueOf(currentCount));
                    updateTotalItemPrice(storeItemCart);
                    shoppingCartListener.updateItem(storeItemCart, currentCount);
                }
            });
        }

        private void updateTotalItemPrice(StoreItemCart storeItemCart) {
            // The total is the unit price times currentCount, using the offer price when the item
            // has one. For example, an offer price of 8.0 and a count of 3 shows "24.0" followed
            // by the currency string, since %s prints the double as it is.
            double itemPriceValue = storeItemCart.getStoreItem().isHasOffer() ?
                    storeItemCart.getStoreItem().getOfferPrice() : storeItemCart.getStoreItem().getPrice();

            itemPrice.setText(String.format(Locale.getDefault(),"%s %s",
                    itemPriceValue * currentCount, itemView.getContext().getString(R.string.currency)));
        }
    }

    private List<StoreItemCart> cartItems;
    private ShoppingCartListener shoppingCartListener;

    public ShoppingCartAdapter(List<StoreItemCart> cartItems, ShoppingCartListener shoppingCartListener){
        this.cartItems = cartItems;
        this.shoppingCartListener = shoppingCartListener;
    }

    @NonNull
    @Override
    public ShopCartItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_cart_layout, parent, false);
        return new ShopCartItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartItemHolder holder, int position) {
        StoreItemCart storeItemCart = cartItems.get(position);
        holder.bind(storeItemCart);

        // The item is captured here, so the click removes that exact object even after other rows
        // have shifted.
        holder.removeItem.setOnClickListener(view -> {
            // The bound position goes stale once earlier items are removed
            int currentPosition = holder.getAdapterPosition();
            // Removal is by object, not by index, so a shifted position cannot remove the wrong
            // item. If the holder is detached, the notification falls back to the position it was
            // bound at.
            cartItems.remove(storeItemCart);
            notifyItemRemoved(currentPosition != RecyclerView.NO_POSITION ? currentPosition : position);
            // The listener gets the same list object the adapter keeps, already without the item.
            shoppingCartListener.updateCartList(cartItems, storeItemCart);
        });
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }
}
