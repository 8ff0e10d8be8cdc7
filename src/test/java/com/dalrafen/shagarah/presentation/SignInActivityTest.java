package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private SignInActivity activity;

    @Before
    public void setUp() throws Exception {
        AppWiring.repository();
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    private Intent signIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText(email);
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
        return nextActivity();
    }

    private Intent nextActivity() {
        AtomicReference<Intent> next = new AtomicReference<>();
        AppWiring.idleUntil(() -> {
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null || ShadowToast.getLatestToast() != null;
        });
        return next.get();
    }

    private SharedPreferencesDataSource session() {
        return new SharedPreferencesDataSource(RuntimeEnvironment.getApplication().getSharedPreferences("default", 0));
    }

    @Test
    public void seededAdminLandsOnHomeWithTheAdminTabs() {
        Intent home = signIn("admin@egroscan.example", "admin-pass-1");

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("seed-admin", session().getUserId());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TabLayout tabs = homeActivity.findViewById(R.id.tl_landing);
        assertEquals(2, tabs.getTabCount());
        assertEquals(homeActivity.getString(R.string.vip_requests), tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        assertNull(signIn("admin@egroscan.example", "not-the-password"));

        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(session().getUserId());
        assertTrue(activity.findViewById(R.id.sign_in_button).isEnabled());
    }

    @Test
    public void guestContinuesAnonymouslyToHome() {
        activity.findViewById(R.id.skip_button).performClick();
        Intent home = nextActivity();

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), session().getUserId());
        assertFalse(session().isAdmin());
    }
}
