package com.dalrafen.shagarah.di;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.dalrafen.shagarah.BuildConfig;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.DatabaseRepository_Factory;
import com.dalrafen.shagarah.datasource.ApisDataSource_Factory;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource_Factory;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource_Factory;
import com.dalrafen.shagarah.utils.NotificationRequest_Factory;
import com.google.firebase.Seed;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standins.ApiServer;
import standins.FcmServer;

/**
 * Test helper: the data layer built from AppModule's parts as the app's component wires it, on
 * freshly seeded stand-ins, with the stand-in servers running; and waits that run the main looper.
 */
public final class AppWiring {
    /**
     * Public so tests can inspect the push messages the app sent, by token.
     */
    public static FcmServer fcm;
    /**
     * Also serves as the marker that both servers are already running.
     */
    private static ApiServer api;

    /**
     * Seeds the stand-ins and starts the stand-in servers that the app's settings point at.
     */
    public static void startStandIns() throws Exception {
        // Runs on every call, even when the servers are up, so each caller gets the seeded data
        // back.
        Seed.load();
        if (api == null) {
            api = ApiServer.start();
            fcm = FcmServer.start(BuildConfig.WEP_SERVER_KEY);
            System.setProperty("API_URL", api.url());
            System.setProperty("FCM_API", fcm.url());
        }
    }

    public static DatabaseRepository repository() throws Exception {
        // Reseeds first, so every repository starts from the seeded data.
        startStandIns();
        Application application = RuntimeEnvironment.getApplication();
        // One request queue is passed both to the notification requests and to ApisDataSource.
        RequestQueue requestQueue = AppModule.provideRequestQueue(application);
        FirebaseDataSource firebaseDataSource = FirebaseDataSource_Factory.newInstance(
                AppModule.provideStorageReference(), AppModule.provideFirebaseDatabase(),
                AppModule.provideFirebaseAuth(), AppModule.provideFirebaseMessaging(),
                NotificationRequest_Factory.newInstance(requestQueue),
                SharedPreferencesDataSource_Factory.newInstance(AppModule.provideSharedPreferences(application)),
                AppModule.provideCurrentLocale(application));
        return DatabaseRepository_Factory.newInstance(firebaseDataSource, ApisDataSource_Factory.newInstance(requestQueue));
    }

    public static void idleUntil(BooleanSupplier done) {
        // The deadline is real time, not looper time: ten seconds from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the main looper, so main-thread callbacks are delivered
            // before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // The condition is checked before the deadline, so a condition met on the last pass
            // still succeeds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the first value or error of a Single, Flowable or Observable subscription.
     */
    public static <T, C extends BaseTestConsumer<T, C>> C answered(C consumer) {
        // Either a value or an error ends the wait, so result can report the error instead of
        // timing out.
        idleUntil(() -> consumer.valueCount() > 0 || consumer.errorCount() > 0);
        return consumer;
    }

    public static <T> T result(Single<T> single) {
        TestObserver<T> observer = answered(single.test());
        // An error fails the test here; otherwise only the first value is returned.
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * The database's value at a path, as DataSnapshot.getValue() gives it.
     */
    public static Object read(String path) {
        // Wrapping the value in an array tells apart "no answer yet" (null reference) from an
        // answer of null, which an absent path gives and read returns.
        AtomicReference<Object[]> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(new Object[]{snapshot.getValue()});
            }

            // A cancelled read leaves the reference unset, so the wait ends in the "timed out"
            // failure.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> value.get() != null);
        return value.get()[0];
    }
}
