/*
 * Lists Order records in a RecyclerView and reports which one the user picks. Each row is inflated
 * from order_item_layout, and its holder binds seven views through ButterKnife. bind then fills
 * those views from the Order at that position. Tapping either the whole row or its details button
 * calls the same callback with that Order.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Order;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    private List<Order> orderList ;
    /**
     * This callback is called with no null check on every tap, so the constructor needs a non-null
     * callback.
     */
    private OrdersAdapterCallback ordersAdapterCallback;

    public OrdersAdapter(List<Order> orderList, OrdersAdapterCallback ordersAdapterCallback) {
        this.orderList = orderList;
        this.ordersAdapterCallback = ordersAdapterCallback;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Order order = orderList.get(position);
        holder.bind(order);
        // Both listeners capture this position's Order and are set again on every bind, so a
        // recycled holder reports the Order it currently shows.
        holder.itemView.setOnClickListener(v-> ordersAdapterCallback.onOrderClicked(order));
        holder.detailsButton.setOnClickListener(v-> ordersAdapterCallback.onOrderClicked(order));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public interface OrdersAdapterCallback {
        void onOrderClicked(Order order);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id) TextView orderId;
        @BindView(R.id.order_date) TextView orderDate;
        @BindView(R.id.order_total_price) TextView orderTotalPrice;
        @BindView(R.id.order_address) TextView orderAddress;
        @BindView(R.id.order_phone) TextView orderPhone;
        @BindView(R.id.order_status) TextView orderStatus;
        @BindView(R.id.details_button) Button detailsButton;
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Order order) {
            // Puts the order_id string resource and a space before the id. For example, label L
            // and id 42 show as "L 42".
            orderId.setText(String.format("%s %s", itemView.getContext().getString(R.string.order_id), order.getId()));
            orderDate.setText(order.getDate());
            // Puts the currency string after the price. For example, price 150 with currency
            // resource C shows as "150 C".
            orderTotalPrice.setText(String.format("%s %s", order.getTotalPrice(), itemView.getContext().getString(R.string.currency)));
            orderAddress.setText(order.getShippingAddress());
            orderPhone.setText(order.getPhone());
            orderStatus.setText(order.getStatus());
        }
    }
}
