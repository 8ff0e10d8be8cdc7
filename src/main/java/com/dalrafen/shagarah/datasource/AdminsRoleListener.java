/*
 * Second step of the admin lookup: appends each super_admin user to the list the parent listener
 * filled, then pushes that same list through the parent's emitter. Subscribers get one list
 * holding both groups, with the first-read entries first.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

class AdminsRoleListener implements ValueEventListener {
    AdminsListener parent;
    List admins;

    AdminsRoleListener(AdminsListener parent, List list) {
        this.parent = parent;
        this.admins = list;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            CurrentUser currentUser = child.getValue(CurrentUser.class);
            //noinspection ConstantConditions,unchecked
            admins.add(currentUser);
        }
        //noinspection unchecked
        parent.emitter.onNext(admins);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // Cancelling this second read fails the whole stream, and the entries gathered so far are
        // dropped.
        parent.emitter.onError(databaseError.toException());
    }
}
