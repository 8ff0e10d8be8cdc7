// Stand-in for Firebase Authentication's GoogleAuthProvider (a sign-in service no registry serves):
// wraps the Google account's id token, which FirebaseAuth.signInWithCredential signs in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
