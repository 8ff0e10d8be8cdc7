/*
 * Shows subscription plans whose prices come from Google Play Billing and buys the one the user
 * selects. onCreate builds the BillingClient and asks the view model for base plans. Each time the
 * plans arrive, it connects to billing. Once connected, showProducts queries product details for
 * every plan's product, and setPlanDetails fills the price views and records, per plan type, which
 * product the subscribe button buys. A promo code checked against the loaded codes toggles
 * isPromoCodeApplied and re-runs showProducts, so offer plans replace regular ones. Each completed
 * purchase is acknowledged, marks the user VIP locally and in Firebase, and finishes the activity
 * with a result code.
 */
package com.dalrafen.shagarah.presentation.subscription;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.BasePlan;
import com.dalrafen.shagarah.data.models.PromoCode;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.BillingViewModel;
import com.google.common.collect.ImmutableList;
import com.google.firebase.database.FirebaseDatabase;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ChoosePlanActivity extends DaggerAppCompatActivity {

    final String TAG = "ChoosePlanActivity.class";
    private static final List<String> LIST_OF_PRODUCTS = Arrays.asList(
            "3_months_egroscan_subscription",
            "6_months_egroscan_subscription",
            "yearly_egroscan_subscription");
    /**
     * Set only by onApplyPromoCodeClicked; setPlanDetails uses it to decide whether offer plans or
     * regular plans are shown and purchasable.
     */
    private boolean isPromoCodeApplied;
    /**
     * Holds the promo text captured when Apply was pressed, and is compared against each offer
     * plan's promo code; it is assigned before isPromoCodeApplied becomes true, so it is non-null
     * whenever that flag is set.
     */
    private String appliedPromoCode;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.plans_layout)
    View plansLayout;

    @BindView(R.id.three_months_plan_layout)
    View threeMonthsPlanLayout;
    @BindView(R.id.six_months_plan_layout)
    View sixMonthsPlanLayout;
    @BindView(R.id.yearly_plan_layout)
    View yearlyPlanLayout;

    @BindView(R.id.three_months_plan_radio_button)
    RadioButton threeMonthsPlanRadioButton;
    @BindView(R.id.six_months_plan_radio_button)
    RadioButton sixMonthsPlanRadioButton;
    @BindView(R.id.yearly_plan_radio_button)
    RadioButton yearlyPlanRadioButton;

    @BindView(R.id.three_months_plan_main_text)
    TextView threeMonthsPlanTitle;
    @BindView(R.id.six_months_plan_main_text)
    TextView sixMonthsPlanTitle;
    @BindView(R.id.yearly_plan_main_text)
    TextView yearlyPlanTitle;

    @BindView(R.id.three_months_plan_price)
    TextView threeMonthsPlanPrice;
    @BindView(R.id.six_months_plane_price)
    TextView sixMonthsPlanPrice;
    @BindView(R.id.yearly_plan_price)
    TextView yearlyPlanPrice;

    @BindView(R.id.offer_three_months_plan_price)
    TextView offerThreeMonthsPlanPrice;
    @BindView(R.id.offer_six_months_plane_price)
    TextView offerSixMonthsPlanPrice;
    @BindView(R.id.offer_yearly_plan_price)
    TextView offerYearlyPlanPrice;

    @BindView(R.id.promo_code_edit_text)
    EditText promoCodeEditText;
    @BindView(R.id.apply_promo_code)
    Button applyPromoCode;

    @BindView(R.id.subscibe_button)
    Button subscribeButton;

    /**
     * Every ProductDetails returned by a query, keyed by product id.
     */
    HashMap<String, ProductDetails> allProductDetailsHashMap = new HashMap<>();
    /**
     * Product the subscribe button buys for each plan type value, filled by setPlanDetails;
     * entries are overwritten per type and never removed, so a type keeps its last stored product
     * until a later query replaces it.
     */
    HashMap<String, ProductDetails> availableProductDetailsHashMap = new HashMap<>();

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    @Inject
    ViewModelProviderFactory providerFactory;
    private BillingViewModel billingViewModel;
    private BillingClient billingClient;
    /**
     * Null until the view model first delivers plans; showProducts builds its query from this
     * list.
     */
    private List<BasePlan> basePlans;
    /**
     * Starts empty, so a code checked before the view model delivers codes yields "Invalid Code".
     */
    private List<PromoCode> availablePromoCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_plan);
        ButterKnife.bind(this);
        // dagger.android injects members in the superclass onCreate, so providerFactory is already
        // set here; the view model is scoped to this activity's ViewModelStore.
        billingViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(BillingViewModel.class);
        billingClient = BillingClient.newBuilder(ChoosePlanActivity.this)
                .setListener((billingResult, list) -> {
                    // Purchases are handled only for an OK response with a non-null list; other
                    // results, including a user cancel, are ignored.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && list != null) {
                        for (Purchase purchase : list) {
                            verifySubPurchase(purchase);
                        }
                    }
                })
                .enablePendingPurchases()
                .build();

        billingViewModel.getBasePlans();
        // Each emission replaces the stored plans and opens a new billing connection, which
        // queries and redraws all prices again.
        billingViewModel
                .observeBasePlanLiveData()
                .observe(this, basePlans -> {
                    this.basePlans = basePlans;
                    establishConnection();
                });
        billingViewModel.getPromoCodes();
        // Each emission replaces the whole list that isPromoCodeExistAndAvailable searches.
        billingViewModel.observePromoCodesLiveData()
                .observe(this, availablePromoCodes -> {
                    this.availablePromoCodes = availablePromoCodes;
                });
        billingViewModel.observeErrorState().observe(this, error -> Toast.makeText(ChoosePlanActivity.this,
                error,
                Toast.LENGTH_SHORT).show());
    }

    /**
     * Only an OK setup result leads to showProducts; any other setup code stops here without a
     * retry.
     */
    private void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost service connection is retried at once by starting a new connection with a
                // fresh listener.
                establishConnection();
            }
        });
    }

    /**
     * Sends one async query covering the product of each base plan, then routes each returned
     * product to the price views of every base plan with the same product id.
     */
    private void showProducts() {

        if (basePlans != null) {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (BasePlan basePlan : basePlans) {
                productList.add(basePlan.getProduct());
                System.out.println("BasePlan: " + basePlan.getProductId());
            }
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            System.out.println("ProudctList Count:" + productList.size());

            // The callback may run off the main thread, which is why the view updates below go
            // through runOnUiThread.
            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (billingResult, productDetailsList) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // An empty result is only logged, so the progress bar stays visible
                            // and the plans stay hidden.
                            if (productDetailsList.isEmpty()) {
                                Log.e(TAG, "onProductDetailsResponse: "
                                        + "Found null or empty ProductDetails. "
                                        + "Check to see if the Products you requested are "
                                        + "correctly published "
                                        + "in the Google Play Console.");
                            } else {
                                runOnUiThread(() -> {
                                    plansLayout.setVisibility(View.VISIBLE);
                                    subscribeButton.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    for (ProductDetails productDetails : productDetailsList) {
                                        System.out.println(productDetails.getProductId());
                                        allProductDetailsHashMap.put(productDetails
                                                        .getProductId(),
                                                productDetails);
                                        // A product whose id matches several base plans is applied
                                        // once for each of them, and the plan type picks which
                                        // pair of views is updated; a plan type outside the three
                                        // known values is skipped.
                                        for (BasePlan basePlan : basePlans) {
                                            if (productDetails.getProductId().equals(basePlan.getProductId())) {
                                                if (basePlan.getPlanType().equals(BasePlan.PlanType.THREE_MONTHS.value)) {
                                                    setPlanDetails(basePlan, productDetails, threeMonthsPlanPrice, offerThreeMonthsPlanPrice);
                                                } else if (basePlan.getPlanType().equals(BasePlan.PlanType.SIX_MONTHS.value)) {
                                                    setPlanDetails(basePlan, productDetails, sixMonthsPlanPrice, offerSixMonthsPlanPrice);
                                                } else if (basePlan.getPlanType().equals(BasePlan.PlanType.YEARLY.value)) {
                                                    setPlanDetails(basePlan, productDetails, yearlyPlanPrice, offerYearlyPlanPrice);
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        } else {
                            // A failed query is only logged; the screen keeps whatever it showed
                            // before.
                            Log.i(TAG, "onProductDetailsResponse: "
                                    + billingResult.getResponseCode()
                                    + " , "
                                    + billingResult.getDebugMessage());
                        }
                    });
        } else {
            showProducts();
        }

    }

    /**
     * Price text comes from the first pricing phase of the first subscription offer. For an offer
     * plan, the discount view shows that price only while the applied code equals the plan's code,
     * and that offer product becomes the one bought for its type. For a regular plan the price
     * text is always refreshed, but its styling is reset and it is registered for purchase only
     * when no code is applied. Example: with code applied and matching a six-month offer plan, the
     * offer price shows, the regular six-month price is struck through at 12sp, and SIX_MONTHS
     * maps to the offer product.
     */
    private void setPlanDetails(BasePlan basePlan, ProductDetails productDetails, TextView normalPlanPrice, TextView discountOfferPlanPrice) {
        if (basePlan.isOffer()) {
            if (isPromoCodeApplied && appliedPromoCode.equals(basePlan.getPromoCode())) {
                discountOfferPlanPrice.setVisibility(View.VISIBLE);
                discountOfferPlanPrice.setText(productDetails
                        .getSubscriptionOfferDetails()
                        .get(0)
                        .getPricingPhases()
                        .getPricingPhaseList()
                        .get(0)
                        .getFormattedPrice());
                // ORs in the strike-through flag so the paint flags already set on the view are
                // kept.
                normalPlanPrice.setPaintFlags(normalPlanPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                normalPlanPrice.setTextSize(12);
                availableProductDetailsHashMap.put(basePlan.getPlanType(), productDetails);
            }
        } else {
            if (!isPromoCodeApplied) {
                discountOfferPlanPrice.setVisibility(View.GONE);
                // Clearing all paint flags removes the strike-through added while a code was
                // applied.
                normalPlanPrice.setPaintFlags(0);
                normalPlanPrice.setTextSize(16);
                availableProductDetailsHashMap.put(basePlan.getPlanType(), productDetails);
            }
            // Runs whether or not a code is applied, so a struck-through regular price still shows
            // its current amount.
            normalPlanPrice.setText(productDetails
                    .getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0)
                    .getFormattedPrice());
        }
    }

    /**
     * Buys a single product using the offer token of its first subscription offer; the outcome
     * arrives through the purchase listener set in onCreate, not from this call.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(productDetails
                                        .getSubscriptionOfferDetails()
                                        .get(0)
                                        .getOfferToken())
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(ChoosePlanActivity.this, billingFlowParams);
    }

    /**
     * Acknowledges the purchase token. On an OK result it sets VIP, stores the token, writes
     * subscribed=true to Firebase and finishes with result 1; on any other code it clears VIP and
     * finishes with result -1.
     */
    void verifySubPurchase(Purchase purchases) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                billingResult -> {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        sharedPreferencesDataSource.setIsVip(true);
                        sharedPreferencesDataSource.setPurchaseToken(acknowledgePurchaseParams.getPurchaseToken());
                        setUserVipOnDatabase(true);
                        setResult(1);
                        finish();
                    } else {
                        sharedPreferencesDataSource.setIsVip(false);
                        setResult(-1);
                        finish();
                    }
                });
    }

    /**
     * Writes the flag to users/<stored user id>/subscribed in the Firebase Realtime Database.
     */
    private void setUserVipOnDatabase(boolean subscribed) {
        FirebaseDatabase.getInstance()
                .getReference("users")
                .child(sharedPreferencesDataSource.getUserId())
                .child("subscribed")
                .setValue(subscribed);
    }

    /**
     * Each of the three selection handlers checks exactly one radio button and highlights only its
     * layout; onSubscribeClicked reads these checked states to choose a plan type.
     */
    @OnClick({R.id.three_months_plan_layout, R.id.three_months_plan_radio_button})
    public void onMonthlyPlanSelected() {
        threeMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_selected_bg));
        threeMonthsPlanRadioButton.setChecked(true);
        sixMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        yearlyPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        sixMonthsPlanRadioButton.setChecked(false);
        yearlyPlanRadioButton.setChecked(false);
    }

    @OnClick({R.id.six_months_plan_layout, R.id.six_months_plan_radio_button})
    public void onThreeMonthsPlanSelected() {
        sixMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_selected_bg));
        sixMonthsPlanRadioButton.setChecked(true);
        threeMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        yearlyPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        threeMonthsPlanRadioButton.setChecked(false);
        yearlyPlanRadioButton.setChecked(false);
    }

    @OnClick({R.id.yearly_plan_radio_button, R.id.yearly_plan_layout})
    public void onYearlyPlanSelected() {
        yearlyPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_selected_bg));
        yearlyPlanRadioButton.setChecked(true);
        sixMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        threeMonthsPlanLayout.setBackground(AppCompatResources.getDrawable(ChoosePlanActivity.this, R.drawable.subscription_plan_bg));
        sixMonthsPlanRadioButton.setChecked(false);
        threeMonthsPlanRadioButton.setChecked(false);
    }

    /**
     * Does nothing when no radio button is checked, when the chosen type has no stored product, or
     * when the billing client is not ready.
     */
    @OnClick(R.id.subscibe_button)
    public void onSubscribeClicked() {
        ProductDetails selectedProduct = null;
        if (threeMonthsPlanRadioButton.isChecked())
            selectedProduct = availableProductDetailsHashMap.get(BasePlan.PlanType.THREE_MONTHS.value);
        else if (sixMonthsPlanRadioButton.isChecked())
            selectedProduct = availableProductDetailsHashMap.get(BasePlan.PlanType.SIX_MONTHS.value);
        else if (yearlyPlanRadioButton.isChecked())
            selectedProduct = availableProductDetailsHashMap.get(BasePlan.PlanType.YEARLY.value);
        if (billingClient.isReady() && selectedProduct != null)
            launchPurchaseFlow(selectedProduct);
    }

    @OnClick(R.id.apply_promo_code)
    public void onApplyPromoCodeClicked() {
        // The button label acts as the state: "Apply" validates the typed code, and any other
        // label removes the applied code.
        if (applyPromoCode.getText().equals("Apply")) {
            appliedPromoCode = promoCodeEditText.getText().toString();
            String error = isPromoCodeExistAndAvailable(appliedPromoCode);
            if (error == null) {
                isPromoCodeApplied = true;
                applyPromoCode.setText("Remove");
                // Re-queries products so setPlanDetails redraws prices and purchasable products
                // under the new promo state.
                showProducts();
            } else
                promoCodeEditText.setError(error);
        } else {
            applyPromoCode.setText("Apply");
            // Clearing the text also fires onPromoCodeTextChanged, which disables the button; the
            // next two lines set the same disabled state directly.
            promoCodeEditText.setText("");
            applyPromoCode.setEnabled(false);
            applyPromoCode.setTextColor(getColor(R.color.tritary_gray));
            isPromoCodeApplied = false;
            showProducts();
        }
    }

    /**
     * Returns null when the code is valid, otherwise the message to show; the first entry whose
     * code equals the input decides the result. An entry that is available but whose start date is
     * still in the future matches no branch, so the loop continues and, with no other match, ends
     * at "Invalid Code".
     */
    private String isPromoCodeExistAndAvailable(String promoCode) {
        long now = System.currentTimeMillis();
        for (PromoCode availablePromoCode : availablePromoCodes) {
            if (availablePromoCode.getCode().equals(promoCode)) {
                if (now >= availablePromoCode.getStart_date()
                        && now <= availablePromoCode.getEnd_date()
                        && availablePromoCode.isIs_available()) {
                    return null;
                } else if (now > availablePromoCode.getEnd_date())
                    return "This code is expired";
                else if (!availablePromoCode.isIs_available())
                    return "This code is not currently available";
            }
        }
        return "Invalid Code";
    }

    /**
     * Any edit clears a shown error, and the apply button is enabled only while the field holds
     * text.
     */
    @OnTextChanged(R.id.promo_code_edit_text)
    public void onPromoCodeTextChanged(CharSequence s, int start, int before, int count) {
        promoCodeEditText.setError(null);
        if (s.length() > 0) {
            applyPromoCode.setEnabled(true);
            applyPromoCode.setTextColor(getColor(R.color.colorPrimary));
        } else {
            applyPromoCode.setEnabled(false);
            applyPromoCode.setTextColor(getColor(R.color.tritary_gray));
        }
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        // Closing behaves like the system back action.
        onBackPressed();
    }

}
