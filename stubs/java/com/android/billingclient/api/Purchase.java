// Stand-in for Google Play Billing (com.android.billingclient:billing, served by no registry), a
// billing service: plain stand-in that answers unpaid. See BillingClient.
package com.android.billingclient.api;

public final class Purchase {
    private final String purchaseToken;
    private boolean acknowledged;

    /**
     * Only tests make purchases (see BillingClient.ownedSubscriptions).
     */
    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
