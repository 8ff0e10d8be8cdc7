/*
 * Reads a single string value and delivers it through a Single. When the node is absent, an empty
 * string is substituted, so a success never carries null.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class StringValueListener implements ValueEventListener {

    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    StringValueListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        String value = dataSnapshot.getValue(String.class);
        if (value == null)
            value = "";
        emitter.onSuccess(value);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // Errors are rewrapped as a plain Throwable that holds only the database message.
        emitter.onError(new Throwable(databaseError.getMessage()));
    }
}
