/*
 * Bean that the database mapper fills from an answer node. Each underscored key matches its getter
 * name without the get prefix, so getDetected_disease reads and writes "detected_disease".
 */
package com.dalrafen.shagarah.data.models;

import java.util.List;

/**
 * The expert's answer under requests/<id>/questionAnalysis. A request names either one disease
 * id or a list of them, and rating stays null until the user reviews the answer.
 */
public class QuestionAnalysis {
    private String detected_disease;
    /**
     * Nothing here ties this field to the list below, so readers must check both and handle either
     * one, or both, being null.
     */
    private String detected_disease_id;
    private List<String> detected_diseases_ids_list;
    /**
     * Accuracy is kept as text, not as a number, so it must be parsed before any comparison.
     */
    private String accuracy;
    /**
     * Both program fields are free text strings, read and written exactly as given.
     */
    private String tasmeed_program;
    private String mokaf7a_program;
    /**
     * A Review holds a float star rating and the written review text.
     */
    private Review rating;

    public QuestionAnalysis() {
    }

    public String getDetected_disease() {
        return detected_disease;
    }

    public void setDetected_disease(String detected_disease) {
        this.detected_disease = detected_disease;
    }

    public String getDetected_disease_id() {
        return detected_disease_id;
    }

    public void setDetected_disease_id(String detected_disease_id) {
        this.detected_disease_id = detected_disease_id;
    }

    public List<String> getDetected_diseases_ids_list() {
        return detected_diseases_ids_list;
    }

    public void setDetected_diseases_ids_list(List<String> detected_diseases_ids_list) {
        this.detected_diseases_ids_list = detected_diseases_ids_list;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getTasmeed_program() {
        return tasmeed_program;
    }

    public void setTasmeed_program(String tasmeed_program) {
        this.tasmeed_program = tasmeed_program;
    }

    public String getMokaf7a_program() {
        return mokaf7a_program;
    }

    public void setMokaf7a_program(String mokaf7a_program) {
        this.mokaf7a_program = mokaf7a_program;
    }

    public Review getRating() {
        return rating;
    }

    public void setRating(Review rating) {
        this.rating = rating;
    }
}
