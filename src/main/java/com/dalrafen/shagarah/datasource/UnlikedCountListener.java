/*
 * Counts the direct children that lack a liked child and emits that number through a Single. A
 * cancelled read becomes an error.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class UnlikedCountListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    UnlikedCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot analysis : dataSnapshot.getChildren()) {
            // This is the complement of the liked count. For children a{liked}, b{}, c{} it gives
            // 2, and the two counts over one snapshot add up to its child count.
            if (!analysis.hasChild("liked")) {
                count += 1;
            }
        }
        emitter.onSuccess(count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
