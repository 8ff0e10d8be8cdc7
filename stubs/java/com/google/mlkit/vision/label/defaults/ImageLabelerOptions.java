// Stand-in for ML Kit (com.google.mlkit:image-labeling, served by no registry): labeler options.
package com.google.mlkit.vision.label.defaults;

public class ImageLabelerOptions {
    /**
     * Labels below half confidence are left out.
     */
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    private final float confidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
