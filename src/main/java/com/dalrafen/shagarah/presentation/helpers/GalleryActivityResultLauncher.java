package com.dalrafen.shagarah.presentation.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.dalrafen.shagarah.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the gallery picker on an activity and hands the picked image URIs to the listener.
 * register() must run before the activity is started, e.g. in a field initialiser or onCreate.
 */
public class GalleryActivityResultLauncher {

    public interface OnPickGalleryImages {
        void onPickImages(List<Uri> uris);
        void onPickImagesError(String errorMsg);
    }

    private final AppCompatActivity activity;
    private final OnPickGalleryImages onPickGalleryImages;

    public GalleryActivityResultLauncher(AppCompatActivity activity, OnPickGalleryImages onPickGalleryImages) {
        this.activity = activity;
        this.onPickGalleryImages = onPickGalleryImages;
    }

    public ActivityResultLauncher<Intent> register() {
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Closing the gallery without picking is not an error.
            if (result.getResultCode() != Activity.RESULT_OK) return;
            Intent data = result.getData();
            List<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                // several images picked
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) onPickGalleryImages.onPickImagesError(activity.getString(R.string.image_not_identified_error_msg));
            else onPickGalleryImages.onPickImages(uris);
        });
    }
}
