// Stand-in for Firebase Storage (no registry serves Firebase): files are kept under a folder of this
// machine, System property FIREBASE_STORAGE_DIR (default <java.io.tmpdir>/firebase-storage).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File root() {
        return new File(System.getProperty("FIREBASE_STORAGE_DIR",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()));
    }
}
