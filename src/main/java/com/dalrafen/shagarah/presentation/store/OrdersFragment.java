/*
 * Shows the orders list in a fragment and opens an order summary when one is tapped. On view
 * creation it reads the stored user id and asks AuthenticationViewModel for that user. When the
 * user arrives, its role decides which orders OrdersViewModel loads. A second observer switches
 * between the list and an empty view as order lists arrive. The adapter calls back into
 * onOrderClicked, which reads the user cached by the first observer.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.OrdersAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.OrdersViewModel;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrdersFragment extends DaggerFragment implements OrdersAdapter.OrdersAdapterCallback {

    public static final String TAG = "OrdersFragment";

    @BindView(R.id.orders_recycler_view)
    RecyclerView ordersRecyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    private AuthenticationViewModel authenticationViewModel;
    private OrdersViewModel ordersViewModel;
    private String userId;
    /**
     * Set by the user observer and read by onOrderClicked for the admin flag, so it must be set
     * before any order is clicked.
     */
    private CurrentUser currentUser;
    private OrdersAdapter ordersAdapter;


    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_orders, container, false);
        ButterKnife.bind(this, v);

        userId = sharedPreferencesDataSource.getUserId();

        // Both ViewModels come from this fragment's own ViewModelStore, so they live as long as
        // the fragment and are not shared with the host activity's store.
        ordersViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(OrdersViewModel.class);

        authenticationViewModel = new ViewModelProvider(getViewModelStore(),
                providerFactory).get(AuthenticationViewModel.class);

        // The request is made before observing. LiveData hands its latest value to a newly
        // attached observer, so a result that arrives first is still seen.
        authenticationViewModel.getCurrentUser(userId);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are attached again each time the view is created.
        authenticationViewModel.observeUserState().observe(getViewLifecycleOwner(), currentUser -> {
            this.currentUser = currentUser;

            // The role test is a case-insensitive substring match. "SuperAdmin" lowers to
            // "superadmin", which contains "admin", so every order is loaded. A null role or
            // "customer" loads only this user's orders by id.
            if (currentUser.getRole() != null && currentUser.getRole().toLowerCase().contains("admin"))
                ordersViewModel.getOrders();
            else
                ordersViewModel.getUserOrders(currentUser.getId());
        });


        ordersViewModel.observeOrderLiveData().observe(getViewLifecycleOwner(), orders -> {

            // Null and empty lists both show the empty view. Otherwise a new adapter is built for
            // each delivered list and set on the RecyclerView.
            if (orders != null && !orders.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                ordersRecyclerView.setVisibility(View.VISIBLE);

                ordersAdapter = new OrdersAdapter(orders, this);
                ordersRecyclerView.setAdapter(ordersAdapter);
                ordersAdapter.notifyDataSetChanged();

            } else {
                emptyView.setVisibility(View.VISIBLE);
                ordersRecyclerView.setVisibility(View.GONE);
            }
        });


        return v;
    }


    @Override
    public void onOrderClicked(Order order) {
        // Extras match the ones ShoppingCartActivity sends, plus an admin flag computed by the
        // same role test, and the status is fixed to RECEIVED instead of NEW.
        Intent orderSummaryIntent = new Intent(getContext(), OrderSummaryActivity.class);
        // The extra API takes an ArrayList, so the cart items are cast and must be an ArrayList at
        // runtime.
        orderSummaryIntent.putParcelableArrayListExtra("cart_items_list", (ArrayList) order.getCartItems());
        orderSummaryIntent.putExtra("address", order.getShippingAddress());
        orderSummaryIntent.putExtra("phone", order.getPhone());
        orderSummaryIntent.putExtra("is_admin", currentUser.getRole() != null
                && currentUser.getRole().toLowerCase().contains("admin"));
        orderSummaryIntent.putExtra("status", Order.OrderStatus.RECEIVED.name());
        startActivity(orderSummaryIntent);

    }

}
