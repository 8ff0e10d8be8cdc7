package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

/**
 * Emits the number of direct children as an Integer Single.
 */
class ChildrenCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    ChildrenCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // Narrows the long count to int. The Single's subscribers receive an Integer.
        emitter.onSuccess((int) dataSnapshot.getChildrenCount());
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
