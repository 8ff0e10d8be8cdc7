/*
 * Main screen activity with Dagger injection. It reapplies the locale that LocaleHelper reports as
 * current each time its base context is attached.
 */
package com.dalrafen.shagarah;

import android.content.Context;
import android.os.Bundle;

import com.dalrafen.shagarah.utils.LocaleHelper;

import dagger.android.support.DaggerAppCompatActivity;

public class MainActivity extends DaggerAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String locale = LocaleHelper.getCurrentLocale(this);
        LocaleHelper.setLocale(this, locale);
    }

}
