// Stand-in for Firebase Authentication's AuthCredential (a sign-in service no registry serves): an
// email and password, as EmailAuthProvider makes them.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
