package com.dalrafen.shagarah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrafen.shagarah.di.AppWiring;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The start command (see README): boots the app under Robolectric on the project's manifest and its
 * Application, starts the stand-in servers, seeds the stand-ins, launches the manifest's launcher
 * activity and follows each activity that gets started. Every screen reached is printed (activity and
 * visible texts) and saved as a PNG under target/screens/. With -Dsignin=email:password it signs in
 * on the sign-in screen. Its name keeps it out of the test run; tests use its steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");
    private static int screenCount;

    @Test
    public void start() throws Exception {
        AppWiring.startStandIns();
        String signIn = System.getProperty("signin");
        Activity screen = launch();
        while (screen != null) {
            if (signIn != null && screen.getClass().getSimpleName().equals("SignInActivity")) {
                String[] account = signIn.split(":", 2);
                ((EditText) screen.findViewById(R.id.email_edit_text)).setText(account[0]);
                ((EditText) screen.findViewById(R.id.password_edit_text)).setText(account[1]);
                screen.findViewById(R.id.sign_in_button).performClick();
                signIn = null;
            }
            screen = next(20);
        }
    }

    /**
     * Starts the launcher activity that the manifest names, as the device's launcher would.
     */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Runs the app (main looper, its clock and the background threads) until it starts another of its
     * own activities, then shows that one; null when none is started within the given seconds.
     */
    public static Activity next(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ComponentName component = intent == null ? null : intent.getComponent();
            if (component != null && component.getPackageName().equals(BuildConfig.APPLICATION_ID)) {
                return show(intent);
            }
            run(100);
        }
        return null;
    }

    /**
     * Lets the given milliseconds pass on the main looper's clock, with real time for the
     * background threads (database callbacks, network, Rx schedulers) to answer.
     */
    public static void run(long millis) {
        for (long done = 0; done < millis; done += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            run(500);
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Prints the activity's name and visible texts (and those of a dialog it shows), and saves a PNG.
     */
    public static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            SCREENS.mkdirs();
            File file = new File(SCREENS, String.format(Locale.ROOT, "%02d-%s.png", ++screenCount, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
