/*
 * Emits the number of direct children minus a fixed 5 through a Single. A cancellation passes the
 * database exception on unchanged.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class CountMinusFiveListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    CountMinusFiveListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = (int) dataSnapshot.getChildrenCount();
        // The offset has no floor: 12 children give 7, 3 give -2, and an empty node gives -5.
        emitter.onSuccess(count - 5);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
