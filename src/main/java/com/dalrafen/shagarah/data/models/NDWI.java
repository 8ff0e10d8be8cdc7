package com.dalrafen.shagarah.data.models;

/**
 * The water index (NDWI) of the plants around a point: its mean value and an image of the index.
 */
public class NDWI {
    private double meanValue;
    private String NDWIImgUrl;

    public double getMeanValue() {
        return meanValue;
    }

    public void setMeanValue(double meanValue) {
        this.meanValue = meanValue;
    }

    public String getNDWIImgUrl() {
        return NDWIImgUrl;
    }

    public void setNDWIImgUrl(String NDWIImgUrl) {
        this.NDWIImgUrl = NDWIImgUrl;
    }

    /**
     * Below 0 is high water stress, 0 up to below 0.2 moderate stress, 0.2 up to below 0.4
     * enough moisture, and 0.4 or more high moisture; 0.2 gives enough moisture. Only "ar" yields
     * Arabic.
     */
    public static String getStatus(double meanValue, String locale) {
        boolean ar = "ar".equals(locale);
        if (meanValue < 0) {
            return ar ? "إجهاد مائي مرتفع" : "High water stress";
        } else if (meanValue < 0.2) {
            return ar ? "إجهاد مائي متوسط" : "Moderate water stress";
        } else if (meanValue < 0.4) {
            return ar ? "رطوبة كافية" : "Adequate moisture";
        } else {
            return ar ? "رطوبة عالية" : "High moisture";
        }
    }
}
