/*
 * Exercises the admin's answer to a pending request end to end. answerScreen seeds request-1
 * through RequestsActivityTest.addPendingRequest, gives grower-1 a device token and signs in
 * seed-admin as an admin. It then starts ExpertAnalysisRequestActivity and opens its questions
 * pager. send fills the two program pages and presses next once per page. The first test checks
 * the stored answer, the status change and an FCM message to the grower's token. The second types
 * a new disease name for plant "3" and reads it back as the grower on ExpertAnalysisActivity. The
 * static activity field links the helpers, so answerScreen must run before send.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.adapters.AnalysisQuestionsFragmentAdapter;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standins.FcmServer;

@RunWith(RobolectricTestRunner.class)
public class ExpertAnalysisRequestActivityTest {
    /**
     * Holds the screen that answerScreen started most recently. send clicks its next button, and
     * the second test waits on it to finish.
     */
    private static ExpertAnalysisRequestActivity activity;

    /** The admin's answer screen for request-1 of grower-1, on the given plant, with its pages laid out. */
    private static AnalysisQuestionsFragmentAdapter answerScreen(String plantId) throws Exception {
        AppWiring.repository();
        RequestsActivityTest.addPendingRequest();
        // The grower's token that the answer notification is addressed to; the first test asserts
        // message.token equals "grower-device".
        FirebaseDatabase.getInstance().getReference("users/grower-1/token").setValue("grower-device");
        SharedPreferencesDataSource session =
                new SharedPreferencesDataSource(RuntimeEnvironment.getApplication().getSharedPreferences("default", 0));
        // The session lives in the "default" shared preferences that the activity reads at start,
        // so it is written before the activity is built.
        session.setUserId("seed-admin");
        session.setIsAdmin(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertAnalysisRequestActivity.class)
                .putExtra("request_id", "request-1")
                .putExtra("request_user_id", "grower-1")
                .putExtra("selected_plant", plant(plantId));

        activity = Robolectric.buildActivity(ExpertAnalysisRequestActivity.class, intent).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.questions_viewPager);
        // Idles the looper until the pager has an adapter; the analysis button is clicked only
        // after that.
        AppWiring.idleUntil(() -> pages.getAdapter() != null);
        activity.findViewById(R.id.analysis_button).performClick();
        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at an exact 1080x1920, so ViewPager2 creates its
        // pages and their views. The tests read those views through createFragment(n).getView().
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return (AnalysisQuestionsFragmentAdapter) pages.getAdapter();
    }

    /**
     * Builds a Plant with only an id and the name "Plant " plus that id; plant("3") is named
     * "Plant 3".
     */
    private static Plant plant(String plantId) {
        Plant plant = new Plant();
        plant.setPlantId(plantId);
        plant.setName("Plant " + plantId);
        return plant;
    }

    /** Writes both programs and steps through the pages to send the answer. */
    private static void send(AnalysisQuestionsFragmentAdapter questions) {
        ((EditText) questions.createFragment(1).getView().findViewById(R.id.suggested_program_tv)).setText("NPK every two weeks");
        ((EditText) questions.createFragment(2).getView().findViewById(R.id.suggested_program_tv)).setText("Copper spray");
        // Three presses, one per page: 0 to 1, 1 to 2, then the press on page 2 sends the answer.
        // Idling after each click lets the page change settle before the next press.
        for (int page = 0; page < 3; page++) {
            activity.findViewById(R.id.next_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adminAnswersThePendingRequestAndTheUserIsNotified() throws Exception {
        AnalysisQuestionsFragmentAdapter questions = answerScreen("1");
        // New messages are appended, so the answer's message is the one at index sentBefore,
        // whatever was sent earlier.
        int sentBefore = AppWiring.fcm.messages().size();

        // the plant's known diseases: pick the first, then write both programs
        ListView diseases = questions.createFragment(0).getView().findViewById(R.id.options_list_view);
        // The text of the first disease is kept so the stored answer can be compared with what was
        // picked.
        String picked = (String) diseases.getAdapter().getItem(0);
        // A null view is enough here; performItemClick calls the list's item-click listener for
        // position 0.
        diseases.performItemClick(null, 0, 0);
        send(questions);

        // Idles until the send has produced at least one new FCM message.
        AppWiring.idleUntil(() -> AppWiring.fcm.messages().size() > sentBefore);
        FcmServer.Message message = AppWiring.fcm.messages().get(sentBefore);
        assertEquals("grower-device", message.token);
        assertEquals(activity.getString(R.string.request_answered_notification_title), message.title);
        Map<?, ?> request = (Map<?, ?>) AppWiring.read("requests/request-1");
        // The seeded status 0 must now be 1. Numbers come back from the database as Long, hence
        // 1L.
        assertEquals(1L, request.get("status"));
        Map<?, ?> answer = (Map<?, ?>) request.get("questionAnalysis");
        assertEquals(picked, answer.get("detected_disease"));
        // The stored disease id must point at an entry under analysis/diseases_langs whose English
        // Disease_Name is the picked text.
        assertEquals(picked, AppWiring.read("analysis/diseases_langs/" + answer.get("detected_disease_id") + "/en/Disease_Name"));
        assertEquals("NPK every two weeks", answer.get("tasmeed_program"));
        assertEquals("Copper spray", answer.get("mokaf7a_program"));
    }

    @Test
    public void adminTypesANewDiseaseAndTheUserReadsItsNameInTheAnswer() throws Exception {
        // mango has no diseases yet, so the first page asks for the disease's name
        AnalysisQuestionsFragmentAdapter questions = answerScreen("3");
        ((EditText) questions.createFragment(0).getView().findViewById(R.id.detected_disease_name_edit_text)).setText("Leaf Curl");
        // With the disease name typed on page 0, send fills both programs and presses through to
        // sending.
        send(questions);
        // The grower's session is written only after the admin screen has finished sending.
        AppWiring.idleUntil(activity::isFinishing);

        // Switches the shared "default" session to the non-admin grower, as the grower's own
        // device would have it.
        SharedPreferencesDataSource session =
                new SharedPreferencesDataSource(RuntimeEnvironment.getApplication().getSharedPreferences("default", 0));
        session.setUserId("grower-1");
        session.setIsAdmin(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertAnalysisActivity.class)
                .putExtra("request_id", "request-1")
                .putExtra("selected_plant", plant("3"));
        TextView result = Robolectric.buildActivity(ExpertAnalysisActivity.class, intent).setup().get()
                .findViewById(R.id.expert_analysis_result_textview);
        // The grower's result text must contain the typed name followed by " - ".
        AppWiring.idleUntil(() -> result.getText().toString().contains("Leaf Curl - "));
    }
}
