/*
 * Checks under Robolectric that LocaleHelper.setLocale stores a language code that
 * getCurrentLocale then returns. It also checks that choosing Arabic switches the application's
 * configuration to right-to-left layout, and that passing null leaves the stored language
 * unchanged.
 */
package com.dalrafen.shagarah.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleHelperTest {

    @Test
    public void aChosenLanguageIsReadBackAndApplied() {
        Application application = RuntimeEnvironment.getApplication();
        LocaleHelper.setLocale(application, "en");
        assertEquals("en", LocaleHelper.getCurrentLocale(application));

        LocaleHelper.setLocale(application, "ar");
        assertEquals("ar", LocaleHelper.getCurrentLocale(application));
        // Arabic is written right to left, so the applied configuration's layout direction follows
        // the chosen locale.
        assertEquals(View.LAYOUT_DIRECTION_RTL, application.getResources().getConfiguration().getLayoutDirection());
        // saving the settings with no new choice keeps the language
        LocaleHelper.setLocale(application, null);
        assertEquals("ar", LocaleHelper.getCurrentLocale(application));
    }
}
