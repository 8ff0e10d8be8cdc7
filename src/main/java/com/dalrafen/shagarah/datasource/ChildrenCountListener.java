/*
 * Reports how many direct children the snapshot has, as an int through a Single. Nested data is
 * not counted, and an empty or missing node gives 0.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class ChildrenCountListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    ChildrenCountListener(FirebaseDataSource dataSource,SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        long count = dataSnapshot.getChildrenCount();
        // getChildrenCount returns a long; the cast makes the emitted value an Integer.
        emitter.onSuccess((int) count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
