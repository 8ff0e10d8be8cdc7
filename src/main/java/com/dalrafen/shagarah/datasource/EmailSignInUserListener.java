/*
 * Completes an email sign-in by loading the user's record, attaching its id and recording the
 * device's messaging token. Admins and super admins get the token pushed onto a signed_devices
 * list and set on the user object; other roles have their single token child overwritten. The user
 * is emitted right after the token request starts, so the token write and setToken run later, in
 * the success callback.
 */
package com.dalrafen.shagarah.datasource;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleEmitter;

class EmailSignInUserListener implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final String userId;
  final DatabaseReference userRef;
  final SingleEmitter emitter;

  EmailSignInUserListener(
      FirebaseDataSource dataSource,
      String userId,
      DatabaseReference userRef,
      SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.userId = userId;
    this.userRef = userRef;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    CurrentUser user = snapshot.getValue(CurrentUser.class);
    // The id is the node key given as userId, not a stored field.
    user.setId(userId);
    // Admins register every signed-in device; other users keep a single token
    FirebaseMessaging.getInstance()
        .getToken()
        .addOnSuccessListener(
            token -> {
              // A null or empty token writes nothing.
              if (!TextUtils.isEmpty(token))
                if (user.getRole() != null
                    && (user.getRole().equals("admin")
                        || user.getRole().equals("super_admin"))) {
                  user.setToken(token);
                  // push creates a new unique child key on each call, so every sign-in adds
                  // another entry, even for a token that is already listed.
                  userRef.child("signed_devices").push().setValue(token);
                } else userRef.child("token").getRef().setValue(token);
            });
    emitter.onSuccess(user);
  }
}
