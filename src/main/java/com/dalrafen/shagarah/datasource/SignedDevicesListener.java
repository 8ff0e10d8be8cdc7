/*
 * Streams device identifiers. For every child of the received snapshot, it looks one level down
 * for a signed_devices map and emits each of its values. It then queries users whose role is
 * super_admin and hands that result to SuperAdminsListener, which emits their devices and
 * completes the stream. Completion therefore comes only after both reads.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.HashMap;

class SignedDevicesListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    SignedDevicesListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        try {
            for (DataSnapshot temp : dataSnapshot.getChildren()) {
                for (DataSnapshot temp2 : temp.getChildren()) {
                    if (temp2.getKey().equals("signed_devices")) {
                        //noinspection unchecked
                        for (String value : ((HashMap<String, String>) temp2.getValue()).values()) {
                            emitter.onNext(value);
                        }
                    }
                }
            }

            dataSource.firebaseDatabase.getReference().child("users")
                    .orderByChild("role")
                    .equalTo("super_admin")
                    .addListenerForSingleValueEvent(new SuperAdminsListener(this));

        } catch (Exception ex) {
            // Only the message is passed on; the original exception type is lost.
            emitter.onError(new Throwable(ex.getMessage()));
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(new Throwable(databaseError.getMessage()));
    }
}
