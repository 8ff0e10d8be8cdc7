/*
 * Counts user children whose email is present and is not Anonymous in any case, then reports that
 * count minus a fixed 5 through a Single.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class RealUsersCountListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    RealUsersCountListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        int count = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            DataSnapshot emailSnapshot = child.child("email");
            String email = emailSnapshot.getValue(String.class);
            // Children without an email count as neither real nor anonymous here.
            if (email != null && !email.equalsIgnoreCase("Anonymous")) {
                count++;
            }
        }
        // For example, 9 real emails give 4; fewer than five give a negative result, such as -5
        // for none.
        emitter.onSuccess(count - 5);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
