package com.android.billingclient.api;

/**
 * Test helper: sets the billing stand-in to paid (a user who owns a subscription) or back to unpaid.
 */
public final class PaidUser {
    public static void owns(String purchaseToken) {
        BillingClient.ownedSubscriptions.add(new Purchase(purchaseToken));
    }

    public static void reset() {
        BillingClient.ownedSubscriptions.clear();
    }
}
