/*
 * Collects every child of a promo codes node as a PromoCode and emits the list on a Flowable, one
 * list per data event. Unlike the comment and order listeners, it does not set ids from keys, so
 * the objects carry only the stored fields.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.PromoCode;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

class PromoCodesListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    PromoCodesListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<PromoCode> promoCodes = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            PromoCode promoCode = child.getValue(PromoCode.class);
            //noinspection ConstantConditions
            promoCodes.add(promoCode);
        }
        emitter.onNext(promoCodes);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // A cancellation forwards the database error in its exception form, which ends the stream.
        emitter.onError(databaseError.toException());
    }
}
