/*
 * Connects the billing wrapper under Robolectric and checks it through its private live data,
 * which value reads by reflection. After connecting, the wrapper reports an empty purchase list.
 * Launching a purchase flow for the yearly subscription's first offer then leaves the
 * acknowledgement unset.
 */
package com.dalrafen.shagarah.presentation.subscription.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingClientWrapperTest {

    // The wrapper keeps its live data to itself
    private static Object value(BillingClientWrapper wrapper, String name) throws Exception {
        // getDeclaredField finds only fields declared on the wrapper class itself, and
        // setAccessible opens private ones. The field must hold LiveData, or the cast fails.
        Field field = BillingClientWrapper.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((LiveData<?>) field.get(wrapper)).getValue();
    }

    @Test
    public void userOwnsNoSubscriptionAndAPurchaseFlowDoesNotComplete() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingClientWrapper wrapper = new BillingClientWrapper(activity);
        MutableLiveData<Boolean> connected = new MutableLiveData<>();
        // The connected live data starts with no value, so the main looper is idled before it is
        // read.
        wrapper.startBillingConnection(connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connected.getValue());
        // No purchases: what leaves a user not VIP
        assertEquals(new ArrayList<>(), value(wrapper, "_purchases"));

        @SuppressWarnings("unchecked")
        Map<String, ProductDetails> products = (Map<String, ProductDetails>) value(wrapper, "_productWithProductDetails");
        ProductDetails yearly = products.get("yearly_egroscan_subscription");
        // The flow is built from the yearly product and the token of its first offer.
        wrapper.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(yearly)
                        .setOfferToken(yearly.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()))
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no new purchase was acknowledged, so the flow did not complete.
        assertNull(value(wrapper, "_isNewPurchaseAcknowledged"));
    }
}
