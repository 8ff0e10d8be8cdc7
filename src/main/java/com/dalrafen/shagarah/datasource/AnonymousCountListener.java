/*
 * Counts, in one pass over a node's children, those whose email field equals Anonymous ignoring
 * case, and delivers the total through a Single. A child with no email is skipped rather than
 * failing.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class AnonymousCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    AnonymousCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            DataSnapshot emailSnapshot = child.child("email");
            String email = emailSnapshot.getValue(String.class);
            // The match ignores case, so anonymous and ANONYMOUS both count; for example, emails
            // of anonymous, a real address and none give 1.
            if (email != null && email.equalsIgnoreCase("Anonymous")) {
                count++;
            }
        }
        emitter.onSuccess(count);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
