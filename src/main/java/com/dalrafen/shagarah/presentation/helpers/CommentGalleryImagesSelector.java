package com.dalrafen.shagarah.presentation.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Gallery selector for comment attachments that does not extend ImagesSelector. Picked URIs go
 * straight to the callback without validation.
 */
public class CommentGalleryImagesSelector implements GalleryActivityResultLauncher.OnPickGalleryImages {

    private ImagesSelector.ImagesSelectorCallback imagesSelectorCallback;
    private final ActivityResultLauncher<Intent> openGalleryLauncher;

    /**
     * The context must be an AppCompatActivity that is not started yet, since the gallery result
     * is registered here.
     */
    public CommentGalleryImagesSelector(Context context) {
        openGalleryLauncher = new GalleryActivityResultLauncher((AppCompatActivity) context, this).register();
    }

    public void setImagesSelectorCallback(ImagesSelector.ImagesSelectorCallback callback) {
        this.imagesSelectorCallback = callback;
    }

    public void openImagesSelector() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        openGalleryLauncher.launch(intent);
    }

    @Override
    public void onPickImages(List<Uri> uris) {
        for (Uri uri : uris) {
            imagesSelectorCallback.onImageAdded(uri, uris.size());
        }
    }

    @Override
    public void onPickImagesError(String errorMsg) {
        imagesSelectorCallback.onImageSelectedError(errorMsg);
    }
}
