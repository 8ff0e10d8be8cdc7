// Stand-in for Firebase Cloud Messaging's client (no registry serves Firebase): this install's token
// and the topics it is subscribed to, kept in memory; subscribedTopics() and reset() are for tests
// and the start command.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> topics = new TreeSet<>();
    private static String token = newToken();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static synchronized Set<String> subscribedTopics() {
        return new TreeSet<>(topics);
    }

    public static synchronized void reset() {
        topics.clear();
        token = newToken();
    }

    private static String newToken() {
        return "install-" + UUID.randomUUID();
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (FirebaseMessaging.class) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (FirebaseMessaging.class) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
