package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.di.AppWiring;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24 and J26, from the home screen's menu: the language setting and the contact screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
        StartApp.launch();
        home = StartApp.next(5);
    }

    @Test
    public void arabicRestartsTheAppFromTheSplashRightToLeft() {
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getResources().getConfiguration().getLayoutDirection());
        shadowOf(home).clickMenuItem(R.id.settings_action);
        Activity settings = StartApp.next(1);
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.arabic_radio_button).performClick();
        settings.findViewById(R.id.save_button).performClick();
        Activity splash = StartApp.next(1);
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals(true, settings.isFinishing());
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        assertEquals(HomeActivity.class, StartApp.next(5).getClass());
    }

    @Test
    public void contactUsSendsTheCallWhatsAppAndEmailIntents() {
        shadowOf(home).clickMenuItem(R.id.contact_us_action);
        Activity contact = StartApp.next(1);
        assertEquals(ContactUsActivity.class, contact.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        contact.findViewById(R.id.phone_call_action).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15555550100", call.getDataString());
        StartApp.run(100);

        contact.findViewById(R.id.whatsapp_action).performClick();
        Intent whatsapp = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+15555550100&text=" + contact.getString(R.string.whats_app_question_msg),
                whatsapp.getDataString());
        StartApp.run(100);

        contact.findViewById(R.id.send_button).performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        StartApp.run(100);
    }
}
