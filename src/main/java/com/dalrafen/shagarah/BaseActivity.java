/*
 * Acts as the Dagger application class. When its base context attaches, it opens the "default"
 * private preferences. If no device token is stored, it saves a generated user name and device id.
 * It then clears the session and the store item view values, and installs MultiDex. The
 * preferences wrapper stays in a field, so removeStoreItemsViewsValues works only after
 * attachBaseContext has run.
 */
package com.dalrafen.shagarah;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.Random;
import java.util.UUID;

public class BaseActivity extends DaggerApplication {
    private SharedPreferencesDataSource sharedPreferencesDataSource;

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first, because getSharedPreferences delegates to it.
        super.attachBaseContext(base);
        SharedPreferences sharedPreferences = getSharedPreferences("default", Context.MODE_PRIVATE);
        sharedPreferencesDataSource = new SharedPreferencesDataSource(sharedPreferences);

        // The check reads the device token, but the branch writes the user name and the unique id.
        if (sharedPreferencesDataSource.getDeviceToken() == null) {
            // The id is a random UUID, a dash, then System.currentTimeMillis(), such as
            // "<uuid>-<millis>".
            String id = UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
            String name = givenUsingJava8_whenGeneratingRandomAlphabeticString_thenCorrect();
            sharedPreferencesDataSource.setUserName("User: " + name);
            sharedPreferencesDataSource.setDeviceUniqueId(id);
        }
        // This runs on every attach, whether or not the branch above ran.
        sharedPreferencesDataSource.clearSession();
        removeStoreItemsViewsValues();

        MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    public String givenUsingJava8_whenGeneratingRandomAlphabeticString_thenCorrect() {
        // ints(97, 123) excludes the upper bound, so each draw is a code point from 97 to 122, the
        // letters a to z.
        int leftLimit = 97;
        int rightLimit = 123; // 'z' + 1
        int targetStringLength = 10;
        Random random = new Random();

        // Ten code points are appended to one StringBuilder, giving something like "qmbtxaorlk";
        // the third collector argument only merges builders in a parallel stream.
        return random.ints(leftLimit, rightLimit)
                .limit(targetStringLength)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append)
                .toString();
    }

    /**
     * This dereferences the field set in attachBaseContext, so calling it earlier throws a
     * NullPointerException.
     */
    public void removeStoreItemsViewsValues() {
        sharedPreferencesDataSource.removeStoreItemsViewsValues();
    }
}
