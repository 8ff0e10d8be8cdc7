package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the home screen's menu: the language setting and the contact screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * The Home activity reached in setUp, fresh for each test.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
        StartApp.launch();
        home = StartApp.next(5);
    }

    /** Settings from Home's menu: picks the language and saves, which restarts the app from the splash. */
    private static Activity switchLanguage(Activity home, int languageButton) {
        // clickMenuItem goes through the activity's options-item handling, as a tap on the menu
        // entry would.
        shadowOf(home).clickMenuItem(R.id.settings_action);
        Activity settings = StartApp.next(1);
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(languageButton).performClick();
        settings.findViewById(R.id.save_button).performClick();
        Activity splash = StartApp.next(1);
        assertEquals(SplashActivity.class, splash.getClass());
        // Settings must be finishing, so the restart does not leave it open behind the splash.
        assertEquals(true, settings.isFinishing());
        return splash;
    }

    private static String firstTab(Activity home) {
        return ((TabLayout) home.findViewById(R.id.tl_landing)).getTabAt(0).getText().toString();
    }

    @Test
    public void arabicRestartsTheAppRightToLeftInArabicAndEnglishBringsEnglishBack() {
        // The app starts left-to-right before any language is chosen.
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getResources().getConfiguration().getLayoutDirection());
        Activity splash = switchLanguage(home, R.id.arabic_radio_button);
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        Activity arabicHome = StartApp.next(5);
        assertEquals(HomeActivity.class, arabicHome.getClass());
        // The tab label and the button text are compared with the Arabic resource strings
        // character for character.
        assertEquals("أسئلتك", firstTab(arabicHome));
        assertEquals("طلب جديد", ((TextView) arabicHome.findViewById(R.id.add_request_fab)).getText().toString());

        // Switching back goes through the same settings, save and splash path, starting from the
        // Arabic Home.
        switchLanguage(arabicHome, R.id.english_radio_button);
        Activity englishHome = StartApp.next(5);
        assertEquals("Your questions", firstTab(englishHome));
        assertEquals(View.LAYOUT_DIRECTION_LTR, englishHome.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void contactUsSendsTheCallWhatsAppAndEmailIntents() {
        shadowOf(home).clickMenuItem(R.id.contact_us_action);
        Activity contact = StartApp.next(1);
        assertEquals(ContactUsActivity.class, contact.getClass());
        // Granted before the call tap, so the call action is started with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        contact.findViewById(R.id.phone_call_action).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's check reads only the
        // intent that tap started.
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15555550100", call.getDataString());
        // Lets posted work finish before the next tap.
        StartApp.run(100);

        contact.findViewById(R.id.whatsapp_action).performClick();
        Intent whatsapp = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The expected data string is the prefix with the message resource appended as it is,
        // without encoding.
        assertEquals("https://api.whatsapp.com/send?phone=+15555550100&text=" + contact.getString(R.string.whats_app_question_msg),
                whatsapp.getDataString());
        StartApp.run(100);

        contact.findViewById(R.id.send_button).performClick();
        // The email is sent through a chooser; the email intent itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        StartApp.run(100);
    }
}
