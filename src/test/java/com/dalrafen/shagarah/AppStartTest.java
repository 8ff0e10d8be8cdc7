/*
 * Drives the app from its launcher activity with StartApp's launch, next and run steps, and checks
 * which screen each kind of user reaches. A new user reaches sign-in, and a user with a stored
 * user_id reaches home. When version_code is missing, or newer and the update prompt is dismissed
 * with later, the app still reaches sign-in. AppWiring.startStandIns runs before every test.
 */
package com.dalrafen.shagarah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app from its launcher, as the start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
    }

    @Test
    public void newUserLandsOnSignInAndTheSplashKeepsNoHistory() throws Exception {
        // next(5) returns null when no activity of the app starts within five seconds of run time,
        // and getClass on that null fails the test.
        Activity splash = StartApp.launch();
        assertEquals(SignInActivity.class, StartApp.next(5).getClass());
        // Masking the splash's manifest flags with FLAG_NO_HISTORY gives the flag back only when
        // noHistory is set, so the splash is not kept on the back stack.
        assertEquals(ActivityInfo.FLAG_NO_HISTORY, splash.getPackageManager()
                .getActivityInfo(splash.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY);
    }

    @Test
    public void signedInUserLandsOnHomeWithTheUserTabs() {
        // The user_id entry in the "default" preferences is what makes this start a signed-in one,
        // and apply updates the in-memory preferences before launch reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
        StartApp.launch();
        Activity home = StartApp.next(5);
        assertEquals(HomeActivity.class, home.getClass());
        TabLayout tabs = home.findViewById(R.id.tl_landing);
        // The home screen is expected to have three tabs, with the shopping tab's string on the
        // second one, at index 1.
        assertEquals(3, tabs.getTabCount());
        assertEquals(home.getString(R.string.shopping_with_us), tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void missingVersionStillStartsTheApp() {
        // With version_code removed, the version check finds no value and the start must still go
        // on to sign-in.
        FirebaseDatabase.getInstance().getReference("version_code").removeValue();
        StartApp.launch();
        assertEquals(SignInActivity.class, StartApp.next(5).getClass());
    }

    @Test
    public void newerVersionAsksToUpdateAndLaterStillStartsTheApp() {
        // The value is written before launch so the splash reads it, and run(100) gives the
        // database callback time to show the update dialog before it is looked up.
        FirebaseDatabase.getInstance().getReference("version_code").setValue(38);
        StartApp.launch();
        StartApp.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.update_now));
        dialog.findViewById(R.id.later).performClick();
        assertEquals(SignInActivity.class, StartApp.next(5).getClass());
    }
}
