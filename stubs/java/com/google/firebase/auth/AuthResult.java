// Stand-in for Firebase Authentication's AuthResult (a sign-in service no registry serves).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
