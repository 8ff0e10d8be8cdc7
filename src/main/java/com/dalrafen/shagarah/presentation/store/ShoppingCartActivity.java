/*
 * Shopping cart screen. It loads the user's cart items, saved shipping address and phone through
 * ShoppingCartViewModel, shows them, and totals prices locally. itemsCartList is shared state: it
 * starts from the intent extra, is replaced by the ViewModel's cart result and by adapter
 * callbacks, and is read by the price methods and the continue button. shippingAddress is set by
 * the address observer or by the add-address sheet's callback. Continuing requires an address and
 * a non-empty phone, then starts OrderSummaryActivity with status NEW.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Address;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.ShoppingCartAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.ShoppingCartViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingCartActivity extends DaggerAppCompatActivity implements
    ShoppingCartAdapter.ShoppingCartListener, AddAddressBottomSheet.AddAddressCallback {

    @BindView(R.id.items_cart_recyclerview)
    RecyclerView itemsCartRecyclerView;
    @BindView(R.id.delivery_fees_value)
    TextView deliveryFeesValue;
    @BindView(R.id.address_value)
    TextView addressValue;
    @BindView(R.id.phone_value)
    EditText phoneValue;
    @BindView(R.id.change_address_button)
    TextView changeAddressButton;
    @BindView(R.id.change_phone_button)
    TextView changePhoneButton;
    @BindView(R.id.total_items_price_lbl)
    TextView totalItemsPriceLbl;
    @BindView(R.id.total_items_price_value)
    TextView totalItemsPriceValue;
    @BindView(R.id.total_price_value)
    TextView totalPriceValue;
    @BindView(R.id.price_details_layout)
    View priceDetailsLayout;
    @BindView(R.id.phone_layout)
    View phoneLayout;
    @BindView(R.id.address_layout)
    View addressLayout;
    @BindView(R.id.empty_cart_view)
    View emptyCartView;

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    private String userId;
    private ShoppingCartViewModel shoppingCartViewModel;
    /**
     * Read by every price method, so those methods are reached only once this holds a non-null
     * list.
     */
    private List<StoreItemCart> itemsCartList;
    /**
     * Null means no address is known yet, and onContinueClicked refuses to proceed while it is
     * null.
     */
    private Address shippingAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);

        userId = sharedPreferencesDataSource.getUserId();

        // Starts as the list passed in by the caller, which may be null; the cart observer later
        // overwrites it.
        itemsCartList = getIntent()
                .getParcelableArrayListExtra("cart_items_list");

        shoppingCartViewModel = new ViewModelProvider(getViewModelStore(),
                providerFactory).get(ShoppingCartViewModel.class);

        shoppingCartViewModel.updateShoppingCartViews();

        // Each request is made just before its observer is attached. If a result is already
        // stored, LiveData replays it to the new observer.
        shoppingCartViewModel.getUserCartItems(userId);
        shoppingCartViewModel.observeUserCartItemsLiveData()
                .observe(ShoppingCartActivity.this, itemsCartList -> {
                    this.itemsCartList = itemsCartList;
                    updateShoppingCartList();
                });

        shoppingCartViewModel.getShippedAddress(userId);
        shoppingCartViewModel.observeAddressLiveData().observe(ShoppingCartActivity.this, address -> {
            shippingAddress = address;
            // A null address switches the button to the add label and shows the no-address text
            // instead of details.
            if (address == null) {
                changeAddressButton.setText(getString(R.string.add_address));
                addressValue.setText(getString(R.string.no_shipping_addresses_found));
            } else {
                changeAddressButton.setText(getString(R.string.change));
                addressValue.setText(address.getAddressDetails(ShoppingCartActivity.this));
            }
        });

        shoppingCartViewModel.getUserPhone(userId);
        // The loaded phone fills the editable field, and whatever the user then types there is
        // what onContinueClicked reads.
        shoppingCartViewModel.observePhoneLiveData().observe(ShoppingCartActivity.this, phone -> phoneValue.setText(phone));

        shoppingCartViewModel.observeErrorState().observe(ShoppingCartActivity.this, errorMessage -> {
            Toast.makeText(ShoppingCartActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        });


    }

    private void updateShoppingCartList() {
        // Null and empty are treated alike: the price, address and phone sections are hidden and
        // the empty view is shown.
        if (itemsCartList != null && !itemsCartList.isEmpty()) {
            // A new adapter is created for each list, and it calls back into updateCartList and
            // updateItem.
            ShoppingCartAdapter shoppingCartAdapter = new ShoppingCartAdapter(itemsCartList, this);
            itemsCartRecyclerView.setAdapter(shoppingCartAdapter);
            setPriceDetails();
        } else {
            priceDetailsLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            emptyCartView.setVisibility(View.VISIBLE);

            Toast.makeText(this, "Empty Cart", Toast.LENGTH_SHORT).show();
        }

    }

    private void setPriceDetails() {
        // The label counts cart entries, not units. Two entries with counts 3 and 1 show 2.
        totalItemsPriceLbl.setText(String.format(getString(R.string.total_items_price_lbl), itemsCartList.size()));

        // %s on a double uses its plain string form. Entry totals of 10.0 and 5.5 show as "15.5"
        // before the currency, and a whole 20 shows as "20.0".
        totalItemsPriceValue.setText(String.format("%s %s", getAllItemsPrice(), getString(R.string.currency)));

        // Delivery is shown as free and adds nothing, so the grand total equals the items total.
        deliveryFeesValue.setText(getString(R.string.free));
        totalPriceValue.setText(String.format("%s %s", getAllItemsPrice() + 0, getString(R.string.currency)));
    }

    /**
     * Sums each entry's getTotalPrice. An empty list gives 0.0.
     */
    private double getAllItemsPrice() {
        double totalItemsPrice = 0.0;
        for (StoreItemCart i : itemsCartList) {
            totalItemsPrice += i.getTotalPrice();
        }
        return totalItemsPrice;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        String phoneNo = phoneValue.getText().toString();

        // Both a non-empty phone and a non-null address are required before anything is saved or
        // started.
        if (phoneNo.isEmpty() || shippingAddress == null) {
            Toast.makeText(this, getString(R.string.shipping_address_phone_required_message), Toast.LENGTH_SHORT).show();
        } else {
            // The typed phone is saved for the user before the summary screen opens.
            shoppingCartViewModel.saveUserPhone(userId, phoneNo);

            Intent orderSummaryIntent = new Intent(this, OrderSummaryActivity.class);
            // Unlike OrdersFragment, no is_admin extra is set. The address is sent as formatted
            // text, not as an Address object.
            orderSummaryIntent.putParcelableArrayListExtra("cart_items_list", (ArrayList) itemsCartList);
            orderSummaryIntent.putExtra("address", shippingAddress.getAddressDetails(this));
            orderSummaryIntent.putExtra("phone", phoneNo);
            orderSummaryIntent.putExtra("status", Order.OrderStatus.NEW.name());
            startActivity(orderSummaryIntent);
        }

    }

    @OnClick(R.id.change_address_button)
    public void onChangeAddressClicked() {
        // Passes the current address, which may be null, to the sheet. A saved address comes back
        // through onAddressAdded.
        AddAddressBottomSheet addAddressFragment = AddAddressBottomSheet.newInstance(shippingAddress);
        addAddressFragment.show(getSupportFragmentManager(), "AddAddressBottomSheet");

    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void updateCartList(List<StoreItemCart> itemsCartList, StoreItemCart item) {
        this.itemsCartList = itemsCartList;
        // An emptied cart hides the same sections as updateShoppingCartList and shows the empty
        // view.
        if (itemsCartList.size() == 0) {
            priceDetailsLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            emptyCartView.setVisibility(View.VISIBLE);

            Toast.makeText(this, "Empty Cart", Toast.LENGTH_SHORT).show();
        } else
            setPriceDetails();


        // a count of zero removes the item from the stored cart
        item.setCount(0);
        shoppingCartViewModel.addItemToShoppingCart(userId, item);

    }

    @Override
    public void updateItem(StoreItemCart item, int count) {
        int position = itemsCartList.indexOf(item);
        item.setCount(count);
        itemsCartList.set(position, item);
        // The new count is stored for the user first, then both totals are redrawn.
        shoppingCartViewModel.addItemToShoppingCart(userId, item);

        setPriceDetails();

    }

    @Override
    public void onAddressAdded(Address address) {
        addressValue.setText(address.getAddressDetails(this));
        shoppingCartViewModel.saveUserAddress(userId, address);
        shippingAddress = address;
        changeAddressButton.setText(getString(R.string.change));

    }

}
