/*
 * Deserializes each child into an Order, sets its id from the node key, and emits the list
 * reversed, so the child the snapshot lists last comes first. Each data event yields a new list.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Order;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class OrdersListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    OrdersListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Order> orders = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            Order order = child.getValue(Order.class);
            //noinspection ConstantConditions
            order.setId(child.getKey());
            orders.add(order);
        }
        // For example, children delivered as k1, k2, k3 are emitted as k3, k2, k1.
        Collections.reverse(orders);

        emitter.onNext(orders);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
