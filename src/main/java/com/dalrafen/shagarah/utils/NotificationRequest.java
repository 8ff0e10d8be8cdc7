package com.dalrafen.shagarah.utils;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dalrafen.shagarah.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends a push notification to one device through the FCM send endpoint (FCM_API, or the System
 * property of that name when a run points it elsewhere), signed with the app's server key.
 */
public class NotificationRequest {
    private static final String TAG = "NotificationRequest";
    private final RequestQueue requestQueue;

    @Inject
    public NotificationRequest(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /**
     * Fire and forget: the answer or the failure is only logged.
     */
    public void sendNotificationRequest(String deviceToken, String title, String body) {
        JSONObject message = new JSONObject();
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            message.put("to", deviceToken);
            message.put("notification", notification);
        } catch (JSONException e) {
            Log.e(TAG, "Can't build the notification", e);
            return;
        }
        String url = System.getProperty("FCM_API", BuildConfig.FCM_API);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, message,
                response -> Log.d(TAG, "Sent: " + response),
                error -> Log.e(TAG, "Not sent: " + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "key=" + BuildConfig.WEP_SERVER_KEY);
                return headers;
            }
        });
    }
}
