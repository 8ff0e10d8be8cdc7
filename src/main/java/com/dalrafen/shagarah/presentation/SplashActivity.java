/*
 * Shows the splash screen, subscribes to a messaging topic and decides when to move on to sign-in
 * or home. onCreate reads the first-use flag and picks a topic from it. onResume starts one read
 * of "version_code" and posts a 2000 ms timeout. Whichever acts first starts the app. If the read
 * finishes in time, its listener either starts the app or shows the update dialog and sets
 * isUpdatedVersionRetrieved, which keeps the timeout from acting. If the timeout fires first, it
 * starts the app and removes the listener, and appStarted makes any late snapshot do nothing. The
 * dialog answers through updateNow and dismiss.
 */
package com.dalrafen.shagarah.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.dalrafen.shagarah.MainActivity;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;
import com.dalrafen.shagarah.presentation.helpers.UpdateAppDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import javax.inject.Inject;

public class SplashActivity extends MainActivity implements UpdateAppDialogFragment.UpdateAppDialogListener {
    /**
     * Milliseconds to wait for the version read before starting the app anyway.
     */
    private static final long SPLASH_TIME_OUT = 2000;
    private boolean isFirstUse;
    /**
     * Set by startApp; stops a late version snapshot from starting the app or showing the dialog.
     */
    private boolean appStarted;
    /**
     * Set once a snapshot was handled; the timeout checks it to avoid starting the app twice.
     */
    private boolean isUpdatedVersionRetrieved;
    /**
     * Kept so the timeout can remove the same listener that getUpdatedCurrentVersion registered.
     */
    private UpdateAppListener updateAppListener;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    @Inject
    FirebaseMessagesManager firebaseMessagesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        isFirstUse = sharedPreferencesDataSource.isFirstUse();
        // Example: on a first launch isFirstUse is true, so the first-use topic is chosen. On
        // later launches the engage topic is used only once the user has sent a first request.
        if (!isFirstUse && sharedPreferencesDataSource.isUserSendFirstRequest()) {
            firebaseMessagesManager.subscribeToEngageUsersTopic();
        } else {
            firebaseMessagesManager.subscribeToFirstUseTopic();
        }

        sharedPreferencesDataSource.updateLastTimeAppUsed();
        sharedPreferencesDataSource.getUserId();
        // Cleared after the topic choice, so this launch still counts as the first one.
        if (isFirstUse) {
            sharedPreferencesDataSource.setFirstUse(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUpdatedCurrentVersion();
        // The timeout is posted on each resume. If no snapshot was handled within 2000 ms, it
        // starts the app itself.
        new Handler().postDelayed(() -> {
            if (!isUpdatedVersionRetrieved) {
                startApp();
                // Removing the listener keeps a slow read from acting after the app was started
                // here.
                FirebaseDatabase.getInstance().getReference("version_code").removeEventListener(updateAppListener);
            }
        }, SPLASH_TIME_OUT);
    }

    public void getUpdatedCurrentVersion() {
        // A new listener per call replaces the field, so the timeout removes the one from this
        // resume.
        updateAppListener = new UpdateAppListener();
        FirebaseDatabase.getInstance()
                .getReference("version_code")
                .addListenerForSingleValueEvent(updateAppListener);
    }

    class UpdateAppListener implements ValueEventListener {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Once startApp has run, a snapshot that arrives later is ignored.
            if (!appStarted) {

                try {

                    // A stored code above 37 shows the update dialog. From then on the app starts
                    // only through dismiss(). A missing or unreadable code throws before the flag
                    // is set, so the timeout still starts the app.
                    if (dataSnapshot.getValue(Integer.class) > 37) {

                        UpdateAppDialogFragment updateAppDialogFragment = UpdateAppDialogFragment.newInstance();
                        updateAppDialogFragment.show(getSupportFragmentManager(), null);

                    } else {
                        startApp();
                    }
                    // It is also set in the else branch, so the pending timeout does not call
                    // startApp a second time.
                    isUpdatedVersionRetrieved = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Only logs; the flag stays false, so the timeout still starts the app.
            System.out.println(databaseError.getMessage());
        }
    }

    private void startApp() {
        // Set before the new activity starts, so the listener check sees it right away.
        appStarted = true;
        // A null stored user id sends the user to sign-in; any other value goes to home.
        if (sharedPreferencesDataSource.getUserId() == null) {
            startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }
    }

    @Override
    public void updateNow() {
        try {
            // The store app's scheme is tried first. If no app handles it,
            // ActivityNotFoundException falls back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.dalrafen.shagarah")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + "com.dalrafen.shagarah")));
        }

    }

    @Override
    public void dismiss() {
        // Called from the update dialog; it is the only way the app starts once that dialog was
        // shown.
        startApp();
    }
}
