/*
 * Maps each child of the snapshot to a Request, using the child key as its id and keeping snapshot
 * order. It then emits the whole list once and completes the Observable. Unlike the paged
 * listeners, it does not skip an analysis key or update lastKey.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class RequestsListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final ObservableEmitter emitter;

    RequestsListener(FirebaseDataSource dataSource,ObservableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Request> requestList = new ArrayList<>();
        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            Request request = singleRequest.getValue(Request.class);
            // Children whose value maps to null are left out, so the list can be shorter than the
            // child count.
            if (request != null) {
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }

        emitter.onNext(requestList);
        emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
