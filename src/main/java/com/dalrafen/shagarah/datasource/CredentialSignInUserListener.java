/*
 * Resolves the database user record after a credential sign-in and hands it to a Single emitter.
 * onDataChange reads the snapshot as a CurrentUser. When a record exists, it overwrites the
 * record's token child and emits the user with its id set. Otherwise it builds a new record from
 * the authenticated account, writes it under usersRef/userId, and emits only after that write
 * completes. A cancelled read is forwarded as an error.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.utils.Utils;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class CredentialSignInUserListener implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final String token;
  final String userId;
  final SingleEmitter emitter;
  final DatabaseReference usersRef;

  CredentialSignInUserListener(
      FirebaseDataSource dataSource,
      String token,
      String userId,
      SingleEmitter emitter,
      DatabaseReference usersRef) {
    this.dataSource = dataSource;
    this.token = token;
    this.userId = userId;
    this.emitter = emitter;
    this.usersRef = usersRef;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    // getValue returns null when the node holds no data, which is what separates a returning user
    // from a first sign-in.
    CurrentUser existingUser = snapshot.getValue(CurrentUser.class);
    if (existingUser != null) {
      // This token write is not awaited, so success is emitted whatever its outcome.
      snapshot.child("token").getRef().setValue(token);
      // The id is the node key rather than a stored field, so it is set from userId after
      // deserialization.
      existingUser.setId(userId);
      emitter.onSuccess(existingUser);
      return;
    }
    // First sign-in: create the user record from the authenticated account
    FirebaseUser currentUser = dataSource.firebaseAuth.getCurrentUser();
    CurrentUser newUser = new CurrentUser(currentUser.getDisplayName(), null, currentUser.getEmail(), token);
    newUser.setId(userId);
    newUser.setUserCode(Utils.generateRandomUserCode());
    // Emission waits for the write, so a failed write reaches subscribers as onError with the
    // task's exception instead of a user that was not stored.
    usersRef.child(userId).setValue(newUser).addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            emitter.onSuccess(newUser);
            return;
          }
          emitter.onError(task.getException());
        });
  }
}
