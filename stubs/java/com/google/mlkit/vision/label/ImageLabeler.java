// Stand-in for ML Kit (com.google.mlkit:image-labeling, served by no registry). Labels come from the
// image's own pixels: each pixel is sorted by its hue into green (label "Plant"), blue ("Sky"),
// other colours ("Flower") or grey, black and white ("Monochrome"); a label's confidence is its
// share of the pixels. The result is delivered on the main thread.
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class ImageLabeler {
    private static final String[] LABELS = {"Plant", "Flower", "Sky", "Monochrome"};
    private static final int GREEN = 0, OTHER = 1, BLUE = 2, NEUTRAL = 3;
    private static final int SAMPLE_SIZE = 48;

    private final float confidenceThreshold;

    ImageLabeler(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        float scale = Math.min(1f, (float) SAMPLE_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap sample = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        int[] pixels = new int[sample.getWidth() * sample.getHeight()];
        sample.getPixels(pixels, 0, sample.getWidth(), 0, 0, sample.getWidth(), sample.getHeight());
        int[] counts = new int[LABELS.length];
        for (int pixel : pixels) {
            counts[colourClass(pixel)]++;
        }
        List<ImageLabel> labels = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            float confidence = (float) counts[i] / pixels.length;
            if (confidence >= confidenceThreshold) {
                labels.add(new ImageLabel(LABELS[i], confidence, i));
            }
        }
        labels.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return Tasks.forResult(labels);
    }

    public void close() {
    }

    private static int colourClass(int pixel) {
        int r = (pixel >> 16) & 0xff, g = (pixel >> 8) & 0xff, b = pixel & 0xff;
        int max = Math.max(r, Math.max(g, b));
        int delta = max - Math.min(r, Math.min(g, b));
        if (max < 40 || delta < 0.2f * max) {
            return NEUTRAL;
        }
        float hue;
        if (max == r) {
            hue = 60f * (g - b) / delta;
        } else if (max == g) {
            hue = 60f * (b - r) / delta + 120f;
        } else {
            hue = 60f * (r - g) / delta + 240f;
        }
        if (hue < 0) {
            hue += 360f;
        }
        if (hue >= 65f && hue < 170f) {
            return GREEN;
        }
        return hue >= 170f && hue < 260f ? BLUE : OTHER;
    }
}
