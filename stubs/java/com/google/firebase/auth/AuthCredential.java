// Stand-in for Firebase Authentication's AuthCredential (a sign-in service no registry serves): an
// email and password, as EmailAuthProvider makes them, or a Google id token from GoogleAuthProvider.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;
    final String idToken;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
        this.idToken = null;
    }

    AuthCredential(String idToken) {
        this.email = null;
        this.password = null;
        this.idToken = idToken;
    }
}
