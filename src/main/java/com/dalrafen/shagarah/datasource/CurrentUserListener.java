/*
 * Reads the current user's record from a Firebase snapshot and emits it through a Single, with the
 * id passed in set on it. A missing record does not raise an error; it yields a placeholder user
 * whose id is the INVALID_USER_ID marker. A cancelled read becomes an error on the Single.
 */
package com.dalrafen.shagarah.datasource;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleEmitter;

class CurrentUserListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final String userId;
    final SingleEmitter emitter;

    CurrentUserListener(FirebaseDataSource provider, String userId, SingleEmitter emitter) {
        this.dataSource = provider;
        this.userId = userId;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        CurrentUser currentUser = dataSnapshot.getValue(CurrentUser.class);
        if (currentUser != null) {
            currentUser.setId(userId);

            // The messaging token is fetched asynchronously. It is set on the same user object
            // only if that task succeeds with a non-empty token. The emit below does not wait for
            // this, so the token may be attached after subscribers already hold the object.
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnSuccessListener(token -> {
                        if (!TextUtils.isEmpty(token)) {
                            currentUser.setToken(token);
                        }
                    });

            emitter.onSuccess(currentUser);
        } else {
            CurrentUser dummyCurrentUser = new CurrentUser();
            dummyCurrentUser.setId("INVALID_USER_ID");

            emitter.onSuccess(dummyCurrentUser);
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
