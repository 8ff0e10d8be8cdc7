/*
 * Runs the view models the way the screens use them, under Robolectric, against the repository
 * from AppWiring and the Firebase instances the app uses. Each test subscribes to a view model's
 * LiveData with observeForever, starts the asynchronous calls, and then waits with idleUntil until
 * the expected values arrive. Only then does it assert. The sign-in test writes each result into
 * the session preferences through saveUserSession and reads it back. The dashboard test first
 * creates requests through NewRequestViewModel, then counts them through DashboardViewModel.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import static com.dalrafen.shagarah.di.AppWiring.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.DateFilter;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.AppModule_ProvideRequestQueueFactory;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view models driven as the screens drive them, on the seeded stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelsTest {
    /**
     * Set again before each test from AppWiring.repository(). The seeded ids and codes asserted
     * below ("seed-super-admin", "SUP4Q9", "seed-admin") are read through it.
     */
    private DatabaseRepository repository;
    private SharedPreferencesDataSource session;

    @Before
    public void setUp() throws Exception {
        repository = AppWiring.repository();
        // The session is built over the application's "default" preferences. saveUserSession
        // writes there and each getter below reads back from the same place.
        session = new SharedPreferencesDataSource(RuntimeEnvironment.getApplication()
                .getSharedPreferences("default", Context.MODE_PRIVATE));
    }

    @Test
    public void signInKeepsTheAdminSessionAndAGuestStaysAGuest() {
        AuthenticationViewModel viewModel = new AuthenticationViewModel(repository);
        List<CurrentUser> users = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted lands in these lists.
        // Their sizes therefore count emissions, which is what the idleUntil conditions wait on.
        viewModel.observeUserState().observeForever(users::add);
        viewModel.observeError().observeForever(errors::add);

        viewModel.signIn("superadmin@egroscan.example", "wrong-pass");
        // A wrong password must post one error and no user. Waiting for the error first means the
        // isEmpty check runs after the attempt has finished, not before it.
        idleUntil(() -> errors.size() == 1);
        assertTrue(users.isEmpty());

        viewModel.signIn("superadmin@egroscan.example", "super-pass-1");
        idleUntil(() -> users.size() == 1);
        viewModel.saveUserSession(session, users.get(0));
        assertEquals("seed-super-admin", session.getUserId());
        assertTrue(session.isAdmin());
        assertEquals("super_admin", session.getAdminRole());
        assertEquals("SUP4Q9", session.getUserCode());
        // the token HomeActivity's sign-out removes from the admin's signed devices
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), session.getUserToken());

        // The admin values are cleared before the guest signs in. The guest's id is then compared
        // with the anonymous FirebaseAuth user, and its code with the second emitted user (index
        // 1).
        session.signOut();
        viewModel.signInAnonymously();
        idleUntil(() -> users.size() == 2);
        viewModel.saveUserSession(session, users.get(1));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), session.getUserId());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertFalse(session.isAdmin());
        // A guest is not an admin, so no admin role is stored and the getter gives null.
        assertNull(session.getAdminRole());
        assertEquals(users.get(1).getUsercode(), session.getUserCode());
    }

    @Test
    public void dashboardCountsTheSentRequestsByDate() {
        NewRequestViewModel newRequestViewModel = new NewRequestViewModel(repository);
        List<String> requestIds = new ArrayList<>();
        newRequestViewModel.observeAddingRequest().observeForever(requestIds::add);
        Image image = new Image();
        image.setUrl("file:///leaf.jpg");
        // two answered by the instant analysis, one forwarded to the experts
        for (boolean instantAnalysis : new boolean[]{true, true, false}) {
            // Two calls pass true and one passes false. This gives a total of 3 and an
            // instant-analysis count of 2 under DateFilter.TODAY.
            newRequestViewModel.addNewRequest("user-1", "USR001", null, Collections.singletonList(image), null,
                    "", "plant-1", "نخيل", "", null, instantAnalysis, false);
        }
        idleUntil(() -> requestIds.size() == 3);
        Map<String, Object> oldRequest = new HashMap<>();
        // 40L forces long arithmetic: 40 * 24 * 60 * 60 * 1000 = 3,456,000,000, which is more than
        // int's 2,147,483,647. This timestamp falls outside TODAY but counts under ALL.
        oldRequest.put("timestamp", System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000);
        oldRequest.put("status", 2);
        FirebaseDatabase.getInstance().getReference("requests").push().setValue(oldRequest);

        // The request queue comes straight from the generated provider method, with the
        // Robolectric application as its context.
        DashboardViewModel viewModel = new DashboardViewModel(repository,
                AppModule_ProvideRequestQueueFactory.provideRequestQueue(RuntimeEnvironment.getApplication()));
        viewModel.getTotalRequestsNum(DateFilter.TODAY);
        viewModel.getInstantAnalysisRequestNum(DateFilter.TODAY);
        viewModel.getAllUsersNum();
        viewModel.getAdminsUsers();
        // The four loads run at the same time, so the test waits until every LiveData holds a
        // value.
        idleUntil(() -> viewModel.observeAllRequestsNumLiveData().getValue() != null
                && viewModel.observeInstantAnalysisRequestsNumLiveData().getValue() != null
                && viewModel.observeAllUsersNumLiveData().getValue() != null
                && viewModel.observeAdminsLiveData().getValue() != null);
        assertEquals(3, (int) viewModel.observeAllRequestsNumLiveData().getValue());
        assertEquals(2, (int) viewModel.observeInstantAnalysisRequestsNumLiveData().getValue());
        assertEquals(2, (int) viewModel.observeAllUsersNumLiveData().getValue());
        assertEquals("seed-admin", viewModel.observeAdminsLiveData().getValue().get(0).getId());

        viewModel.getTotalRequestsNum(DateFilter.ALL);
        // The LiveData already holds 3, so a non-null check would pass at once. Waiting for 4
        // shows that the ALL query has run and included the 40-day-old request.
        idleUntil(() -> viewModel.observeAllRequestsNumLiveData().getValue() == 4);
    }
}
