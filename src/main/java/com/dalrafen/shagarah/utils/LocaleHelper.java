package com.dalrafen.shagarah.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app language ("ar" or "en") the user chose in its own preferences file, so signing out
 * does not reset it, and applies it to a context's resources.
 */
public class LocaleHelper {
    private static final String PREFS_NAME = "locale_helper";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /**
     * The app's language when a plant or disease has no entry in the user's language.
     */
    public static String getDefaultAppLocale() {
        return "ar";
    }

    /**
     * The chosen language; before any choice, the device's language if it is English, else the
     * default.
     */
    public static String getCurrentLocale(Context context) {
        String deviceLanguage = Locale.getDefault().getLanguage().equals("en") ? "en" : getDefaultAppLocale();
        return getPreferences(context).getString(SELECTED_LANGUAGE, deviceLanguage);
    }

    /**
     * Saves the language and applies it to the context's configuration and to the default Locale.
     * A null language (Settings saved with no new choice) keeps the current one.
     */
    public static void setLocale(Context context, String locale) {
        if (locale == null) locale = getCurrentLocale(context);
        getPreferences(context).edit().putString(SELECTED_LANGUAGE, locale).apply();
        Locale newLocale = new Locale(locale);
        Locale.setDefault(newLocale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(newLocale);
        configuration.setLayoutDirection(newLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
