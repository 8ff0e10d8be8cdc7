/*
 * Reads every child of a carts node as a StoreItemCart and emits the resulting list on a Flowable,
 * one fresh list per data event, in snapshot order. No ids are assigned from keys.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

class StoreItemCartsListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    StoreItemCartsListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        List<StoreItemCart> carts = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            StoreItemCart cart = child.getValue(StoreItemCart.class);
            //noinspection ConstantConditions
            carts.add(cart);
        }
        // An empty node still emits an empty list, so each data event produces a value.
        emitter.onNext(carts);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());

    }
}
