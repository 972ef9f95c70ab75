// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database, not served).
package com.google.firebase.database;

/** Why a read was cancelled. */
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
