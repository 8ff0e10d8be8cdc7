/*
 * Drives the app through two sessions, each with two visits to the store tab, the capture screen
 * and the cart. It then checks that each of four database counters equals the session number, so a
 * repeated visit within one session adds nothing. Between sessions it runs the same preference
 * resets the app runs on start, which lets the next session count again.
 */
package com.dalrafen.shagarah.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.dalrafen.shagarah.BaseActivity;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store, cart and capturing screens count one view a session each, from an absent counter.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageCountersTest {
    /**
     * Database paths of the counters; each must be absent before the first session.
     */
    private static final String[] COUNTERS = {"store/analysis/store_views", "store/analysis/shopping_cart_views",
            "requests/analysis/capturing_images_views", "usageAnalysis/capturing_images_views"};

    @Test
    public void eachViewCountsOnceASession() throws Exception {
        AppWiring.startStandIns();
        BaseActivity app = (BaseActivity) RuntimeEnvironment.getApplication();
        // The user id is written straight into the preferences file the app reads, instead of
        // going through the sign-in screen.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("user_id", "user-1").apply();
        for (String counter : COUNTERS) {
            assertNull(AppWiring.read(counter));
        }
        // The session number is a long because DataSnapshot.getValue gives whole numbers as Long,
        // so it compares equal to the counter.
        for (long session = 1; session <= 2; session++) {
            // The second visit in a session must not raise any counter.
            for (int visit = 0; visit < 2; visit++) {
                StartApp.launch();
                Activity home = StartApp.next(5);
                ((TabLayout) home.findViewById(R.id.tl_landing)).getTabAt(1).select();
                // Switching to the second tab and back, with time for each to settle, is the visit
                // that the store counter is expected to count.
                StartApp.run(300);
                ((TabLayout) home.findViewById(R.id.tl_landing)).getTabAt(0).select();
                StartApp.run(300);
                // The button opens the capture screen, which is checked to be the next activity.
                home.findViewById(R.id.add_request_fab).performClick();
                assertEquals(UserDiagnoseDiseaseActivity.class, StartApp.next(1).getClass());
                // The cart is reached through the options menu item.
                shadowOf(home).clickMenuItem(R.id.my_cart_action);
                assertEquals(ShoppingCartActivity.class, StartApp.next(1).getClass());
            }
            for (String counter : COUNTERS) {
                // The counter path serves as the failure message, naming which counter is off;
                // after session 2 each must read 2, not 4.
                assertEquals(counter, session, AppWiring.read(counter));
            }
            // What the app does when it starts again
            new SharedPreferencesDataSource(app.getSharedPreferences("default", Context.MODE_PRIVATE)).clearSession();
            // This runs on the application object itself, which is a BaseActivity here.
            app.removeStoreItemsViewsValues();
        }
    }
}
