/*
 * Reads one address node once and hands it to a Single. A present value becomes an Address whose
 * id is the node's key. A missing node still succeeds, with an empty Address, so subscribers never
 * get an error for absent data.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Address;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class AddressValueListener implements ValueEventListener {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;

    AddressValueListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        Address address = dataSnapshot.getValue(Address.class);
        if (address != null) {
            address.setId(dataSnapshot.getKey());
            emitter.onSuccess(address);
        } else {
            // An empty default instead of an error; its id stays unset.
            emitter.onSuccess(new Address());
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(new Throwable(databaseError.getMessage()));
    }
}
