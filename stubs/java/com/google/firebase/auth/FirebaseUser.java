// Stand-in for Firebase Authentication's FirebaseUser (a sign-in service no registry serves): an
// account of the in-memory FirebaseAuth; anonymous while it has no email.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The stand-in keeps no profile, so the name is the email's local part.
     */
    public String getDisplayName() {
        return email == null ? null : email.substring(0, email.indexOf('@'));
    }

    public boolean isAnonymous() {
        return email == null;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }
}
