/*
 * Maps one page of request snapshots to a list and emits it once on an Observable before
 * completing. The list is in reverse snapshot order. The id of the list's last entry is stored in
 * dataSource.lastKey, which is state shared with the data source.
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

class PagedRequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    PagedRequestsListener(FirebaseDataSource dataSource, ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        List<Request> requestList = new ArrayList<>();
        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            // The analysis child is not a request and is skipped. Children whose value maps to
            // null are skipped too.
            if (singleRequest.getKey().equals("analysis")) {
                continue;
            }
            Request request = singleRequest.getValue(Request.class);
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }
        // After reversing, the last element is the first child in snapshot order. Children k1, k2,
        // k3 become k3, k2, k1, and lastKey becomes k1. An empty page leaves lastKey as it was.
        Collections.reverse(requestList);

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
