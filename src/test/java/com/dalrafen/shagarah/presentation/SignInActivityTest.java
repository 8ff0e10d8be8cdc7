/*
 * Drives the sign-in screen under Robolectric along the email and password, guest and Google
 * account paths. Each test checks which activity is started next, the session kept in the
 * "default" shared preferences, and the records read back through AppWiring.read. setUp builds a
 * fresh SignInActivity for every test. The signIn and pickGoogleAccount helpers fill in or answer
 * that screen's inputs, then both use nextActivity to wait for either outcome.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private SignInActivity activity;

    @Before
    public void setUp() throws Exception {
        // AppWiring.repository() is called before any activity is built, and its return value is
        // discarded, so only the effects of the call matter here.
        AppWiring.repository();
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /**
     * Types both fields and presses sign in. Returns the intent of the next started activity, or
     * null when the attempt ended with a toast instead.
     */
    private Intent signIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText(email);
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText(password);
        activity.findViewById(R.id.sign_in_button).performClick();
        return nextActivity();
    }

    private Intent nextActivity() {
        // An AtomicReference holds the result because the lambda below cannot assign to a local
        // variable.
        AtomicReference<Intent> next = new AtomicReference<>();
        AppWiring.idleUntil(() -> {
            // getNextStartedActivity removes the intent it returns, so each check stores it here
            // rather than reading it again after the wait.
            next.set(shadowOf(activity).getNextStartedActivity());
            // Either a started activity (success) or a toast (failure) ends the wait, so this
            // helper serves both paths.
            return next.get() != null || ShadowToast.getLatestToast() != null;
        });
        return next.get();
    }

    private SharedPreferencesDataSource session() {
        // A new data source is built on each call, so every assertion reads the current stored
        // values from the "default" file.
        return new SharedPreferencesDataSource(RuntimeEnvironment.getApplication().getSharedPreferences("default", 0));
    }

    @Test
    public void seededAdminLandsOnHomeWithTheAdminTabs() {
        Intent home = signIn("admin@egroscan.example", "admin-pass-1");

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A successful sign-in finishes the sign-in screen as well as starting Home.
        assertTrue(activity.isFinishing());
        assertEquals("seed-admin", session().getUserId());
        assertEquals("Expert Admin", session().getUserName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TabLayout tabs = homeActivity.findViewById(R.id.tl_landing);
        // Two tabs, with the one at index 1 titled vip_requests, is the layout Home shows for this
        // admin account.
        assertEquals(2, tabs.getTabCount());
        assertEquals(homeActivity.getString(R.string.vip_requests), tabs.getTabAt(1).getText().toString());

        // signing out and in again leaves this device signed in
        homeActivity.onOptionsItemSelected(new RoboMenuItem(R.id.signout_action));
        // The sign-out must complete before a new sign-in screen is built, or that screen could
        // see the old user.
        AppWiring.idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        assertEquals(HomeActivity.class.getName(), signIn("admin@egroscan.example", "admin-pass-1").getComponent().getClassName());
        AppWiring.idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        // getResult() throws if the token task has not completed; the preceding wait on the
        // signed-in user comes first.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // signed_devices is read as a map, and only its values are searched for the token, so the
        // keys do not matter.
        assertTrue(((Map<?, ?>) AppWiring.read("users/seed-admin/signed_devices")).containsValue(token));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        // Null here means nextActivity stopped on the toast rather than on a started activity.
        assertNull(signIn("admin@egroscan.example", "not-the-password"));

        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(session().getUserId());
        // The button must be enabled again after a failure so the user can retry.
        assertTrue(activity.findViewById(R.id.sign_in_button).isEnabled());
    }

    @Test
    public void guestContinuesAnonymouslyToHome() {
        activity.findViewById(R.id.skip_button).performClick();
        Intent home = nextActivity();

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The guest path leaves an anonymous user signed in.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        // The session's user id is the anonymous user's uid.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), session().getUserId());
        assertFalse(session().isAdmin());
    }

    /**
     * The account picker's answer: a Google account whose id token names its email.
     */
    private Intent pickGoogleAccount(String email) throws Exception {
        // The click starts the account picker. Its intent is kept so a result can be delivered
        // against it.
        activity.findViewById(R.id.google_sign_in).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Builds the middle segment of tokenId as URL-safe base64 with no wrapping or padding,
        // which is the payload position of a JSON Web Token. Its JSON holds only the email.
        String payload = Base64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The account is built by GoogleSignInAccount.zab from a JSON string. The same id "g-1" is
        // used in both rounds of the test below.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1\",\"tokenId\":\"h." + payload + ".s\",\"email\":\""
                + email + "\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-1\",\"grantedScopes\":[]}");
        // The account is returned under the "googleSignInAccount" extra as the picker's OK result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return nextActivity();
    }

    @Test
    public void googleAccountLandsOnHomeAsNewAndAsReturningUser() throws Exception {
        // Round 0 signs in an account not yet known and round 1 signs the same account in again.
        // The same assertions must hold both times.
        for (int time = 0; time < 2; time++) {
            Intent home = pickGoogleAccount("grower@gmail.example");

            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            assertEquals(uid, session().getUserId());
            assertEquals("grower", session().getUserName());
            Map<?, ?> user = (Map<?, ?>) AppWiring.read("users/" + uid);
            assertEquals(uid, user.get("id"));
            assertEquals("grower@gmail.example", user.get("email"));
            assertEquals("grower", user.get("username"));
            // Builds Home only so that its own start-up runs; the loop below discards what it
            // starts.
            Robolectric.buildActivity(HomeActivity.class, home).setup();
            // Home's own starts (the notifications permission request) are not the next screen
            while (shadowOf(activity).getNextStartedActivity() != null) ;
            // Replaces the activity field, so the next round's helpers click on a fresh sign-in
            // screen.
            activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        }
    }
}
