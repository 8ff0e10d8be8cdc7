/*
 * Handles Firebase Cloud Messaging callbacks. A newly issued registration token is written under
 * the stored user's record in the users node. An incoming message with a notification payload
 * becomes a high-importance system notification that opens RequestsActivity. Dependencies are
 * field-injected in onCreate, so the token and message callbacks rely on that having run first.
 */
package com.dalrafen.shagarah.datasource;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.RequestsActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    @Inject
    FirebaseDatabase firebaseDatabase;

    DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("users");

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before the service
        // handles any token or message.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Without a stored user id there is no record to attach the token to, so the token is not
        // saved.
        if (sharedPreferencesDataSource.getUserId() != null) {
            firebaseDatabase.getReference("users")
                    .child(sharedPreferencesDataSource.getUserId())
                    .child("token")
                    .setValue(token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Messages with no notification part, such as data-only messages, are dropped here.
        if (message.getNotification() == null) {
            return;
        }

        System.out.println("Received a message: " + message.getNotification().getTitle() + ", "
                + message.getNotification().getBody());

        showNotification(message.getNotification().getTitle(),message.getNotification().getBody());
    }

    public void showNotification(String title, String body) {

        Intent intent = new Intent(this, RequestsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Every notification uses request code 0 and the same target intent. FLAG_IMMUTABLE keeps
        // the intent from being altered by whoever fires it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The vibration values alternate wait and buzz lengths in milliseconds: wait 1 s, vibrate
        // 1 s, pause 1 s, vibrate 1 s, pause 1 s. The channel id here must match the one created
        // below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.egro_scan_icon)
                .setAutoCancel(true)
                .setVibrate(new long[] {1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // From API 26 a notification must name an existing channel, so the channel is created
        // before notify. Creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("notification_channel", "web_app", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Id 0 is reused, so each new notification replaces the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
