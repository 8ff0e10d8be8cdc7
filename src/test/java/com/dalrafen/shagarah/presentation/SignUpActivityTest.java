/*
 * Tests the sign-up screen under Robolectric. signUp fills in a fixed name, email and password and
 * presses the button. Each test then waits for the screen to finish before checking the current
 * Firebase user and the users/<uid> record. One test signs up from nothing and expects Home to
 * open. The other first continues as a guest, reaches sign-up from Home's menu, and expects the
 * guest's uid and usercode to carry over into a non-anonymous account, with Home's menu switching
 * to sign-out.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Before
    public void setUp() throws Exception {
        // Called before every test; its return value is unused.
        AppWiring.repository();
    }

    /**
     * Returns right after the click without waiting, so each caller waits on isFinishing itself.
     */
    private SignUpActivity signUp() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_name_edit_text)).setText("Grower One");
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText("grower@farm.example");
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText("grower-pass");
        activity.findViewById(R.id.sign_up_button).performClick();
        return activity;
    }

    @Test
    public void newAccountIsSavedAndOpensHome() {
        SignUpActivity activity = signUp();
        // The screen finishing marks the end of the whole sign-up flow.
        AppWiring.idleUntil(activity::isFinishing);

        // Home is the activity started once sign-up from scratch is done.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> user = (Map<?, ?>) AppWiring.read("users/" + uid);
        assertEquals("Grower One", user.get("username"));
        assertEquals("grower@farm.example", user.get("email"));
        // the password stays with the sign-in service; an empty one marks an email account
        assertEquals("", user.get("password"));
    }

    @Test
    public void guestSigningUpFromHomeKeepsTheAccountAndItsCodeAndGetsSignOut() {
        // Guest path: press skip, wait for the sign-in screen to finish, then build Home from the
        // intent it started.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.skip_button).performClick();
        AppWiring.idleUntil(signIn::isFinishing);
        ActivityController<HomeActivity> homeController =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(signIn).getNextStartedActivity()).setup();
        HomeActivity home = homeController.get();
        String guestUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The guest's usercode is read before sign-up so it can be compared with the record
        // afterwards.
        Object guestCode = ((Map<?, ?>) AppWiring.read("users/" + guestUid)).get("usercode");
        // For a guest, the menu's sign-in action opens SignUpActivity.
        shadowOf(home).clickMenuItem(R.id.signin_action);
        assertEquals(SignUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Home is paused and stopped while sign-up covers it. Resuming it later lets the test
        // check that its menu refreshes.
        homeController.pause().stop();

        SignUpActivity activity = signUp();
        AppWiring.idleUntil(activity::isFinishing);

        // A guest who signs up gets this result code back instead of having Home started.
        assertEquals(OrderSummaryActivity.LOGIN_REQUIRED_RESULT_CODE, shadowOf(activity).getResultCode());
        assertEquals(guestUid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The same uid, now not anonymous, shows the guest account was turned into the email
        // account rather than replaced by a new one.
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        Map<?, ?> user = (Map<?, ?>) AppWiring.read("users/" + guestUid);
        assertEquals("grower@farm.example", user.get("email"));
        assertEquals("Grower One", user.get("username"));
        // The usercode read before sign-up is unchanged on the record.
        assertEquals(guestCode, user.get("usercode"));
        homeController.start().resume();
        AppWiring.idleUntil(() -> true);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar_top)).getMenu();
        // After resuming, Home shows sign-out and hides sign-in for the now signed-in user.
        assertTrue(menu.findItem(R.id.signout_action).isVisible());
        assertFalse(menu.findItem(R.id.signin_action).isVisible());
    }
}
