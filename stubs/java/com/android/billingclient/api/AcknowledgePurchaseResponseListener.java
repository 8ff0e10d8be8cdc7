// Stand-in for Google Play Billing (com.android.billingclient:billing, served by no registry), a
// billing service: plain stand-in that answers unpaid. See BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
