/*
 * Walks the store screens from app launch: browsing and searching items, changing counts in the
 * cart, checkout by a guest who must sign up before ordering, and the order lists seen by the
 * buyer and by the super admin. Each test signs up or skips from the first screen that
 * StartApp.next hands back. It then moves from screen to screen through the next started activity,
 * advancing the main looper with StartApp.run between clicks. Activity results are passed between
 * screens by hand with receiveResult, and what the screens wrote is checked by reading database
 * paths through AppWiring.
 */
package com.dalrafen.shagarah.presentation.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.SignUpActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/**
 * The store, the cart with its order, and the orders lists, driven from the launcher through the
 * screens. ButterKnife's click listeners ignore a click until the main looper ran after the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        StartApp.launch();
    }

    @After
    public void tearDown() {
        // Lets ButterKnife take clicks again in the next test.
        StartApp.run(100);
    }

    @Test
    public void storeListsSearchesAndFillsTheCart() {
        // signUp returns the screen the sign-up leads to, which the store tab is then read from.
        Activity home = signUp(StartApp.next(5));
        RecyclerView items = storeTab(home);
        // Two store items are listed before any search.
        assertEquals(2, items.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.search_view)).setText("mildew");
        StartApp.run(300);
        assertEquals(1, items.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.search_view)).setText("");
        StartApp.run(300);
        // Increase, increase, decrease on the first row leaves a cart count of 2 - 1 = 1. The 300
        // ms after each click lets the next click be accepted.
        for (int button : new int[]{R.id.increase, R.id.increase, R.id.decrease}) {
            items.getChildAt(0).findViewById(button).performClick();
            StartApp.run(300);
        }
        assertEquals(1L, AppWiring.read(cart() + "/item-1/count"));
        // Taking the count to zero removes the item's node from the cart rather than storing 0.
        items.getChildAt(0).findViewById(R.id.decrease).performClick();
        StartApp.run(300);
        assertNull(AppWiring.read(cart() + "/item-1"));

        // Opens the second item's details screen, where two increases and add-to-cart give a cart
        // count of 2.
        items.getChildAt(1).performClick();
        Activity details = StartApp.next(3);
        details.findViewById(R.id.increase).performClick();
        StartApp.run(100);
        details.findViewById(R.id.increase).performClick();
        StartApp.run(100);
        details.findViewById(R.id.add_to_cart).performClick();
        // Robolectric does not deliver an activity's result to its caller, so the test passes the
        // details screen's result to home itself.
        shadowOf(home).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        StartApp.run(300);
        assertEquals(2L, AppWiring.read(cart() + "/item-2/count"));
        // The checkout bar's count text follows the cart.
        assertEquals("2", text(home.findViewById(R.id.proceed_checkout_layout), R.id.items_count));

        // adding none of an item leaves the cart as it was
        items.getChildAt(1).findViewById(R.id.decrease).performClick();
        StartApp.run(300);
        items.getChildAt(1).findViewById(R.id.decrease).performClick();
        StartApp.run(300);
        items.getChildAt(0).performClick();
        details = StartApp.next(3);
        details.findViewById(R.id.add_to_cart).performClick();
        shadowOf(home).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        StartApp.run(300);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.proceed_checkout_layout).performClick();
        // With an empty cart, the checkout click opens nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void guestSignsUpToPlaceTheOrderFromTheCart() {
        // Skipping sign-in leaves the user a guest.
        StartApp.next(5).findViewById(R.id.skip_button).performClick();
        Activity home = StartApp.next(10);
        storeTab(home).getChildAt(0).findViewById(R.id.increase).performClick();
        StartApp.run(300);
        // One unit of the first item is in the cart when checkout opens.
        home.findViewById(R.id.proceed_checkout_layout).performClick();
        Activity cart = StartApp.next(3);
        // No toast has shown yet, so the one checked below comes from the continue click.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(cart.getString(R.string.no_shipping_addresses_found), text(cart, R.id.address_value));
        // Continuing with no address and no phone is refused with a toast.
        cart.findViewById(R.id.continue_button).performClick();
        assertEquals(cart.getString(R.string.shipping_address_phone_required_message), ShadowToast.getTextOfLatestToast());
        // Lets the next click through.
        StartApp.run(100);
        cart.findViewById(R.id.change_address_button).performClick();
        // The building number is 12; the "Home" title does not appear in the address text.
        fillAddress(cart, "12");
        home.findViewById(R.id.proceed_checkout_layout).performClick();
        cart = StartApp.next(3);
        // The saved fields read as building, street, city, government: 12, Nile St, Giza, Giza.
        assertEquals("12, Nile St, Giza, Giza", text(cart, R.id.address_value));
        ((EditText) cart.findViewById(R.id.phone_value)).setText("01000000000");
        cart.findViewById(R.id.continue_button).performClick();
        Activity summary = StartApp.next(3);
        assertEquals("12, Nile St, Giza, Giza", text(summary, R.id.address_value));
        // The summary's change button is hidden, but its sheet hands the address back when used.
        summary.findViewById(R.id.change_address_button).performClick();
        // Changing the building to 7 on the summary updates its address, and that is the address
        // the order carries.
        fillAddress(summary, "7");
        assertEquals("7, Nile St, Giza, Giza", text(summary, R.id.address_value));

        // Confirming the order as a guest opens the sign-up screen instead of placing the order.
        summary.findViewById(R.id.place_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity signUp = StartApp.next(3);
        assertEquals(SignUpActivity.class, signUp.getClass());
        fillSignUp(signUp);
        // 2000 ms lets the sign-up finish and set its result code.
        StartApp.run(2000);
        assertEquals(OrderSummaryActivity.LOGIN_REQUIRED_RESULT_CODE, shadowOf(signUp).getResultCode());
        // Hands the login result to the summary by hand. The second place-order click then
        // succeeds and returns to home.
        shadowOf(summary).receiveResult(signUp.getIntent(), shadowOf(signUp).getResultCode(), null);
        summary.findViewById(R.id.place_order).performClick();
        assertEquals(HomeActivity.class, StartApp.next(5).getClass());
        // The order is stored under store/orders, keyed by its own id. It is linked to the
        // signed-up user and holds the address with building 7 from the summary.
        Map<?, ?> orders = (Map<?, ?>) AppWiring.read("store/orders");
        Map<?, ?> order = (Map<?, ?>) orders.values().iterator().next();
        assertEquals(orders.keySet().iterator().next(), order.get("id"));
        assertEquals(uid(), order.get("userId"));
        assertEquals("7, Nile St, Giza, Giza", order.get("shippingAddress"));
        assertEquals(100L, order.get("totalPrice"));
        // A copy under the user's orders carries the same id, and the cart path is gone once the
        // order is placed.
        Map<?, ?> userOrder = (Map<?, ?>) ((Map<?, ?>) AppWiring.read("users/" + uid() + "/orders")).values().iterator().next();
        assertEquals(order.get("id"), userOrder.get("id"));
        assertNull(AppWiring.read(cart()));
    }

    @Test
    public void userSeesTheOrderAndTheSuperAdminClosesIt() {
        Activity home = signUp(StartApp.next(5));
        // One item-2 at price 60 is held twice, so the orders list below shows 2 × 60 = 120.0 EGP.
        StoreItem item = new StoreItem();
        item.setId("item-2");
        item.setName("Sulfur Dust");
        item.setPrice(60);
        ArrayList<StoreItemCart> items = new ArrayList<>();
        items.add(new StoreItemCart(item, 2));
        // The summary as the cart opens it.
        home.startActivity(new Intent(home, OrderSummaryActivity.class)
                .putParcelableArrayListExtra("cart_items_list", items).putExtra("address", "12, Nile St")
                .putExtra("phone", "0100").putExtra("status", Order.OrderStatus.NEW.name()));
        // A signed-in user placing the order goes straight back to home.
        StartApp.next(3).findViewById(R.id.place_order).performClick();
        home = StartApp.next(5);

        home.onOptionsItemSelected(new RoboMenuItem(R.id.my_orders_action));
        Activity orders = StartApp.next(3);
        RecyclerView list = orders.findViewById(R.id.orders_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("120.0 EGP", text(list.getChildAt(0), R.id.order_total_price));
        list.getChildAt(0).findViewById(R.id.details_button).performClick();
        // When opened from the list, the summary hides its place-order button.
        assertEquals(View.GONE, StartApp.next(3).findViewById(R.id.place_order).getVisibility());

        // After signing out, signing in with the super admin's email and password shows the same
        // order in the admin's list.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.signout_action));
        Activity signIn = StartApp.next(3);
        ((EditText) signIn.findViewById(R.id.email_edit_text)).setText("superadmin@egroscan.example");
        ((EditText) signIn.findViewById(R.id.password_edit_text)).setText("super-pass-1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        StartApp.next(10).onOptionsItemSelected(new RoboMenuItem(R.id.my_orders_action));
        list = StartApp.next(3).findViewById(R.id.orders_recycler_view);
        assertEquals("12, Nile St", text(list.getChildAt(0), R.id.order_address));
        list.getChildAt(0).performClick();
        Activity adminSummary = StartApp.next(3);
        // For the admin the same button reads Close Order, and pressing it shows a Done toast.
        assertEquals("Close Order", text(adminSummary, R.id.place_order));
        adminSummary.findViewById(R.id.place_order).performClick();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Follows the sign-up link from the sign-in screen, fills the form, and returns the screen the
     * sign-up leads to.
     */
    private static Activity signUp(Activity signIn) {
        signIn.findViewById(R.id.sign_up_text_view).performClick();
        fillSignUp(StartApp.next(3));
        return StartApp.next(10);
    }

    private static void fillSignUp(Activity signUp) {
        ((EditText) signUp.findViewById(R.id.user_name_edit_text)).setText("Farmer");
        ((EditText) signUp.findViewById(R.id.email_edit_text)).setText("farmer@example.com");
        ((EditText) signUp.findViewById(R.id.password_edit_text)).setText("farmer-pass");
        // The pause before the click lets ButterKnife accept the sign-up click.
        StartApp.run(100);
        signUp.findViewById(R.id.sign_up_button).performClick();
    }

    /**
     * Tab 1 holds the store, and 1000 ms lets its list fill before the list is returned.
     */
    private static RecyclerView storeTab(Activity home) {
        ((TabLayout) home.findViewById(R.id.tl_landing)).getTabAt(1).select();
        StartApp.run(1000);
        return home.findViewById(R.id.store_items_recycler_view);
    }

    /**
     * The address sheet lives in its own dialog window, so its fields are looked up from that
     * dialog's decor view. The values and ids arrays are paired by index.
     */
    private static void fillAddress(Activity activity, String building) {
        StartApp.run(300);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("AddAddressBottomSheet");
        View view = sheet.getDialog().getWindow().getDecorView();
        String[] values = {"Home", building, "Nile St", "Giza", "Giza"};
        int[] ids = {R.id.address_title_edittext, R.id.building_num_edittext, R.id.street_edittext,
                R.id.city_edittext, R.id.government_edittext};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) view.findViewById(ids[i])).setText(values[i]);
        }
        view.findViewById(R.id.save_button).performClick();
        StartApp.run(300);
    }

    /**
     * Takes either an activity or a view as the place to search, and casts the view it finds to
     * TextView.
     */
    private static String text(Object screen, int id) {
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Fails when no user is signed in, so it is only called after sign-up or sign-in.
     */
    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * The current user's cart path in the database.
     */
    private static String cart() {
        return "users/" + uid() + "/shopping_cart";
    }
}
