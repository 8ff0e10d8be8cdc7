/*
 * Shows a checkout summary for cart items passed in the intent and, for a non-admin user who is
 * not anonymous, turns it into an order sent through a view model. onCreate reads the user id and
 * admin flag from shared preferences, and the items, address, phone and status from the extras. It
 * then fills the list, price rows, address and phone, and observes the view model's result and
 * error streams. Admins see a relabelled place-order button, while non-admins lose it unless the
 * status is NEW. A successful add returns to the home screen.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.SignUpActivity;
import com.dalrafen.shagarah.presentation.adapters.SummaryOrderAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.OrderSummaryViewModel;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.support.DaggerAppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Also acts as the AddAddressBottomSheet.AddAddressCallback: onAddressAdded replaces the shown
 * address and saves it through the view model.
 */
public class OrderSummaryActivity extends DaggerAppCompatActivity implements AddAddressBottomSheet.AddAddressCallback {

    /**
     * This is the request code sent when opening the sign-up screen. onActivityResult shows its
     * toast only when the result code is also 20, the value of LOGIN_REQUIRED_RESULT_CODE.
     */
    public static final int LOGIN_REQUIRED_REQUEST_CODE = 20;
    public static final int LOGIN_REQUIRED_RESULT_CODE = 20;
    /**
     * DaggerAppCompatActivity injects during super.onCreate, so this field and
     * sharedPreferencesDataSource are ready for the lines after that call.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    @BindView(R.id.items_summary_recycler_view)
    RecyclerView itemsSummaryRecyclerView;
    @BindView(R.id.total_items_price_lbl)
    TextView totalItemsPriceLbl;
    @BindView(R.id.total_items_price_value)
    TextView totalItemsPriceValue;
    @BindView(R.id.delivery_fees_value)
    TextView deliveryFeesValue;
    @BindView(R.id.total_price_value)
    TextView totalPriceValue;
    @BindView(R.id.address_value)
    TextView addressValue;
    @BindView(R.id.change_address_button)
    TextView changeAddressButton;
    @BindView(R.id.change_phone_button)
    TextView changePhoneButton;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.place_order)
    Button placeOrder;
    private OrderSummaryViewModel orderSummaryViewModel;
    /**
     * Taken from the cart_items_list extra. The adapter, the price rows and the placed order all
     * use this same list.
     */
    private List<StoreItemCart> itemCartList;
    /**
     * An order is placed only when shippedAddress and phoneNumber are both non-null. The phone
     * edit flow sets phoneNumber to null while editing.
     */
    private String shippedAddress;
    private String phoneNumber;
    private boolean isAdmin;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    private String userId;
    /**
     * Order status name from the intent. For non-admins, only NEW keeps the place-order button
     * visible.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);

        userId = sharedPreferencesDataSource.getUserId();
        itemCartList = getIntent().getParcelableArrayListExtra("cart_items_list");
        shippedAddress = getIntent().getStringExtra("address");
        phoneNumber = getIntent().getStringExtra("phone");
        isAdmin = sharedPreferencesDataSource.isAdmin();
        status = getIntent().getStringExtra("status");

        // The phone field starts read-only and both change buttons start invisible.
        // onChangePhoneClicked is what enables the field for editing.
        phoneValue.setEnabled(false);
        changeAddressButton.setVisibility(View.INVISIBLE);
        changePhoneButton.setVisibility(View.INVISIBLE);
        // Example: an admin sees "Close Order" whatever the status; a non-admin with status
        // RECEIVED gets no button; a non-admin with NEW keeps it.
        if (isAdmin) {
            placeOrder.setText("Close Order");
        } else if (!status.equals(Order.OrderStatus.NEW.name())) {
            placeOrder.setVisibility(View.GONE);
        }

        SummaryOrderAdapter adapter = new SummaryOrderAdapter(itemCartList);
        itemsSummaryRecyclerView.setAdapter(adapter);

        // Scoped to this activity's view model store, so the same instance survives a
        // configuration change. providerFactory creates it the first time.
        orderSummaryViewModel = new ViewModelProvider(this.getViewModelStore(), providerFactory)
                .get(OrderSummaryViewModel.class);
        orderSummaryViewModel.updateCheckoutViews();
        // On true, shows a success toast and opens HomeActivity with CLEAR_TOP, which closes
        // activities above an existing home instance, then finishes this one. On false, only a
        // failure toast appears.
        orderSummaryViewModel.observeAddingOrderLiveData()
                .observe(this, isAdded -> {
                    if (isAdded) {
                        Toast.makeText(this, R.string.order_send_successfully, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(this, R.string.order_send_faild, Toast.LENGTH_SHORT).show();
                    }
                });
        // Each error string the view model emits is shown as a short toast.
        orderSummaryViewModel.observeErrorState().observe(this, s ->
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show());

        // Prices need itemCartList, so this must follow reading the extras. An empty list shows 0
        // items and a total of 0.00.
        setPriceDetails();
        setAddressAndPhone();

    }

    /**
     * Shows the values exactly as they came from the extras. A null address or phone shows as
     * empty and, until it is set, blocks placing an order.
     */
    private void setAddressAndPhone() {
        addressValue.setText(shippedAddress);
        phoneValue.setText(phoneNumber);

        changeAddressButton.setText(getString(R.string.change));
        changePhoneButton.setText(getString(R.string.change));

    }

