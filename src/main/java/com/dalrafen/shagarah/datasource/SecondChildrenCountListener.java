/*
 * Emits the number of direct children at the queried location through a Single. Unlike the
 * streaming counter, a cancelled read surfaces as an error instead of 0.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class SecondChildrenCountListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    SecondChildrenCountListener(FirebaseDataSource dataSource,SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        long count = dataSnapshot.getChildrenCount();
        // The long child count is narrowed to int. An empty node gives 0.
        emitter.onSuccess((int) count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
