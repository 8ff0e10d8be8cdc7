/*
 * Holds an analysis result as two unparsed strings, an accuracy and a detected disease, unlike
 * DetectedDisease, which keeps accuracy as a double.
 */
package com.dalrafen.shagarah.data.models;

public class AiAnalysis {
    private String accuracy;
    private String detected_disease;

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getDetected_disease() {
        return detected_disease;
    }

    public void setDetected_disease(String detected_disease) {
        this.detected_disease = detected_disease;
    }
}
