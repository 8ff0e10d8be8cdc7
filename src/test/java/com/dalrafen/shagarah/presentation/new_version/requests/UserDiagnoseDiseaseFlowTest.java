/*
 * Runs the disease-request flow end to end under Robolectric. An anonymous user is signed in and
 * saved, two images are captured, and the survey dialog is walked page by page, including a
 * recorded voice question. The final step opens the instant analysis screen. The test then reads
 * the stored request and the user's topic map back through AppWiring to check what the flow wrote.
 * The Microphone shadow from another test is applied for the recording step.
 */
package com.dalrafen.shagarah.presentation.new_version.requests;

import static com.dalrafen.shagarah.di.AppWiring.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.AnalysisJobsTest.Microphone;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UserDiagnoseDiseaseFlowTest {

    @Test
    @Config(shadows = Microphone.class)
    public void twoCapturedImagesThroughTheSurveyMakeARequestWithItsInstantAnalysis() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Sign-in reports through live data, so the test observes it forever and waits until
        // exactly one user has arrived before using it.
        AuthenticationViewModel authentication = new AuthenticationViewModel(AppWiring.repository());
        List<CurrentUser> users = new ArrayList<>();
        authentication.observeUserState().observeForever(users::add);
        authentication.signInAnonymously();
        idleUntil(() -> users.size() == 1);
        // The session is saved before the activity is built, so it is already in place when the
        // screen starts.
        authentication.saveUserSession(new SharedPreferencesDataSource(
                application.getSharedPreferences("default", Context.MODE_PRIVATE)), users.get(0));
        // Camera, location and audio permissions are granted up front, so the activity is built
        // with them already held.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);

        UserDiagnoseDiseaseActivity activity = Robolectric.buildActivity(UserDiagnoseDiseaseActivity.class).setup().get();
        // Each capture fills the next image slot. The test waits for that slot's clear button to
        // show before clicking again, so the second click lands on slot two.
        activity.findViewById(R.id.capture_image).performClick();
        idleUntil(() -> activity.findViewById(R.id.image1_clear_button).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.capture_image).performClick();
        idleUntil(() -> activity.findViewById(R.id.image2_clear_button).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.done_button).performClick();

        // the survey dialog: choose a plant, then the more-details page sends the request
        idleUntil(() -> survey(activity) != null && survey(activity).getView() != null);
        View dialog = survey(activity).getView();
        // a request can't go without its crop, so the crop page offers no skip
        assertEquals(View.GONE, dialog.findViewById(R.id.skip_button).getVisibility());
        RecyclerView plants = dialog.findViewById(R.id.plants_recycler_view);
        // The first plant row's holder does not exist until the adapter has bound it, so the test
        // waits before clicking it.
        idleUntil(() -> plants.findViewHolderForAdapterPosition(0) != null);
        plants.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a plant and pressing send moves on from the crop page.
        dialog.findViewById(R.id.send_button).performClick();
        // back to the crop page, which can then be closed, and on again, which can go back
        idleUntil(() -> dialog.findViewById(R.id.back_button).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.back_button).performClick();
        idleUntil(() -> dialog.findViewById(R.id.send_button) != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_button).getVisibility());
        dialog.findViewById(R.id.send_button).performClick();
        idleUntil(() -> dialog.findViewById(R.id.done_button) != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.back_button).getVisibility());
        // a recorded question plays, and after a pause goes on from where it was paused
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        View record = dialog.findViewById(R.id.record_button);
        // Holding the record button is a down event, then 2000 ms of advanced time, then an up
        // event.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        StartApp.run(2000);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Playback runs 1500 ms, pauses, then runs 1000 ms more. The 2500 ms in total shows as
        // 00:02, whereas a player that restarted from zero after the pause would have reached only
        // 1000 ms.
        dialog.findViewById(R.id.playButton).performClick();
        StartApp.run(1500);
        dialog.findViewById(R.id.pauseButton).performClick();
        dialog.findViewById(R.id.playButton).performClick();
        StartApp.run(1000);
        assertEquals("00:02", ((TextView) dialog.findViewById(R.id.audio_progress_textview)).getText().toString());
        // The done button can turn up before it is usable, so the test waits until it exists, is
        // enabled and is visible.
        idleUntil(() -> {
            View done = survey(activity).getView().findViewById(R.id.done_button);
            return done != null && done.isEnabled() && done.getVisibility() == View.VISIBLE;
        });
        survey(activity).getView().findViewById(R.id.done_button).performClick();

        // The done click should have started the analysis screen, carrying the detected disease
        // and the new request's id.
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstantAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertNotNull(analysis.getParcelableExtra("detected_disease"));
        // The request id from the intent is the key under requests/ from which the stored map is
        // read back.
        Map<?, ?> request = (Map<?, ?>) AppWiring.read("requests/" + analysis.getStringExtra("request_id"));
        assertEquals(users.get(0).getId(), request.get("userId"));
        // 2: answered by the instant analysis
        assertEquals(2L, ((Number) request.get("status")).longValue());
        // Both captured images end up in the stored request.
        assertEquals(2, ((List<?>) request.get("images")).size());
        // the first request moves the user to the engagement topics
        assertEquals(Set.of("engage_users", "user_response_view"), FirebaseMessaging.subscribedTopics());
        assertEquals(Map.of("first_use", 0L, "engage_users", 1L, "user_response_view", 1L, "user_response_feedback", 0L),
                AppWiring.read("users/" + users.get(0).getId() + "/topics"));
        // The diagnose activity finishes once it has handed off to the analysis screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the survey dialog fragment, or null while it is not attached, so the wait conditions
     * above can poll for it before it appears.
     */
    private static Fragment survey(UserDiagnoseDiseaseActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SurveyQuestionsDialogFragment).findFirst().orElse(null);
    }
}
