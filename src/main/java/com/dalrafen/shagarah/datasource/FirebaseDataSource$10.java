/*
 * Streams a user's requests to a Flowable emitter as they are added or changed. Each added or
 * changed child is read as a Request and given the snapshot key as its id and the listener's
 * userId. Changed ones are also marked with flag "updated", which is the only difference between
 * the two emissions. Moves and removals emit nothing, and a cancellation emits the database
 * exception.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import io.reactivex.FlowableEmitter;

class FirebaseDataSource$10 implements ChildEventListener {
  final FirebaseDataSource dataSource;
  final String userId;
  final FlowableEmitter emitter;

  FirebaseDataSource$10(
      FirebaseDataSource dataSource,
      String userId,
      FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.userId = userId;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
    emitter.onComplete();
  }

  @Override
  public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
    Request request = snapshot.getValue(Request.class);
    // The node key is the request id; it is not part of the stored value.
    request.setId(snapshot.getKey());
    request.setUserId(userId);
    emitter.onNext(request);
  }

  @Override
  public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
    Request request = snapshot.getValue(Request.class);
    request.setId(snapshot.getKey());
    request.setUserId(userId);
    request.setFlag("updated");
    emitter.onNext(request);
  }

  @Override
  public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {}

  @Override
  public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
}
