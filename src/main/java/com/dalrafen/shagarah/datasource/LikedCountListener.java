/*
 * Counts the direct children of the snapshot that have a liked child and emits that number through
 * a Single. A cancelled read becomes an error.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class LikedCountListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    LikedCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        // Only presence is checked, not the value stored under liked. For children a{liked}, b{},
        // c{liked} the result is 2.
        for (DataSnapshot analysis : dataSnapshot.getChildren()) {
            if (analysis.hasChild("liked")) {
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
