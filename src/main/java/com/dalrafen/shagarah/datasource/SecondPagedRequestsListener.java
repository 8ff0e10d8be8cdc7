/*
 * Follows the same paging flow as the other paged listener. One page of requests is mapped,
 * reversed and emitted once on an Observable. The id of the last entry is written to
 * dataSource.lastKey.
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

class SecondPagedRequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    SecondPagedRequestsListener(FirebaseDataSource dataSource, ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        List<Request> requestList = new ArrayList<>();
        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            // Comparing from the literal side cannot throw on a null key. The analysis node is not
            // a request and is skipped.
            if ("analysis".equals(singleRequest.getKey())) {
                continue;
            }
            Request request = singleRequest.getValue(Request.class);
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }
        Collections.reverse(requestList);

        // Page children r1, r2, r3 are emitted as r3, r2, r1, and lastKey becomes r1. An empty
        // page leaves lastKey unchanged.
        if (!requestList.isEmpty()) {
            dataSource.lastKey = requestList.get(requestList.size()-1).getId();
        }
        emitter.onNext(requestList);
        emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