    private void setPriceDetails() {
        // Example: items totalling 10.0, 5.5 and 4.5 show 3 in the label and "20.00" followed by
        // the currency text.
        totalItemsPriceLbl.setText(String.format(getString(R.string.total_items_price_lbl), itemCartList.size()));
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        totalItemsPriceValue.setText(String.format(Locale.US, "%.2f %s", getAllItemsPrice(), getString(R.string.currency)));
        String deliveryFees = getString(R.string.free);
        deliveryFeesValue.setText(deliveryFees);
        // The total equals the items sum, since delivery is shown as free and adds nothing.
        totalPriceValue.setText(String.format(Locale.US, "%.2f %s", getAllItemsPrice() + 0, getString(R.string.currency)));
    }

    /**
     * Sums each cart entry's own total price, so an empty list gives 0. It is used both for the
     * shown totals and for the order's total price, so they come from the same sum.
     */
    private double getAllItemsPrice() {
        double allItemsprice = 0;
        for (StoreItemCart itemCart : itemCartList) {
            allItemsprice += itemCart.getTotalPrice();
        }
        return allItemsprice;
    }

    /**
     * Opens the address sheet with no starting address. The chosen address comes back through
     * onAddressAdded.
     */
    @OnClick(R.id.change_address_button)
    public void onChangeAddressClicked() {
        AddAddressBottomSheet.newInstance(null).show(getSupportFragmentManager(), "AddAddressBottomSheet");
    }

    @Override
    public void onAddressAdded(Address address) {
        // The address is kept as the text from getAddressDetails. The same text is saved through
        // the view model and later sent with the order.
        shippedAddress = address.getAddressDetails(this);
        addressValue.setText(shippedAddress);
        orderSummaryViewModel.saveNewAddress(shippedAddress);
    }

    /**
     * The button's text holds the toggle state: "change" enters edit mode and "save" commits.
     * Example: tapping change clears and enables the field and sets phoneNumber to null. Typing a
     * number and tapping save stores it, saves it through the view model and locks the field
     * again.
     */
    @OnClick(R.id.change_phone_button)
    public void onChangePhoneClicked() {
        if (changePhoneButton.getText().equals(getString(R.string.btn_save))) {
            phoneNumber = phoneValue.getText().toString();
            // An empty entry is not saved, and the field stays editable with the button still in
            // save mode.
            if (!phoneNumber.isEmpty()) {
                orderSummaryViewModel.savePhone(phoneNumber);
                changePhoneButton.setText(getString(R.string.change));
                phoneValue.setEnabled(false);
                Toast.makeText(this, getString(R.string.phone_saved), Toast.LENGTH_SHORT).show();
            }

        } else if (changePhoneButton.getText().equals(getString(R.string.change))) {
            changePhoneButton.setText(getString(R.string.btn_save));
            phoneValue.setEnabled(true);
            phoneValue.setText("");
            phoneNumber = null;
        }
    }

    @OnClick(R.id.place_order)
    public void onPlaceOrderClicked() {
        // Both values are required. While the phone is being edited phoneNumber is null, so a tap
        // then only shows the required-fields toast.
        if (shippedAddress != null && phoneNumber != null) {
            if (!isAdmin) {

                // Anonymous users must sign up first. A null current user skips this check and
                // goes on to build the order.
                if (FirebaseAuth.getInstance().getCurrentUser() != null &&
                        FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

                    createAlertDialog(
                            getString(R.string.login_is_required),
                            getString(R.string.login_is_required_msg),
                            (dialog, which) -> {
                                startActivityForResult(new Intent(this, SignUpActivity.class), LOGIN_REQUIRED_REQUEST_CODE);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                            });

                    // Nothing is sent in this case. The user must tap place order again after
                    // signing up.
                    return;
                }

                // The outcome of placeNewOrder arrives through the observer set in onCreate, not
                // as a return value here.
                Order order = new Order();
                order.setUserId(userId);
                order.setCartItems(itemCartList);
                order.setPhone(phoneNumber);
                order.setShippingAddress(shippedAddress);
                order.setTotalPrice(getAllItemsPrice());
                order.setStatus(Order.OrderStatus.RECEIVED.name());
                order.setDate(getCurrentDate());
                orderSummaryViewModel.placeNewOrder(order);
            } else {
                // Admins only get a toast. No order is built or sent in this branch.
                Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, R.string.shipping_address_phone_required_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are 20, so the toast shows only when the sign-up screen finishes with result
        // code 20.
        if (requestCode == LOGIN_REQUIRED_REQUEST_CODE && resultCode == LOGIN_REQUIRED_RESULT_CODE) {
            Toast.makeText(this, getString(R.string.register_success), Toast.LENGTH_SHORT).show();
        }
    }

    private String getCurrentDate() {
        // Produces text with the day name, day, month name, year and a 12-hour time with an AM/PM
        // marker, in the device locale. The order stores this text, not a timestamp.
        DateFormat dateFormat = new SimpleDateFormat("E - d MMM, yyyy - hh:mm aa", Locale.getDefault());
        Date today = new Date();
        return dateFormat.format(today);
    }

    /**
     * The dialog is not cancelable, so only its buttons close it. The negative button is added
     * only when a cancel listener is given.
     */
    private void createAlertDialog(String title, String msg, DialogInterface.OnClickListener onOkClicked, DialogInterface.OnClickListener onCancelClicked) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(msg);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.ok, onOkClicked);
        if (onCancelClicked != null)
            alertDialog.setNegativeButton(R.string.cancel, onCancelClicked);
        alertDialog.create().show();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        onBackPressed();
    }
}
