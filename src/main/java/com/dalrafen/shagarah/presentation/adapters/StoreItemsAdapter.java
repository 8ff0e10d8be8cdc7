/*
 * Lists store items as rows with a quantity picker and a search filter over name, category and
 * keywords. The plus and minus buttons change each row's StoreItemCart in place and send the new
 * count to the StoreItemListener. Tapping the row sends the item instead. The filter reads a copy
 * of the list taken at construction and writes its matches back into the shown list, which is the
 * caller's own list object, then redraws all rows.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreItemsAdapter extends RecyclerView.Adapter<StoreItemsAdapter.ItemViewHolder> implements Filterable {

    public interface StoreItemListener{
        void onItemClicked(StoreItemCart storeItemCart);

        /**
         * Called on each plus or minus press with the new count, which can be 0 after a minus.
         */
        void onItemAdded(StoreItem storeItem, int count);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_category)
        TextView itemCategory;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.increase)
        ImageButton increase;
        @BindView(R.id.decrease)
        ImageButton decrease;
        @BindView(R.id.items_count)
        TextView itemsCount;
        @BindView(R.id.offer_percent)
        TextView offerPercent;
        @BindView(R.id.offer_price_layout)
        View offerPriceLayout;
        @BindView(R.id.main_price)
        TextView mainPrice;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(StoreItemCart storeItemCart) {
            Glide.with(itemView.getContext())
                    .load(storeItemCart.getStoreItem().getImage())
                    .placeholder(R.drawable.loading_animation)
                    .into(itemImage);
            itemName.setText(storeItemCart.getStoreItem().getName());
            itemCategory.setText(storeItemCart.getStoreItem().getCategory());
            itemsCount.setText(String.valueOf(storeItemCart.getCount()));

            if(storeItemCart.getStoreItem().isHasOffer()){
                offerPercent.setVisibility(View.VISIBLE);
                offerPriceLayout.setVisibility(View.VISIBLE);
                // The offer percent is passed as a format argument to the offer_percent_string
                // resource.
                offerPercent.setText(String.format(itemView.getContext().getString(R.string.offer_percent_string),
                        storeItemCart.getStoreItem().getOfferPercent()));

                // With an offer, itemPrice shows the offer unit price and mainPrice the full
                // price. Unlike the cart rows, these are unit prices and are not multiplied by the
                // count.
                itemPrice.setText(String.format(Locale.getDefault(),"%s %s",
                        storeItemCart.getStoreItem().getOfferPrice(), itemView.getContext().getString(R.string.currency)));

                mainPrice.setText(String.format(Locale.getDefault(),"%s %s",
                        storeItemCart.getStoreItem().getPrice(), itemView.getContext().getString(R.string.currency)));
            }else{
                offerPercent.setVisibility(View.GONE);
                offerPriceLayout.setVisibility(View.GONE);
                itemPrice.setText(String.format(Locale.getDefault(),"%s %s",
                        storeItemCart.getStoreItem().getPrice(), itemView.getContext().getString(R.string.currency)));
            }

            increase.setOnClickListener(view -> {
                // The count is written to the shared StoreItemCart. Because both lists hold the
                // same objects, the count is kept when the row is rebound or the list is filtered.
                storeItemCart.setCount(storeItemCart.getCount() + 1);
                itemsCount.setText(String.valueOf(storeItemCart.getCount()));
                storeItemListener.onItemAdded(storeItemCart.getStoreItem(), storeItemCart.getCount());
            });
            decrease.setOnClickListener(view -> {
                // The count stops at 0; a press at 0 changes nothing and sends nothing to the
                // listener.
                if(storeItemCart.getCount() > 0){
                    storeItemCart.setCount(storeItemCart.getCount() - 1);
                    itemsCount.setText(String.valueOf(storeItemCart.getCount()));
                    storeItemListener.onItemAdded(storeItemCart.getStoreItem(), storeItemCart.getCount());
                }
            });
        }
    }

    private List<StoreItemCart> storeItemList;
    /**
     * A shallow copy of the starting list that filtering uses to refill storeItemList. It holds
     * the same StoreItemCart objects, and items added to the caller's list later are not in it.
     */
    private List<StoreItemCart> storeItemListFull;
    private StoreItemListener storeItemListener;

    public StoreItemsAdapter(List<StoreItemCart> storeItemList, StoreItemListener storeItemListener){
        // Kept by reference: publishResults clears and refills this same list, so the caller's
        // list changes with each filter.
        this.storeItemList = storeItemList;
        this.storeItemListFull = new ArrayList<>(storeItemList);
        this.storeItemListener = storeItemListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        StoreItemCart storeItemCart = storeItemList.get(position);
        holder.bind(storeItemCart);

        holder.itemView.setOnClickListener(view -> {
            storeItemListener.onItemClicked(storeItemCart);
        });
    }

    @Override
    public int getItemCount() {
        return storeItemList.size();
    }

    @Override
    public Filter getFilter() {
        return storeItemsFilter;
    }

    private Filter storeItemsFilter = new Filter() {
        // performFiltering runs on a background thread, so it only reads storeItemListFull and
        // builds a new list. The shown list is touched only in publishResults on the UI thread.
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<StoreItemCart> filteredStoreItems = new ArrayList<>();
            // A null or empty query brings back every item. A query of only spaces trims to an
            // empty pattern, which every string contains, so it also matches all items.
            if(charSequence == null || charSequence.length() == 0){
                filteredStoreItems.addAll(storeItemListFull);
            }else{
                // Matching is a case-insensitive substring search; for example, " Rose " becomes
                // "rose" and matches a name such as "Red Roses".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for(StoreItemCart category : storeItemListFull){
                    if(category.getStoreItem().getCategory().toLowerCase().contains(filterPattern) ||
                            category.getStoreItem().getName().toLowerCase().contains(filterPattern) ||
                            containsKeyword(category, filterPattern)){
                        filteredStoreItems.add(category);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredStoreItems;
            return results;
        }

        private boolean containsKeyword(StoreItemCart category, String filterPattern) {
            // An item with no keyword list simply fails this check.
            if(category.getStoreItem().getKeywords() != null){
                for(String keyword : category.getStoreItem().getKeywords()){
                    if(keyword.toLowerCase().contains(filterPattern)){
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            storeItemList.clear();
            storeItemList.addAll((List) filterResults.values);
            // The whole list is redrawn because the filtered set may differ at any position.
            notifyDataSetChanged();
        }
    };
}
