/*
 * Turns a Firebase value read into a Single holding the number of direct children at the queried
 * location. A node with no children emits 0. A cancelled read also emits 0 rather than an error,
 * so subscribers never see a failure from this listener.
 */
package com.dalrafen.shagarah.datasource;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import java.util.stream.StreamSupport;

class ChildCountListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    ChildCountListener(FirebaseDataSource dataSource,SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChildren()) {
            // Streaming the children iterable is why this method needs API 24. The long count is
            // narrowed to int before it is emitted.
            int count = Long.valueOf(StreamSupport.stream(dataSnapshot.getChildren().spliterator(), false)
                    .count()).intValue();
            emitter.onSuccess(count);
        } else {
            emitter.onSuccess(0);
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onSuccess(0);
    }
}
