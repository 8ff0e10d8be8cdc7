/*
 * Carries one disease detection result, a raw name, a numeric accuracy and a supported flag, and
 * turns them into display text. Underscores in the name become spaces, and the accuracy becomes a
 * high, medium or low label in Arabic or English. The class is Parcelable, so a result can pass
 * between Android components.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DetectedDisease implements Parcelable {

    private String disease;
    private double accuracy;
    private boolean isSupported;

    public DetectedDisease() {
    }

    protected DetectedDisease(Parcel in) {
        disease = in.readString();
        accuracy = in.readDouble();
        isSupported = in.readByte() != 0;
    }

    public static final Creator<DetectedDisease> CREATOR = new Creator<DetectedDisease>() {
        @Override
        public DetectedDisease createFromParcel(Parcel in) {
            return new DetectedDisease(in);
        }

        @Override
        public DetectedDisease[] newArray(int size) {
            return new DetectedDisease[size];
        }
    };

    public String getDisease() {
        // Requires disease to be set; a stored "leaf_spot" comes back as "leaf spot", while the
        // field keeps its underscores for writeToParcel.
        return disease.replace("_", " ");
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    /**
     * Bands: 7 and above is HIGH, 5 up to below 7 is MEDIUM, anything else, including negatives
     * and NaN, is LOW, so 6.2 gives Medium. Only "ar" selects Arabic, any other code gives
     * English, and language must not be null.
     */
    public String getAccuracy(String language) {
        if (this.accuracy >= 7) {
            return language.equals("ar") ? DiseaseAccuracy.HIGH.statusAR : DiseaseAccuracy.HIGH.statusEN;
        } else if (this.accuracy < 7 && this.accuracy >= 5) {
            return language.equals("ar") ? DiseaseAccuracy.MEDIUM.statusAR : DiseaseAccuracy.MEDIUM.statusEN;
        } else {
            return language.equals("ar") ? DiseaseAccuracy.LOW.statusAR : DiseaseAccuracy.LOW.statusEN;
        }
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    public enum DiseaseAccuracy {
        HIGH(1, "مرتفعة", "High", "High"), MEDIUM(0, "متوسطة", "Medium", "Medium"), LOW(2, "منخفضة", "Low", "Low");

        public int value;
        public String statusAR;
        public String statusEN;
        public String statusFR;

        DiseaseAccuracy(int value, String statusAR, String statusEN, String statusFR) {
            this.value = value;
            this.statusAR = statusAR;
            this.statusEN = statusEN;
            this.statusFR = statusFR;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(disease);
        dest.writeDouble(accuracy);
        dest.writeByte((byte) (isSupported ? 1 : 0));
    }
}
