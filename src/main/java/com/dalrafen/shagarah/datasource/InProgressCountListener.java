/*
 * Counts request children whose integer status equals the IN_PROGRESS value of
 * Request.RequestStatus, and delivers the total once through a Single. Children missing status are
 * left out.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class InProgressCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    InProgressCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // Status is compared as a number; for example, three children with statuses
            // IN_PROGRESS, IN_PROGRESS and ANSWERED give 2.
            if (child.hasChild("status") && child.child("status").getValue(Integer.class) == Request.RequestStatus.IN_PROGRESS.value)
                count++;
        }
        emitter.onSuccess(count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
