/*
 * Describes one subscription plan for a Play Billing lookup: product id, plan type, base plan id,
 * an offer flag and a promo code, plus a prebuilt QueryProductDetailsParams.Product. Each field is
 * set on its own, and no setter cross-checks another.
 */
package com.dalrafen.shagarah.data.models;

import com.android.billingclient.api.QueryProductDetailsParams;

public class BasePlan {
    private String productId;
    private String planType;
    private String basePlanId;
    private boolean isOffer;
    private String promoCode;

    /**
     * Billing-library product entry, stored as given; setProduct does not derive it from productId
     * or basePlanId.
     */
    private QueryProductDetailsParams.Product product;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getBasePlanId() {
        return basePlanId;
    }

    public void setBasePlanId(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public QueryProductDetailsParams.Product getProduct() {
        return product;
    }

    public void setProduct(QueryProductDetailsParams.Product product) {
        this.product = product;
    }

    /**
     * Maps each plan length to the string in value, for example THREE_MONTHS to "3_months";
     * planType is a free String, so setPlanType does not enforce these values.
     */
    public enum PlanType {
        MONTHLY("monthly"), THREE_MONTHS("3_months"), SIX_MONTHS("6_months"), YEARLY("yearly");

        public final String value;

        PlanType(String value) {
            this.value = value;
        }
    }
}
