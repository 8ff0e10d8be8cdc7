package com.android.billingclient.api;

/**
 * Test-only hook on the billing stand-in: the user owns a subscription, or none again.
 */
public final class PaidUser {
    public static void subscribe(String purchaseToken) {
        BillingClient.ownedSubscriptions.add(new Purchase(purchaseToken));
    }

    public static void clear() {
        BillingClient.ownedSubscriptions.clear();
    }
}
