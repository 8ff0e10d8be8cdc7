/*
 * Reads one request node once and emits it through a Single, with the node key as its id. A
 * cancelled read becomes an error from the database exception. No user id is set on the request
 * here.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class FirebaseDataSource$11 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final SingleEmitter emitter;

  FirebaseDataSource$11(FirebaseDataSource dataSource, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Request request = snapshot.getValue(Request.class);
    request.setId(snapshot.getKey());
    emitter.onSuccess(request);
  }
}
