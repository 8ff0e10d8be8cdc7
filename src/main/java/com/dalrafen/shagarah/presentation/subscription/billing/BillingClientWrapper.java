/*
 * Manages a Play Billing client for subscriptions and publishes what it learns into LiveData
 * holders. After startBillingConnection succeeds, it fetches the account's current subscription
 * purchases and the details of a fixed list of subscription products. The wrapper is itself the
 * client's purchase listener and the product-details callback, so results of queryProductDetails
 * arrive in onProductDetailsResponse and purchases made through launchBillingFlow arrive in
 * onPurchasesUpdated, where each unacknowledged one is acknowledged. Calls should go construct,
 * startBillingConnection, then launchBillingFlow once connected, and terminateBillingConnection to
 * finish.
 */
package com.dalrafen.shagarah.presentation.subscription.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClientWrapper implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    private static final String TAG = "Billing Client";

    /**
     * The subscription product ids sent in every details query; the product map is keyed by the
     * ids the store returns for them.
     */
    private final static List<String> LIST_OF_PRODUCTS =
            Arrays.asList("3_months_egroscan_subscription", "monthy_egroscan_subscription",
                    "yearly_egroscan_subscription");

    /**
     * Product id to details, replaced as a whole on each non-empty successful response.
     */
    private final MediatorLiveData<Map<String, ProductDetails>> _productWithProductDetails =
            new MediatorLiveData<>();

    private final MediatorLiveData<List<Purchase>> _purchases = new MediatorLiveData<>();
    /**
     * Set to true when a purchase in the PURCHASED state is acknowledged; nothing in this class
     * sets it back to false.
     */
    private MediatorLiveData<Boolean> _isNewPurchaseAcknowledged = new MediatorLiveData<>();
    private BillingClient billingClient;

    public BillingClientWrapper(Context context) {

        // setListener(this) sends purchase results to onPurchasesUpdated, and
        // enablePendingPurchases lets pending purchases be reported.
        billingClient =
                BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /**
     * On success both queries run and true is posted; on failure only a log entry is written, so
     * the caller's state is left unchanged. postValue is used because it may be called from any
     * thread.
     */
    public void startBillingConnection(MutableLiveData<Boolean> billingConnectionState) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Billing response OK");
                    queryPurchases();
                    queryProductDetails();
                    billingConnectionState.postValue(true);
                } else {
                    Log.e(TAG, billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "Billing connection disconnected");
                // Reconnects with the same LiveData, so a later success still reaches the original
                // observer; there is no delay or retry limit.
                startBillingConnection(billingConnectionState);
            }
        });
    }

    public void queryPurchases() {
        if (!billingClient.isReady()) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready");
        }

        QueryPurchasesParams params =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                        .build();
        // A failed query only logs, so any earlier purchase list stays published.
        billingClient.queryPurchasesAsync(params, (billingResult, purchaseList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Both branches publish a non-null list, so an account with no subscriptions gets
                // an empty list, replacing any earlier one.
                if (!purchaseList.isEmpty()) {
                    _purchases.setValue(purchaseList);
                } else {
                    _purchases.setValue(new ArrayList<>());
                }
            } else {
                Log.e(TAG, billingResult.getDebugMessage());
            }
        });
    }

    /**
     * Builds one SUBS product entry per id in LIST_OF_PRODUCTS, for example three entries for the
     * three ids, and hands the response to onProductDetailsResponse.
     */
    public void queryProductDetails() {
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String product : LIST_OF_PRODUCTS) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }

        params.setProductList(productList);
        billingClient.queryProductDetailsAsync(params.build(), this);
    }

    @Override
    public void onProductDetailsResponse(
            @NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A fresh map each time; if two details share a product id, the later one overwrites
            // the earlier.
            Map<String, ProductDetails> productIDAndDetails = new HashMap<>();
            // An empty list is only logged, so a previously published map stays in place.
            if (productDetailsList.isEmpty()) {
                Log.e(TAG, "onProductDetailsResponse: Found null or empty ProductDetails. Check " +
                        "to see if the Products you requested are correctly published in the " +
                        "Google Play Console.");
            } else {
                for (ProductDetails productDetails : productDetailsList) {
                    productIDAndDetails.put(productDetails.getProductId(), productDetails);
                }
                _productWithProductDetails.setValue(productIDAndDetails);
            }

        } else {
            Log.i(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // A successful result with null purchases is ignored, as are error codes other than
        // USER_CANCELED.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
            if (!purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchases(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "User has cancelled");
        }
    }

    /**
     * Already acknowledged purchases are skipped; the others are acknowledged by their purchase
     * token.
     */
    private void acknowledgePurchases(Purchase purchase) {
        if (purchase != null) {
            if (purchase.isAcknowledged()) {
                return;
            }
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A purchase in any state other than PURCHASED does not set the flag, even
                    // when the acknowledgement succeeds.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        _isNewPurchaseAcknowledged.setValue(true);
                    }
                }
            });
        }
    }

    /**
     * Ends the client connection; the stored client is reused if startBillingConnection is called
     * again.
     */
    public void terminateBillingConnection() {
        Log.i(TAG, "Terminating connection");
        billingClient.endConnection();
    }

    /**
     * Only starts the purchase screen; the outcome arrives later in onPurchasesUpdated, not as a
     * return value.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }

        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

}
