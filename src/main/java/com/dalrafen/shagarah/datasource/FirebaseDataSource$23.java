/*
 * Turns each child of the snapshot into a StoreItem with its node key as id, and wraps it in a
 * StoreItemCart built with 0 as the second argument. The full list goes to the Flowable on every
 * data change, and an empty snapshot yields an empty list. A cancelled read forwards the database
 * exception.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FirebaseDataSource$23 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  FirebaseDataSource$23(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    List items = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    while (iterator.hasNext()) {
      DataSnapshot child = (DataSnapshot) iterator.next();
      StoreItem storeItem = child.getValue(StoreItem.class);
      // The key becomes the id because it is not part of the stored value.
      storeItem.setId(child.getKey());
      items.add(new StoreItemCart(storeItem, 0));
    }
    emitter.onNext(items);
  }
}
