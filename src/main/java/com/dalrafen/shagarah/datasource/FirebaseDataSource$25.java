package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Order;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads every child of the snapshot as an Order, sets the node key as its id, and emits the full
 * list to the Flowable on each data change; an empty snapshot emits an empty list. A cancelled
 * read forwards the database exception.
 */
class FirebaseDataSource$25 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  FirebaseDataSource$25(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    List orders = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    while (iterator.hasNext()) {
      DataSnapshot child = (DataSnapshot) iterator.next();
      Order order = child.getValue(Order.class);
      // The order id is the child key, since it is not stored inside the value.
      order.setId(child.getKey());
      orders.add(order);
    }
    emitter.onNext(orders);
  }
}
