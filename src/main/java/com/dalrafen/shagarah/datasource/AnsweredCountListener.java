/*
 * Counts the request children whose integer status equals the ANSWERED value of
 * Request.RequestStatus, and reports the total once through a Single. Children without a status
 * field are skipped.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class AnsweredCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    AnsweredCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // hasChild guards the lookup so a request lacking status is skipped; for example,
            // statuses ANSWERED, IN_PROGRESS and none yield 1.
            if (child.hasChild("status") && child.child("status").getValue(Integer.class) == Request.RequestStatus.ANSWERED.value)
                count++;
        }
        emitter.onSuccess(count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
