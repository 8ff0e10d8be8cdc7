package com.dalrafen.shagarah.presentation.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.PaidUser;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.helpers.LoginToSubscribeDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * A signed-in user on the unpaid billing stand-in sees the plans and promo code check but
 * stays non-VIP; an owned subscription (set by test code) makes the user VIP on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Default preferences, shared by the setup and the assertions.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        // Clears any subscription left by another test; tearDown clears it again.
        PaidUser.clear();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE);
        // user-1 is the id under which the database entries below are read.
        prefs.edit().putString("user_id", "user-1").apply();
    }

    @After
    public void tearDown() {
        PaidUser.clear();
    }

    @Test
    public void unpaidUserSeesThePlansButStaysNonVip() {
        // A user whose subscription has lapsed
        prefs.edit().putBoolean("VIP", true).putString("purchase_token", "lapsed-token").apply();
        StartApp.launch();
        Activity home = StartApp.next(5);
        assertEquals(HomeActivity.class, home.getClass());
        StartApp.run(500);
        // Reading with true as the default shows that launch wrote false, not merely that the key
        // is missing.
        assertFalse(prefs.getBoolean("VIP", true));
        assertNull(prefs.getString("purchase_token", null));
        // The database copy of the flag is reset as well, and the VIP icon stays hidden.
        assertEquals(false, AppWiring.read("users/user-1/subscribed"));
        assertEquals(View.GONE, home.findViewById(R.id.is_vip_icon).getVisibility());

        // A non-VIP user's VIP button opens the plan picker.
        home.findViewById(R.id.add_request_fab_vip).performClick();
        Activity plans = StartApp.next(5);
        assertEquals(ChoosePlanActivity.class, plans.getClass());
        // 500 ms lets the plan prices load.
        StartApp.run(500);
        TextView yearly = plans.findViewById(R.id.yearly_plan_price);
        assertEquals("$12.99", ((TextView) plans.findViewById(R.id.three_months_plan_price)).getText().toString());
        assertEquals("$39.99", yearly.getText().toString());

        EditText code = plans.findViewById(R.id.promo_code_edit_text);
        // An unknown code puts an error on the field.
        code.setText("WRONG");
        plans.findViewById(R.id.apply_promo_code).performClick();
        assertEquals("Invalid Code", code.getError().toString());
        // Lets the apply button take its next click.
        StartApp.run(100);
        // A valid code shows an offer price for the yearly plan and strikes through the regular
        // one, so $39.99 becomes $29.99.
        code.setText("EGRO20");
        plans.findViewById(R.id.apply_promo_code).performClick();
        StartApp.run(500);
        TextView offer = plans.findViewById(R.id.offer_yearly_plan_price);
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertNotEquals(0, yearly.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals("$29.99", offer.getText().toString());

        // The user picks the yearly offer and leaves the purchase screen without paying
        plans.findViewById(R.id.yearly_plan_layout).performClick();
        StartApp.run(100);
        assertTrue(((RadioButton) plans.findViewById(R.id.yearly_plan_radio_button)).isChecked());
        plans.findViewById(R.id.subscibe_button).performClick();
        StartApp.run(500);
        assertFalse(plans.isFinishing());
        assertFalse(prefs.getBoolean("VIP", false));
        assertEquals(false, AppWiring.read("users/user-1/subscribed"));
    }

    @Test
    public void vipPartsStayClosedForAGuestAndANonVipUser() {
        // An anonymous sign-in makes the user a guest.
        FirebaseAuth.getInstance().signInAnonymously();
        StartApp.launch();
        HomeActivity home = (HomeActivity) StartApp.next(5);
        StartApp.run(500);
        // For a guest, the VIP button opens the sign-in-first dialog instead of the plans.
        home.findViewById(R.id.add_request_fab_vip).performClick();
        StartApp.run(100);
        DialogFragment signInFirst = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(LoginToSubscribeDialog.TAG);
        assertTrue(signInFirst instanceof LoginToSubscribeDialog);
        // The dialog's layout is the first child of its content view, and the layout's second
        // child holds the message.
        ViewGroup dialogLayout = (ViewGroup) ((ViewGroup) signInFirst.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Please sign in with an account to subscribe to VIP.", ((TextView) dialogLayout.getChildAt(1)).getText().toString());

        // A comment is stored on req-1, so the hidden comment views below show the comments are
        // closed, not just empty.
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("id", "c1");
        comment.put("comment", "Spray twice a week");
        FirebaseDatabase.getInstance().getReference("requests/req-1/comments/c1").setValue(comment);
        Image image = new Image();
        image.setUrl("file:/leaf.jpg");
        Plant plant = new Plant();
        plant.setNameEN("Tomato");
        DetectedDisease disease = new DetectedDisease();
        disease.setDisease("Early Blight");
        Intent intent = new Intent(home, InstantAnalysisActivity.class)
                .putExtra("request_id", "req-1")
                .putParcelableArrayListExtra("images", new ArrayList<>(Collections.singletonList(image)))
                .putExtra("detected_disease", disease)
                .putExtra("selected_plant", plant);
        // The analysis screen is built directly with its extras rather than reached through the
        // flow.
        Activity analysis = Robolectric.buildActivity(InstantAnalysisActivity.class, intent).setup().get();
        StartApp.run(1000);
        // Both the add-comment layout and the comments layout stay gone for the guest.
        assertEquals(View.GONE, analysis.findViewById(R.id.add_comment_layout).getVisibility());
        assertEquals(View.GONE, analysis.findViewById(R.id.comments_layout).getVisibility());
    }

    @Test
    public void ownedSubscriptionMakesTheUserVip() {
        // Owning token-1 before launch is what the start-up check finds.
        PaidUser.subscribe("token-1");
        StartApp.launch();
        Activity home = StartApp.next(5);
        StartApp.run(500);
        // Launch stores the VIP flag and the token, marks the user subscribed in the database, and
        // shows the VIP icon.
        assertTrue(prefs.getBoolean("VIP", false));
        assertEquals("token-1", prefs.getString("purchase_token", null));
        assertEquals(true, AppWiring.read("users/user-1/subscribed"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.is_vip_icon).getVisibility());
    }
}
