/*
 * Counts request children whose integer status equals the INSTANT_ANALYSIS value of
 * Request.RequestStatus, and delivers the total once through a Single. Children with no status
 * field are skipped.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class InstantAnalysisCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    InstantAnalysisCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // Status is compared as a number; for example, children with statuses
            // INSTANT_ANALYSIS, ANSWERED and none give 1.
            if (child.hasChild("status") && child.child("status").getValue(Integer.class) == Request.RequestStatus.INSTANT_ANALYSIS.value)
                count++;
        }
        emitter.onSuccess(count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
