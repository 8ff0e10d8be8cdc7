/*
 * Supplies app-wide services to the component graph: the Firebase storage root, database,
 * messaging and auth handles, a private SharedPreferences file, a Volley request queue and the
 * current locale string. Every binding except the locale is @Singleton, so each is created once
 * per component.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dalrafen.shagarah.utils.LocaleHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    @Singleton
    static StorageReference provideStorageReference() {
        // getReference() with no argument returns the root of the default storage bucket.
        return FirebaseStorage.getInstance().getReference();
    }

    @Provides
    @Singleton
    static FirebaseDatabase provideFirebaseDatabase() {
        return FirebaseDatabase.getInstance();
    }

    @Provides
    @Singleton
    static FirebaseMessaging provideFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    @Provides
    @Singleton
    static FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(Application application) {
        // Every injection receives the same preferences file, named "default", which MODE_PRIVATE
        // keeps to this app.
        return application.getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    @Provides
    static String provideCurrentLocale(Application application) {
        return LocaleHelper.getCurrentLocale(application);
    }

    @Provides
    @Singleton
    static RequestQueue provideRequestQueue(Application application) {
        // One queue is created per component. Removing @Singleton would start a new queue, with
        // its own worker threads, on every injection.
        return Volley.newRequestQueue(application);
    }
}
