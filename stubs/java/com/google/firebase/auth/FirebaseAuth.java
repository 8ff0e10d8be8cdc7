// Stand-in for Firebase Authentication (a sign-in service no registry serves): accounts live in this
// process's memory. Email sign-up and sign-in fail with the real service's messages; anonymous
// accounts can be linked to an email. addAccount() and reset() are hooks for com.google.firebase.Seed
// and tests.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private static final Map<String, String> passwords = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static synchronized void reset() {
        accounts.clear();
        passwords.clear();
        INSTANCE.currentUser = null;
    }

    public static synchronized void addAccount(String uid, String email, String password) {
        accounts.put(email, new FirebaseUser(uid, email));
        passwords.put(uid, password);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null)
            return failed("There is no user record corresponding to this identifier. The user may have been deleted.");
        if (!passwords.get(user.getUid()).equals(password))
            return failed("The password is invalid or the user does not have a password.");
        return signedIn(user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signInWithEmailAndPassword(credential.email, credential.password);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String error = checkNewAccount(email, password);
        if (error != null) return failed(error);
        String uid = newUid();
        addAccount(uid, email, password);
        return signedIn(accounts.get(email));
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        return signedIn(new FirebaseUser(newUid(), null));
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        String error = checkNewAccount(credential.email, credential.password);
        if (error != null) return failed(error);
        user.email = credential.email;
        accounts.put(user.email, user);
        passwords.put(user.getUid(), credential.password);
        return signedIn(user);
    }

    private static String checkNewAccount(String email, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return "The email address is badly formatted.";
        if (password == null || password.length() < 6)
            return "The given password is invalid. [ Password should be at least 6 characters ]";
        if (accounts.containsKey(email))
            return "The email address is already in use by another account.";
        return null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(() -> user);
        return source.getTask();
    }

    private static Task<AuthResult> failed(String message) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new Exception(message));
        return source.getTask();
    }
}
