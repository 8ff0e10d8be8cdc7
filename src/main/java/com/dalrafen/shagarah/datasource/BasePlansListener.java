/*
 * Turns a two-level plans node into a list of BasePlan objects for the billing flow. Each
 * top-level child is a group, and each of its children is keyed by a product id. Every such entry
 * becomes a subscription product query together with its base plan id and type. Entries under the
 * group keyed offers are also marked as offers and carry a promo code. The finished list is pushed
 * as one onNext per data event.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dalrafen.shagarah.data.models.BasePlan;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

class BasePlansListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    BasePlansListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        final List<BasePlan> basePlans = new ArrayList<>();
        for (DataSnapshot root : dataSnapshot.getChildren()) {
            for (DataSnapshot child : root.getChildren()) {
                String productId = child.getKey();
                // The product type is always SUBS here, so each entry is queried as a
                // subscription.
                QueryProductDetailsParams.Product product =
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build();
                BasePlan plan = new BasePlan();
                plan.setProductId(productId);
                plan.setProduct(product);
                DataSnapshot basePlanSnapshot = child.child("base_plan_id");
                plan.setBasePlanId(basePlanSnapshot.getValue(String.class));
                DataSnapshot typeSnapshot = child.child("type");
                plan.setPlanType(typeSnapshot.getValue(String.class));
                // Only the exact key offers turns on the offer flag; other group names leave it at
                // its default and skip promo_code.
                if (root.getKey().equals("offers")) {
                    plan.setOffer(true);
                    DataSnapshot promoCodeSnapshot = child.child("promo_code");
                    plan.setPromoCode(promoCodeSnapshot.getValue(String.class));
                }
                basePlans.add(plan);
            }
        }
        emitter.onNext(basePlans);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
