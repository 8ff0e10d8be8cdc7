/*
 * Emits the requests under the snapshot once, in the opposite order to the snapshot's own
 * iteration, then completes the Observable. Read cancellation is passed on as an error.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ThirdReversedRequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    ThirdReversedRequestsListener(FirebaseDataSource dataSource,ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Request> requestList = new ArrayList<>();

        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            Request request = singleRequest.getValue(Request.class);
            // A child whose value maps to null is not added, so it takes no place in the reversed
            // order.
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }

        Collections.reverse(requestList);

        // onNext is followed at once by onComplete, so subscribers get exactly one list per read.
        emitter.onNext(requestList);
        emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
