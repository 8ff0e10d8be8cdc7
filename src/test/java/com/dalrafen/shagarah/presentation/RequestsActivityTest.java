/*
 * Seeds and opens a grower's pending request. addPendingRequest writes request-1, owned by
 * grower-1 on plant "1" with status 0 and one image, under "requests".
 * ExpertAnalysisRequestActivityTest reuses it. The test signs in grower-1, opens RequestsActivity
 * and waits for its single row. It taps the row and checks the intent and extras for
 * NotAnsweredRequestViewActivity. It then starts that activity from the same intent and checks
 * that the question and the in-progress status are shown.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestsActivityTest {

    /**
     * A pending request of user "grower-1" on the seeded tomato plant.
     */
    static void addPendingRequest() {
        // One image with a file URL and coordinates, stored as a list of maps, as the request's
        // images.
        Map<String, Object> image = new HashMap<>();
        image.put("url", "file:///leaf.jpg");
        image.put("latitude", 30.05);
        image.put("longitude", 31.23);
        Map<String, Object> request = new HashMap<>();
        request.put("userId", "grower-1");
        // 0 is the pending state; after an admin answers, ExpertAnalysisRequestActivityTest
        // expects 1.
        request.put("status", 0);
        request.put("plantId", "1");
        request.put("plantName", "Tomato");
        request.put("timestamp", System.currentTimeMillis());
        request.put("textQuestion", "Why do the leaves have brown rings?");
        request.put("images", Collections.singletonList(image));
        // The key is fixed, so a second call overwrites request-1 instead of adding another.
        FirebaseDatabase.getInstance().getReference("requests").child("request-1").setValue(request);
    }

    @Test
    public void pendingRequestOpensItsNotAnsweredView() throws Exception {
        AppWiring.repository();
        addPendingRequest();
        // Only the user id is written, so the list is opened as a non-admin grower.
        new SharedPreferencesDataSource(RuntimeEnvironment.getApplication().getSharedPreferences("default", 0))
                .setUserId("grower-1");

        RequestsActivity activity = Robolectric.buildActivity(RequestsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.requests_recycler_view);
        // Idles until the list holds exactly one row.
        AppWiring.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A view holder for position 0 exists only after measure and layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        AppWiring.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotAnsweredRequestViewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("request-1", details.getStringExtra("request_id"));
        // The plant in the intent carries the request's plantId "1".
        assertEquals("1", ((Plant) details.getParcelableExtra("selected_plant")).getPlantId());

        // The captured intent is reused, so the details screen gets exactly the extras the list
        // put.
        NotAnsweredRequestViewActivity view = Robolectric.buildActivity(NotAnsweredRequestViewActivity.class, details).setup().get();
        TextView question = view.findViewById(R.id.request_question_value_text_view);
        // The question is loaded after start, so the test idles until the text view is filled.
        AppWiring.idleUntil(() -> question.getText().length() > 0);
        assertEquals("Why do the leaves have brown rings?", question.getText().toString());
        assertEquals(view.getString(R.string.request_status_in_progress),
                ((TextView) view.findViewById(R.id.request_status_value_text_view)).getText().toString());
    }
}
