package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Before
    public void setUp() throws Exception {
        AppWiring.repository();
    }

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
        AppWiring.idleUntil(activity::isFinishing);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> user = (Map<?, ?>) AppWiring.read("users/" + uid);
        assertEquals("Grower One", user.get("username"));
        assertEquals("grower@farm.example", user.get("email"));
    }

    @Test
    public void guestKeepsTheAccountAndReturnsTheLoginResult() {
        FirebaseAuth.getInstance().signInAnonymously();
        String guestUid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        SignUpActivity activity = signUp();
        AppWiring.idleUntil(activity::isFinishing);

        assertEquals(OrderSummaryActivity.LOGIN_REQUIRED_RESULT_CODE, shadowOf(activity).getResultCode());
        assertEquals(guestUid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals("grower@farm.example", ((Map<?, ?>) AppWiring.read("users/" + guestUid)).get("email"));
    }
}
