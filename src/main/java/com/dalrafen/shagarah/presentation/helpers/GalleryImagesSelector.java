/*
 * Lets the user pick up to four gallery images through an activity-result launcher and validates
 * each returned URI. onPickImages adds the batch size to pickedImagesNum and sends every URI to
 * validation. onImagePickedUp appends valid URIs while fewer than four are held and notifies the
 * callback; a rejection lowers pickedImagesNum. showImages refreshes the pager only once every
 * picked URI is accounted for or four are held.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Image;

import java.util.List;

public class GalleryImagesSelector extends ImagesSelector implements GalleryActivityResultLauncher.OnPickGalleryImages {
    private Context context;
    /**
     * Count of URIs expected to end up in imagesUris. It grows with each picked batch and shrinks
     * with each rejection.
     */
    private int pickedImagesNum;
    private ActivityResultLauncher openGalleryLauncher;
    private static final int MAX_IMAGES_NUM = 4;


    public GalleryImagesSelector(Context context, ViewPager2 viewPager2, ImagesSelectorCallback imagesSelectorCallback){
        super(context, viewPager2, MAX_IMAGES_NUM);
        this.context = context;
        this.imagesSelectorCallback = imagesSelectorCallback;

        // The cast requires the context to be an AppCompatActivity; any other context throws
        // ClassCastException.
        openGalleryLauncher = new GalleryActivityResultLauncher((AppCompatActivity)context, this).register();

        setImagesAdapter();
    }

    public GalleryImagesSelector(Context context) {
        // This constructor uses a throwaway ViewPager2, sets no adapter and no callback.
        // setImagesSelectorCallback supplies the callback afterwards.
        super(context, new ViewPager2(context), MAX_IMAGES_NUM);
        this.context = context;

        openGalleryLauncher = new GalleryActivityResultLauncher((AppCompatActivity)context, this).register();
    }

    public void setImagesSelectorCallback(ImagesSelectorCallback callback) {
        super.imagesSelectorCallback = callback;
    }

    @Override
    public void pickupImage(Uri uri) {
        validateImage(uri);
    }

    @Override
    public void openImagesSelector() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        // setAction replaces ACTION_PICK, so the launched intent is ACTION_GET_CONTENT for images
        // with multiple selection allowed.
        intent.setAction(Intent.ACTION_GET_CONTENT);

        openGalleryLauncher.launch(intent);
    }

    @Override
    public void onImagePickedUp(Uri imageUri, boolean isValid) {
        if(isValid){
            // Once four are held, further valid URIs are dropped without any callback.
            if(imagesUris.size() < MAX_IMAGES_NUM) {
                imagesUris.add(imageUri.toString());
                imagesSelectorCallback.onImageAdded(imageUri, capturedImagesCount);
                capturedImagesCount++;

                showImages();
            }

        }
        else{
            // Is not plant images
            if (imageUri == null){
                onError(context.getString(R.string.image_not_identified_error_msg));
                // Lowering the expected count lets showImages fire once the remaining URIs are in.
                // For example, 3 picked with 1 rejected leaves 2, and the second accepted URI then
                // matches it.
                pickedImagesNum--;
            }
            else {
                onError(context.getString(R.string.not_plant_image_error_msg));
                pickedImagesNum--;
            }
            // showImages runs after a rejection as well, in case it was the last URI outstanding.
            showImages();
        }

    }

    @Override
    public void showImages() {
        // Shows nothing until imagesUris has caught up with pickedImagesNum or reached four. For
        // example, 3 picked with none rejected waits for size 3.
        if ((imagesUris.size() == pickedImagesNum) || (imagesUris.size() == MAX_IMAGES_NUM)) {
            // The loop starts at images.size(), so only URIs not yet turned into Image entries are
            // added.
            for (int i = images.size(); i < imagesUris.size(); i++) {
                Image image = new Image();
                image.setUrl(imagesUris.get(i));

                Location location = getImageLocation();
                if (location != null) {
                    image.setLatitude(location.getLatitude());
                    image.setLongitude(location.getLongitude());
                }
                images.add(image);
            }

            getImagesAdapter().setImages(images);
            getImagesAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPickImages(List<Uri> urls) {
        // The count is added to, never reset, so it builds up across repeated pickups.
        pickedImagesNum = pickedImagesNum + urls.size();
        for(Uri uri : urls){
            pickupImage(uri);
        }
    }

    @Override
    public void onPickImagesError(String errorMsg) {
        onError(errorMsg);
        // After an error the picker is launched again straight away.
        openImagesSelector();
    }
}
