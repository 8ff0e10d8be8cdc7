/*
 * Robolectric tests of SharedPreferencesDataSource over the application's "default" private
 * preferences file. They check three things: the first-use flag outlives sign-out while the user
 * id and admin flag are cleared, the store and per-item session view flags read false after the
 * start-up reset, and the user name and device token fall back to other stored values.
 */
package com.dalrafen.shagarah.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesDataSourceTest {

    /**
     * Each test builds its own data source with this helper, over the same "default" file that the
     * other tests write "user_id" into directly.
     */
    private SharedPreferencesDataSource prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return new SharedPreferencesDataSource(context.getSharedPreferences("default", Context.MODE_PRIVATE));
    }

    @Test
    public void firstUseLastsUntilClearedAndSurvivesSignOut() {
        SharedPreferencesDataSource prefs = prefs();
        // With nothing stored yet, first use reads true.
        assertTrue(prefs.isFirstUse());
        prefs.setFirstUse(false);
        prefs.setUserId("uid-1");
        prefs.setIsAdmin(true);
        // Sign-out is expected to reset the user id to null and the admin flag to false, but to
        // leave first use at false.
        prefs.signOut();
        assertFalse(prefs.isFirstUse());
        assertNull(prefs.getUserId());
        assertFalse(prefs.isAdmin());
    }

    @Test
    public void sessionFlagsResetOnEachStartAndItemViewsAreRemoved() {
        SharedPreferencesDataSource prefs = prefs();
        prefs.setStoreSessionViewsUpdated(true);
        prefs.setItemSessionViewsUpdated(true, "42");
        // Both reset steps run before either flag is checked, as on app start, so the test holds
        // as long as one of them clears each flag.
        prefs.clearSession();
        prefs.removeStoreItemsViewsValues();
        assertFalse(prefs.getStoreSessionViewsUpdated());
        assertFalse(prefs.getItemSessionViewsUpdated("42"));
    }

    @Test
    public void userNameFallsBackToUserIdAndDeviceIdSharesTheTokenKey() {
        SharedPreferencesDataSource prefs = prefs();
        prefs.setUserId("uid-2");
        // No user name was ever set, so the stored user id is what getUserName returns.
        assertEquals("uid-2", prefs.getUserName());
        prefs.setDeviceUniqueId("device-1");
        prefs.setUserToken("fcm-token");
        // The token set as user token comes back as the device token even after a device unique id
        // was stored.
        assertEquals("fcm-token", prefs.getDeviceToken());
    }
}
