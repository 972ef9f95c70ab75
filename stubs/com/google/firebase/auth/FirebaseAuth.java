// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): anonymous sign-in on the device.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** One signed-in user per process; anonymous sign-in makes a user with a fresh uid. */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }
}
