/*
 * A bottom sheet that collects a star rating and a text review. The constructor sets the layout
 * and then binds the views, so analysisRating and reviewEditText are filled before any click can
 * happen. The add button builds a Review from both inputs and hands it to the callback. It then
 * dismisses the sheet and shows a success toast.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.content.Context;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Review;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ReviewBottomSheetDialog extends BottomSheetDialog {

    private final ReviewCallback reviewCallback;
    @BindView(R.id.analysis_rating)
    RatingBar analysisRating;
    @BindView(R.id.review_edit_text)
    EditText reviewEditText;


    public ReviewBottomSheetDialog(Context context, ReviewCallback reviewCallback) {
        super(context);


        setContentView(R.layout.review_dialog);

        // Binding has to follow setContentView, because it searches the dialog window for the
        // views that setContentView placed there.
        ButterKnife.bind(this);

        this.reviewCallback = reviewCallback;
    }

    @OnClick(R.id.add_review_button)
    public void onAddReviewClicked() {
        // The Review takes the bar's current rating and the text as typed, which is an empty
        // string when nothing was entered. The toast appears after the callback returns, whatever
        // the callback did with the review.
        Review review = new Review();
        review.setRating(analysisRating.getRating());
        review.setReview(reviewEditText.getText().toString());
        reviewCallback.onAddRating(review);
        dismiss();
        Toast.makeText(getContext(), R.string.review_is_adding_successfully, Toast.LENGTH_SHORT).show();
    }

    public interface ReviewCallback {
        void onAddRating(Review review);
    }
}
