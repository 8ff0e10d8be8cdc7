// Stand-in for Firebase Realtime Database (no registry serves Firebase): every instance shares the
// process's one in-memory tree. reset() empties it and drops its listeners, for tests and the start
// command; com.google.firebase.Seed fills it.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    public static void reset() {
        Repo.reset();
    }
}
