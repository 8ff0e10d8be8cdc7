/*
 * Maps every child except the analysis node to a Request, using the child key as its id. It emits
 * the list through a Single in snapshot order. A cancelled read becomes an error.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Request;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class RequestListListener implements ValueEventListener {
    final FirebaseDataSource dataSource;
    final SingleEmitter emitter;

    RequestListListener(FirebaseDataSource dataSource,SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Request> requestList = new ArrayList<>();
        for (DataSnapshot singleRequest : dataSnapshot.getChildren()) {
            if (!singleRequest.getKey().equals("analysis")) {
                Request request = singleRequest.getValue(Request.class);
                request.setId(singleRequest.getKey());
                requestList.add(request);
            }
        }

        // An empty snapshot, or one holding only analysis, emits an empty list rather than an
        // error.
        emitter.onSuccess(requestList);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {
        emitter.onError(e.toException());
    }
}
