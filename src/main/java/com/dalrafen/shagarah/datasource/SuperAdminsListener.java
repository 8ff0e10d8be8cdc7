/*
 * Second read of the signed-device stream: walks each super_admin user's children, emits every
 * value of any signed_devices map through the parent's emitter, then completes the stream. It
 * completes even when no devices were found.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

class SuperAdminsListener implements ValueEventListener {
    SignedDevicesListener parent;

    SuperAdminsListener(SignedDevicesListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        for (DataSnapshot temp : dataSnapshot.getChildren()) {
            for (DataSnapshot temp2 : temp.getChildren()) {
                if (temp2.getKey().equals("signed_devices")) {
                    for (String value : ((HashMap<String, String>) temp2.getValue()).values()) {
                        parent.emitter.onNext(value);
                    }
                }
            }
        }
        // onComplete runs only after this second pass, so subscribers see the first read's devices
        // followed by the super admins' devices.
        parent.emitter.onComplete();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        parent.emitter.onError(new Throwable(databaseError.getMessage()));

    }
}
