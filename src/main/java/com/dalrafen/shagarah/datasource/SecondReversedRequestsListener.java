/*
 * Maps the snapshot's children to Request objects, dropping any that map to null and using each
 * child key as the id. It emits the list in reversed order once and completes the Observable. A
 * cancelled read becomes an error.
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

class SecondReversedRequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    SecondReversedRequestsListener(FirebaseDataSource dataSource,ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Request> requestList = new ArrayList<>();

        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            Request request = singleRequest.getValue(Request.class);
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }

        // With children a, b, c the emitted list is c, b, a. An empty snapshot emits an empty list
        // and still completes.
        Collections.reverse(requestList);

        emitter.onNext(requestList);
        emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
