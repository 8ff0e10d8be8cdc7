/*
 * Binds a ReviewBottomSheetDialog. It fills analysisRating and reviewEditText, and routes
 * add_review_button clicks, debounced, to onAddReviewClicked. unbind clears both fields and the
 * button's listener, and may run only once.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ReviewBottomSheetDialog_ViewBinding implements Unbinder {
  private ReviewBottomSheetDialog target;

  private View view2131361884;

  /**
   * The single-argument form searches the dialog window's decor view, which holds the content from
   * setContentView, so it works only after that call.
   */
  public ReviewBottomSheetDialog_ViewBinding(ReviewBottomSheetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewBottomSheetDialog_ViewBinding(final ReviewBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class, so the
    // layout must declare these ids with matching widget types.
    target.analysisRating = Utils.findRequiredViewAsType(source, R.id.analysis_rating, "field 'analysisRating'", RatingBar.class);
    target.reviewEditText = Utils.findRequiredViewAsType(source, R.id.review_edit_text, "field 'reviewEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_review_button, "method 'onAddReviewClicked'");
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewBottomSheetDialog target = this.target;
    // Taking target into a local first lets the fields be nulled after this.target is cleared; a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.analysisRating = null;
    target.reviewEditText = null;

    view2131361884.setOnClickListener(null);
    view2131361884 = null;
  }
}
