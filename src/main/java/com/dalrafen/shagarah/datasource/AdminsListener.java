/*
 * Builds the admin list in two reads. First, each child of the snapshot this listener receives is
 * mapped to a CurrentUser. Then a one-time query for users whose role equals super_admin appends
 * those users, and the follow-up listener emits the combined list on the shared Flowable emitter.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

class AdminsListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    AdminsListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List admins = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            //noinspection unchecked
            admins.add(child.getValue(CurrentUser.class));
        }

        // The list is not emitted here. AdminsRoleListener adds to it and emits it, so a failure
        // in the second read reaches the subscriber instead of a partial list.
        dataSource.firebaseDatabase.getReference("users")
                .orderByChild("role")
                .equalTo("super_admin")
                .addListenerForSingleValueEvent(new AdminsRoleListener(this, admins));
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());

    }
}
