/*
 * Runs a VIP user's request flow from end to end. An anonymous user is signed in through
 * AuthenticationViewModel, saved to the "default" session, and given a subscription through
 * PaidUser. The flow then goes Home, then CapturingImagesActivity, then the survey dialog, then
 * ReviewRequestActivity, and ends by checking the stored request under "requests" and a push
 * message to the admin device. Each screen is built from the intent the previous one started.
 * Permissions and a last known location are set through Robolectric shadows. tearDown clears
 * PaidUser so the subscription does not carry into other tests.
 */
package com.dalrafen.shagarah.presentation;

import static com.dalrafen.shagarah.di.AppWiring.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidUser;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VipRequestTest {

    @After
    public void tearDown() {
        // PaidUser keeps subscription state across tests, so it is cleared after each one.
        PaidUser.clear();
    }

    @Test
    public void vipCapturesTwoImagesAnswersTheSurveyAndSendsTheRequest() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AuthenticationViewModel authentication = new AuthenticationViewModel(AppWiring.repository());
        List<CurrentUser> users = new ArrayList<>();
        // observeForever needs no lifecycle owner. Each emitted user is appended, so a size of 1
        // means the first state has arrived.
        authentication.observeUserState().observeForever(users::add);
        authentication.signInAnonymously();
        idleUntil(() -> users.size() == 1);
        SharedPreferencesDataSource session = new SharedPreferencesDataSource(
                application.getSharedPreferences("default", Context.MODE_PRIVATE));
        // The session is saved here directly because no sign-in screen is used in this test.
        authentication.saveUserSession(session, users.get(0));
        // The subscription must exist before Home is built.
        PaidUser.subscribe("vip-purchase-token");
        // Camera permission is granted up front; location is granted only after the capture screen
        // has asked for it.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);

        // Home finds the subscription; the VIP button opens the capture screen
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the session is marked VIP, since the VIP button is looked for only after
        // that.
        idleUntil(session::isVip);
        idleUntil(() -> home.findViewById(R.id.add_request_fab_vip) != null);
        home.findViewById(R.id.add_request_fab_vip).performClick();
        Intent captureIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CapturingImagesActivity.class.getName(), captureIntent.getComponent().getClassName());

        CapturingImagesActivity capture = Robolectric.buildActivity(CapturingImagesActivity.class, captureIntent).setup().get();
        // the place is asked together with the camera, before any image is taken
        String[] asked = shadowOf(capture).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = application.getSystemService(LocationManager.class);
        // GPS is reported as enabled, while the last known location is set on the network
        // provider. Its latitude of 30.05 is checked on the first image at the end.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location field = new Location(LocationManager.NETWORK_PROVIDER);
        field.setLatitude(30.05);
        field.setLongitude(31.23);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, field);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every asked permission is
        // reported as granted.
        capture.onRequestPermissionsResult(1, asked, new int[asked.length]);
        // Two captures: image 1 fills the slot whose number label is lbl1, and image 2 fills the
        // one labelled lbl2.
        for (int image = 1; image <= 2; image++) {
            idleUntil(() -> capture.captureButton.isShown());
            capture.captureButton.performClick();
            // a filled slot hides its number
            View slotNumber = image == 1 ? capture.lbl1 : capture.lbl2;
            idleUntil(() -> slotNumber.getVisibility() == View.GONE);
        }
        capture.doneButton.performClick();

        // the survey: a plant first, then next through the other three questions
        idleUntil(() -> capture.getSupportFragmentManager().findFragmentByTag("SurveyDialog") != null);
        View survey = capture.getSupportFragmentManager().findFragmentByTag("SurveyDialog").getView();
        RecyclerView plants = survey.findViewById(R.id.plants_recycler_view);
        idleUntil(() -> plants.findViewHolderForAdapterPosition(0) != null);
        // Choosing the first plant in the list is the survey's first answer.
        plants.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Four next presses pass the plant page and the three further questions. Idling before
        // each press lets the previous page settle.
        for (int page = 0; page < 4; page++) {
            shadowOf(Looper.getMainLooper()).idle();
            survey.findViewById(R.id.next_button).performClick();
        }
        // peekNextStartedActivity waits without removing the intent, so getNextStartedActivity can
        // still return it afterwards.
        idleUntil(() -> shadowOf(capture).peekNextStartedActivity() != null);
        Intent reviewIntent = shadowOf(capture).getNextStartedActivity();
        assertEquals(ReviewRequestActivity.class.getName(), reviewIntent.getComponent().getClassName());

        ReviewRequestActivity review = Robolectric.buildActivity(ReviewRequestActivity.class, reviewIntent).setup().get();
        ((EditText) review.findViewById(R.id.planet_cat_value_edit_text)).setText("Roma");
        ((EditText) review.findViewById(R.id.question_desc_value_edit_text)).setText("Brown spots on the leaves");
        review.findViewById(R.id.send_request_button).performClick();
        idleUntil(review::isFinishing);

        Map<?, ?> requests = (Map<?, ?>) AppWiring.read("requests");
        // Only children holding a userId count as requests, and the first of them is taken.
        Map<?, ?> request = (Map<?, ?>) requests.values().stream()
                .filter(r -> r instanceof Map && ((Map<?, ?>) r).containsKey("userId")).findFirst().get();
        assertEquals(users.get(0).getId(), request.get("userId"));
        assertEquals(true, request.get("vip"));
        // Two images and four survey answers match the two captures and the four pages above.
        assertEquals(2, ((List<?>) request.get("images")).size());
        assertEquals(4, ((List<?>) request.get("surveyQuestions")).size());
        assertEquals("Roma", request.get("cat"));
        assertEquals("Brown spots on the leaves", request.get("textQuestion"));
        Map<?, ?> firstImage = (Map<?, ?>) ((List<?>) request.get("images")).get(0);
        // The first image has a non-empty url and the latitude from the network location set
        // earlier.
        assertTrue(((String) firstImage.get("url")).length() > 0);
        assertEquals(30.05, ((Number) firstImage.get("latitude")).doubleValue(), 1e-9);
        // the experts are told of the new VIP request
        idleUntil(() -> AppWiring.fcm.messages().stream().anyMatch(m -> m.token.equals("seed-admin-device")));
    }
}
