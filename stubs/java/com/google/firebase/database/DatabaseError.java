// Stand-in for Firebase Realtime Database's DatabaseError (no registry serves Firebase). The
// in-memory tree refuses no read, so listeners' onCancelled is never called with one.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
