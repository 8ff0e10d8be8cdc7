/*
 * Emits the values of a snapshot's children as a list of strings on every data change, in the
 * order the snapshot iterates them. A cancelled read forwards the database exception.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FirebaseDataSource$22 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  FirebaseDataSource$22(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    List values = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    while (iterator.hasNext()) {
      DataSnapshot child = (DataSnapshot) iterator.next();
      // Only the values are kept, so the list carries no child keys.
      values.add(child.getValue(String.class));
    }
    emitter.onNext(values);
  }
}
