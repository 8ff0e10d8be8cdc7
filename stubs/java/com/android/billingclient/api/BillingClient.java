// Stand-in for Google Play Billing (com.android.billingclient:billing, served by no registry), a
// billing service: plain stand-in that answers unpaid. It connects at once, owns no purchases,
// describes the subscriptions asked for (a price from the period in the product id), and a
// purchase flow ends with the user cancelling. Answers arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillingClient {

    /**
     * The subscriptions the user owns: none. Only tests (src/test, in this package) add to it, to
     * act as a paying user; nothing in the app or the start command can reach it.
     */
    static final List<Purchase> ownedSubscriptions = new CopyOnWriteArrayList<>();

    // Months of a plan -> price, offer price
    private static final String[][] PRICES = {
            {"1", "$4.99", "$3.99"},
            {"3", "$12.99", "$9.99"},
            {"6", "$23.99", "$17.99"},
            {"12", "$39.99", "$29.99"},
    };
    private static final Pattern MONTHS = Pattern.compile("(\\d+)_months?");

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult result = readyResult();
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.SUBS.equals(params.productType)) {
            purchases.addAll(ownedSubscriptions);
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /**
     * Describes each asked subscription whose period (monthly, N_months, yearly) shows in its id;
     * an id with "offer" in it gets the offer price. Others are not published, so not answered.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        BillingResult result = readyResult();
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : ready ? params.productList
                : Collections.<QueryProductDetailsParams.Product>emptyList()) {
            String price = price(product.productId);
            if (ProductType.SUBS.equals(product.productType) && price != null) {
                details.add(new ProductDetails(product.productId, Collections.singletonList(
                        new ProductDetails.SubscriptionOfferDetails(product.productId + ":base",
                                new ProductDetails.PricingPhase(price)))));
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    private static String price(String productId) {
        String id = productId.toLowerCase(Locale.ROOT);
        String months = null;
        Matcher matcher = MONTHS.matcher(id);
        if (matcher.find()) {
            months = matcher.group(1);
        } else if (id.contains("year")) {
            months = "12";
        } else if (id.contains("month")) {
            months = "1";
        }
        for (String[] row : PRICES) {
            if (row[0].equals(months)) {
                return id.contains("offer") ? row[2] : row[1];
            }
        }
        return null;
    }

    /**
     * Opens the purchase screen for a described product and offer; the user leaves it without
     * paying.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return readyResult();
        }
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product to buy");
        }
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            boolean knownOffer = false;
            if (item.productDetails != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : item.productDetails.getSubscriptionOfferDetails()) {
                    knownOffer |= offer.getOfferToken().equals(item.offerToken);
                }
            }
            if (!knownOffer) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Unknown product or offer token");
            }
        }
        mainHandler.post(() -> listener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = readyResult();
        if (ready) {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
            for (Purchase purchase : ownedSubscriptions) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    result = result(BillingResponseCode.OK, "");
                }
            }
        }
        BillingResult answer = result;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult readyResult() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        // No purchase is ever pending here
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }
}
