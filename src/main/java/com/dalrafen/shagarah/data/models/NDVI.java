package com.dalrafen.shagarah.data.models;

/**
 * The vegetation index (NDVI) around a point: its mean value and an image of the index.
 */
public class NDVI {
    private double meanValue;
    private String NDVIImgUrl;

    public double getMeanValue() {
        return meanValue;
    }

    public void setMeanValue(double meanValue) {
        this.meanValue = meanValue;
    }

    public String getNDVIImgUrl() {
        return NDVIImgUrl;
    }

    public void setNDVIImgUrl(String NDVIImgUrl) {
        this.NDVIImgUrl = NDVIImgUrl;
    }

    /**
     * Below 0.2 is bare soil or unhealthy plants, 0.2 up to below 0.4 moderate, 0.4 up to below
     * 0.6 healthy, and 0.6 or more very healthy; 0.4 gives healthy. Only "ar" yields Arabic.
     */
    public static String getStatus(double meanValue, String locale) {
        boolean ar = "ar".equals(locale);
        if (meanValue < 0.2) {
            return ar ? "تربة جرداء أو نبات غير صحي" : "Bare soil or unhealthy plants";
        } else if (meanValue < 0.4) {
            return ar ? "غطاء نباتي متوسط" : "Moderate vegetation";
        } else if (meanValue < 0.6) {
            return ar ? "نبات صحي" : "Healthy vegetation";
        } else {
            return ar ? "نبات صحي جداً" : "Very healthy vegetation";
        }
    }
}
