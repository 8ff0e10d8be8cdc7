/*
 * Builds a Request list from the snapshot's children, reverses it, and emits it once on an
 * Observable before completing. A cancelled read becomes an error.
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

class ReversedRequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    ReversedRequestsListener(FirebaseDataSource dataSource,ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Request> requestList = new ArrayList<>();
        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            Request request = singleRequest.getValue(Request.class);
            // Null mappings are dropped before reversing, so the order covers only the requests
            // that mapped.
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }

        // Reversal flips snapshot order: children k1, k2, k3 are emitted as k3, k2, k1. No
        // analysis key is skipped, and lastKey is not touched here.
        Collections.reverse(requestList);

        emitter.onNext(requestList);
        emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
