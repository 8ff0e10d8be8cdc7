package com.dalrafen.shagarah.utils;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.dalrafen.shagarah.data.models.Review;
import com.dalrafen.shagarah.presentation.helpers.ReviewBottomSheetDialog;

/**
 * Asks the user to rate an answer after a like and hands the review to whoever observes
 * reviewLiveData.
 */
public class RatingDialog {

    public static MutableLiveData<Review> reviewLiveData = new MutableLiveData<>();

    public static void showRatingDialog(Activity activity) {
        // A fresh LiveData per dialog, so a screen that observes after showing never receives a
        // review given to another request.
        reviewLiveData = new MutableLiveData<>();
        new ReviewBottomSheetDialog(activity, reviewLiveData::setValue).show();
    }
}
