/*
 * Each test calls AppWiring.startStandIns and stores user_id "user-1" in the "default"
 * preferences, so the app and the receiver treat user-1 as signed in. The first test calls
 * FirebaseMessageReceiver directly. The second goes through a first launch, a request sent from
 * the survey dialog and a first opening of an expert answer. After each step it compares both the
 * subscribed topic set and the 0/1 flags under users/user-1/topics, then launches again after
 * resetting messaging.
 */
package com.dalrafen.shagarah.datasource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.ExpertAnalysisActivity;
import com.dalrafen.shagarah.presentation.RequestsActivity;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Push messages show a notification that opens the requests, the token is stored, and the
 * app's screens keep the FCM topics and users/<uid>/topics in step with the user's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheRequestsAndANewTokenIsStored() {
        // The service is built and created through Robolectric so that it has a context for system
        // services and notifications.
        FirebaseMessageReceiver receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
        receiver.onMessageReceived(new RemoteMessage("Your answer is ready", "An expert answered your request"));
        NotificationManager manager = (NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your answer is ready", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RequestsActivity.class.getName(), intent.getComponent().getClassName());

        // The new token must be written under the user id taken from the preferences.
        receiver.onNewToken("token-2");
        assertEquals("token-2", AppWiring.read("users/user-1/token"));
    }

    @Test
    public void topicsFollowFirstUseRequestsAndAnswers() {
        StartApp.launch();
        StartApp.run(100);
        // After the first launch only first_use is subscribed, and only its flag reads 1.
        assertEquals(Set.of("first_use"), FirebaseMessaging.subscribedTopics());
        assertEquals(topics(1, 0, 0, 0), AppWiring.read("users/user-1/topics"));

        // The survey dialog of a new request is told that the request was sent
        UserDiagnoseDiseaseActivity diagnose = Robolectric.buildActivity(UserDiagnoseDiseaseActivity.class).setup().get();
        // The survey starts with an empty question list. run(100) lets the fragment transaction
        // commit before the success callback is called.
        SurveyQuestionsDialogFragment survey = SurveyQuestionsDialogFragment.newInstance(new ArrayList<>(), null);
        survey.show(diagnose.getSupportFragmentManager(), null);
        StartApp.run(100);
        // The callback is called directly. It must drop first_use and subscribe engage_users and
        // user_response_view.
        survey.onRequestSentSuccessfully();
        StartApp.run(200);
        assertEquals(Set.of("engage_users", "user_response_view"), FirebaseMessaging.subscribedTopics());
        assertEquals(topics(0, 1, 1, 0), AppWiring.read("users/user-1/topics"));

        // The user opens the expert's answer for the first time
        Map<String, Object> image = new HashMap<>();
        // The request is written as user-1's, with status 1, one image and a detected disease, so
        // ExpertAnalysisActivity treats it as an answered request.
        image.put("url", "file:/leaf.jpg");
        Map<String, Object> request = new HashMap<>();
        request.put("id", "req-1");
        request.put("userId", "user-1");
        request.put("status", 1);
        request.put("images", List.of(image));
        request.put("questionAnalysis", Map.of("detected_disease_id", "tomato-early-blight"));
        FirebaseDatabase.getInstance().getReference("requests/req-1").setValue(request);
        Plant plant = new Plant();
        plant.setPlantId("1");
        plant.setNameEN("Tomato");
        Robolectric.buildActivity(ExpertAnalysisActivity.class, new Intent()
                .putExtra("request_id", "req-1").putExtra("selected_plant", plant)).setup();
        // The longer run gives the activity time to load the request and update both the topics
        // and openedByUser.
        StartApp.run(1000);
        // user_response_view is swapped for user_response_feedback, engage_users stays, and the
        // request is marked as opened by its user.
        assertEquals(Set.of("engage_users", "user_response_feedback"), FirebaseMessaging.subscribedTopics());
        assertEquals(topics(0, 1, 0, 1), AppWiring.read("users/user-1/topics"));
        assertEquals(true, AppWiring.read("requests/req-1/openedByUser"));

        // The next start is a returning user's
        FirebaseMessaging.reset();
        StartApp.launch();
        StartApp.run(100);
        assertEquals(Set.of("engage_users"), FirebaseMessaging.subscribedTopics());
    }

    /**
     * Builds the expected topics map with Long flags, because the database reads whole numbers
     * back as Long and Map equality would fail against Integer values.
     */
    private static Map<String, Long> topics(long firstUse, long engageUsers, long view, long feedback) {
        return Map.of("first_use", firstUse, "engage_users", engageUsers,
                "user_response_view", view, "user_response_feedback", feedback);
    }
}
