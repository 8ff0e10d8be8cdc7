/*
 * Collects every child of the snapshot into a list of Farm models, each with its node key as id.
 * It emits the whole list on each data change, so a Flowable subscriber gets a fresh full list per
 * update. A cancelled read emits an error with the database message.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Farm;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FirebaseDataSource$20 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  FirebaseDataSource$20(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    // An empty snapshot emits an empty list rather than nothing.
    List farms = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    while (iterator.hasNext()) {
      DataSnapshot child = (DataSnapshot) iterator.next();
      Farm farm = child.getValue(Farm.class);
      farm.setId(child.getKey());
      farms.add(farm);
    }
    emitter.onNext(farms);
  }
}
