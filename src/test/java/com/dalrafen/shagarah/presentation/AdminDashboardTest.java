/*
 * Seeds five requests of different ages, statuses, likes and ratings plus one guest user, signs in
 * as the super admin and reads the dashboard under each date filter. Counts arrive one by one, so
 * every check polls the views until they match. It then checks the export: the shared spreadsheet
 * holds every request id once, a second export shares only once, and an export with no requests
 * closes its dialog without sharing. Last, it adds and at once removes a dashboard fragment.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A super admin's dashboard tab: the counts of the requests and users, by date, and the export.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminDashboardTest {
    /**
     * One day in milliseconds; request ages are subtracted from the current time.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Writes one request under "requests"; a null liked leaves the field out, and rated adds a
     * rating of 4.
     */
    private static void addRequest(long age, int status, Boolean liked, boolean rated) {
        Map<String, Object> request = new HashMap<>();
        request.put("timestamp", System.currentTimeMillis() - age);
        request.put("status", status);
        // Requests younger than 50 days belong to user-1, so of the five seeded here only the
        // 60-day one is user-2's.
        request.put("userId", age < 50 * DAY ? "user-1" : "user-2");
        request.put("images", List.of(Map.of("url", "file:///leaf.jpg", "latitude", 30.0, "longitude", 31.0)));
        if (liked != null) request.put("liked", liked);
        if (rated) request.put("questionAnalysis", Map.of("rating", Map.of("rating", 4)));
        // Each request gets a new push key; the write is not awaited, the dashboard's polling
        // covers that.
        FirebaseDatabase.getInstance().getReference("requests").push().setValue(request);
    }

    /**
     * Joins the views' texts with single spaces, for example "2 1 0 1".
     */
    private static String numbers(Activity home, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) text.append(((TextView) home.findViewById(id)).getText()).append(' ');
        return text.toString().trim();
    }

    /**
     * Waits for the views to show the expected numbers, as the counts arrive one by one.
     */
    private static void assertShows(String expected, Activity home, int... ids) {
        // Up to 100 rounds of 100 ms, stopping as soon as the texts match; the final assert shows
        // the actual texts on failure.
        for (int i = 0; i < 100 && !expected.equals(numbers(home, ids)); i++) StartApp.run(100);
        assertEquals(expected, numbers(home, ids));
    }

    /**
     * Clicks the date filter first, then waits for the four request counts.
     */
    private static void assertRequestCounts(String expected, Activity home, int filterButton) {
        home.findViewById(filterButton).performClick();
        assertShows(expected, home, R.id.total_request_num, R.id.current_requests_num,
                R.id.closed_requests_num, R.id.instant_requests_num);
    }

    @Test
    public void superAdminSeesTheCountsAndSharesTheExportOfEveryRequest() throws Exception {
        AppWiring.startStandIns();
        // By the expected numbers, status 0 counts as new, 1 as closed and 2 as instant; the first
        // two requests are today's.
        addRequest(0, 0, null, false);
        addRequest(0, 2, true, false);
        addRequest(3 * DAY, 1, false, true);
        addRequest(20 * DAY, 2, null, false);
        addRequest(60 * DAY, 1, null, false);
        // a guest, as an anonymous sign-in stores it
        FirebaseDatabase.getInstance().getReference("users/guest-1")
                .setValue(Map.of("id", "guest-1", "username", "Anonymous", "email", "Anonymous"));

        StartApp.launch();
        // No user id is stored, so the next screen is sign-in.
        Activity signIn = StartApp.next(5);
        ((EditText) signIn.findViewById(R.id.email_edit_text)).setText("superadmin@egroscan.example");
        ((EditText) signIn.findViewById(R.id.password_edit_text)).setText("super-pass-1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        Activity home = StartApp.next(10);
        ((TabLayout) home.findViewById(R.id.tl_landing)).getTabAt(2).select();
        // Tab 2 is the dashboard; the run lets its first queries start.
        StartApp.run(1000);

        // total, new (waiting for the expert), closed (answered), instant analysis
        assertShows("2 1 0 1", home, R.id.total_request_num, R.id.current_requests_num,
                R.id.closed_requests_num, R.id.instant_requests_num);
        // Adding the 3-day, status-1 request gives "3 1 1 1"; the month adds the 20-day instant
        // one ("4 1 1 2"); all adds the 60-day closed one ("5 1 2 2").
        assertRequestCounts("3 1 1 1", home, R.id.last_week_button);
        assertRequestCounts("4 1 1 2", home, R.id.last_month_button);
        assertRequestCounts("5 1 2 2", home, R.id.all_button);
        assertRequestCounts("2 1 0 1", home, R.id.today_button);
        // all, registered, guests, and the users who sent more than one request
        assertShows("3 2 1", home, R.id.total_users_num, R.id.registered_users_num, R.id.guests_num);
        // user-1 sent four requests and user-2 one, so one user returned.
        assertShows(home.getString(R.string.returning_users, 1), home, R.id.retention_num);
        // rated, not rated, liked, disliked; the admins
        assertShows("1 4 1 1 1", home, R.id.total_reviews_num, R.id.not_reviewed_num,
                R.id.liked_reviews_num, R.id.disliked_reviews_num, R.id.total_admins_num);

        // The export is run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home.findViewById(R.id.export_data).performClick();
        // Peeking does not consume the intent; the wait ends only once the next started activity
        // is a chooser.
        AppWiring.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(shadowOf(home).peekNextStartedActivity().getAction()));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps a send intent whose stream is a content URI under the app's provider
        // authority.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalrafen.shagarah.provider", uri.getAuthority());
        List<String> exported = new ArrayList<>();
        try (InputStream in = home.getContentResolver().openInputStream(uri); XSSFWorkbook workbook = new XSSFWorkbook(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            int column = 0;
            while (!sheet.getRow(0).getCell(column).getStringCellValue().equals("رقم الطلب")) column++;
            // Rows 1 to the last one hold one request each; every cell in that column is read as a
            // string.
            for (int i = 1; i <= sheet.getLastRowNum(); i++) exported.add(sheet.getRow(i).getCell(column).getStringCellValue());
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> requests = (Map<String, Object>) AppWiring.read("requests");
        Collections.sort(exported);
        // The sorted keys must equal the sorted exported ids; a missing or repeated id makes the
        // lists differ.
        assertEquals(new ArrayList<>(new TreeSet<>(requests.keySet())), exported);

        // a second export is shared once, and with no requests left the wait still closes
        home.findViewById(R.id.export_data).performClick();
        // After two seconds, every started activity is drained and the choosers counted; exactly
        // one must appear.
        StartApp.run(2000);
        int choosers = 0;
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; )
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) choosers++;
        assertEquals(1, choosers);
        // With the requests node removed, the export has nothing to write.
        FirebaseDatabase.getInstance().getReference("requests").removeValue();
        home.findViewById(R.id.export_data).performClick();
        StartApp.run(2000);
        // The export's dialog must be closed and no activity started at all.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // a dashboard left before its returning-users count arrives drops the count
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        // The fragment is added and removed in two immediate commits, then time runs so any late
        // count arrives after removal; the test passes if nothing throws.
        AdminDashboardFragment left = new AdminDashboardFragment();
        fragments.beginTransaction().add(left, null).commitNow();
        fragments.beginTransaction().remove(left).commitNow();
        StartApp.run(500);
    }
}
