// Stand-in for Firebase Crashlytics (no registry serves Firebase): records logged messages and
// exceptions in memory, nothing else; recorded() reads them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final List<Object> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public static synchronized List<Object> recorded() {
        return new ArrayList<>(recorded);
    }

    public void log(String message) {
        synchronized (FirebaseCrashlytics.class) {
            recorded.add(message);
        }
    }

    public void recordException(Throwable throwable) {
        synchronized (FirebaseCrashlytics.class) {
            recorded.add(throwable);
        }
    }
}
