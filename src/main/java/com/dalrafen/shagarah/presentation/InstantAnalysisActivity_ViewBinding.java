/*
 * Binds the views of InstantAnalysisActivity's layout to the activity's fields and sends their
 * clicks to its handler methods, using Butter Knife helpers. The constructor looks up each id
 * under a root view and stores the found view in the matching activity field. For clickable ids,
 * it also installs a debouncing listener that calls one activity method. Click targets are kept in
 * this object's own fields so that unbind can later detach their listeners. Binding must happen
 * after the activity's layout exists, and unbind may run only once, leaving the bound activity
 * fields null.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class InstantAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. Unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private InstantAnalysisActivity target;

  /**
   * Each clickable view is remembered here only so unbind can remove its listener. Several of
   * them, such as the recommendations, attach, send and back views, have no activity field at all.
   */
  private View treatmentButtonView;
  private View recordAudioButtonView;
  private View forwardRequestButtonView;
  private View reviewButtonView;
  private View likeButtonView;
  private View dislikeButtonView;
  /**
   * Both this view and showRatingButtonView trigger onShowRatingViewClicked, but each has its own
   * listener to detach.
   */
  private View showRatingTargetView;
  private View recommendationsButtonView;
  private View ndmiRecommendationsButtonView;
  private View attachButtonView;
  private View sendCommentButtonView;
  private View backButtonView;
  private View clickToSendReviewView;
  private View closeButtonView;
  private View showRatingButtonView;

  /**
   * Searches the window's decor view, which holds the content set by setContentView. The layout
   * must already be set, or the required lookups throw.
   */
  public InstantAnalysisActivity_ViewBinding(InstantAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws immediately, with the quoted description naming the
   * field or method. A layout change that drops or retypes one of these ids therefore breaks the
   * activity at bind time, not on first use.
   */
  public InstantAnalysisActivity_ViewBinding(final InstantAnalysisActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view for both the cast into the typed
    // field and the listener registration.
    View view;
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    // The field name says ndwi, but it is bound to ndmi_index_image_view; the status text view and
    // card view below follow the same pairing.
    target.ndwiImageView = Utils.findRequiredViewAsType(source, R.id.ndmi_index_image_view, "field 'ndwiImageView'", ImageView.class);
    target.ndwiStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndmi_value_text_view, "field 'ndwiStatusTextView'", TextView.class);
    target.ndviImageView = Utils.findRequiredViewAsType(source, R.id.nvdi_index_image_view, "field 'ndviImageView'", ImageView.class);
    target.ndviStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndvi_value_text_view, "field 'ndviStatusTextView'", TextView.class);
    target.tempTextView = Utils.findRequiredViewAsType(source, R.id.temp_text_view, "field 'tempTextView'", TextView.class);
    target.weatherDescTextView = Utils.findRequiredViewAsType(source, R.id.weather_desc_text_view, "field 'weatherDescTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.humidity_text_view, "field 'humidityTextView'", TextView.class);
    target.diseaseTextView = Utils.findRequiredViewAsType(source, R.id.disease_text_view, "field 'diseaseTextView'", TextView.class);
    target.diseaseAccuracyTextView = Utils.findRequiredViewAsType(source, R.id.disease_accuracy_textview, "field 'diseaseAccuracyTextView'", TextView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'imagesViewPager'", ViewPager2.class);
    // When a view is both a field and a click target, the description names both, so a failure
    // message shows every binding that needed the id.
    view = Utils.findRequiredView(source, R.id.treatment_button, "field 'moreInfoButton' and method 'onMoreInfoButtonClicked'");
    target.moreInfoButton = Utils.castView(view, R.id.treatment_button, "field 'moreInfoButton'", Button.class);
    treatmentButtonView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a quick double tap
    // runs onMoreInfoButtonClicked once. The anonymous listener captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoButtonClicked();
      }
    });
    target.commentsLayout = Utils.findRequiredView(source, R.id.comments_layout, "field 'commentsLayout'");
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.type_comment_edit_text, "field 'commentEditText'", EditText.class);
    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.comments_recyclerView, "field 'commentsRecyclerView'", RecyclerView.class);
    target.commentsProgressBar = Utils.findRequiredViewAsType(source, R.id.comments_progress_bar, "field 'commentsProgressBar'", ProgressBar.class);
    target.attachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachments_recyclerview, "field 'attachmentsRecyclerView'", RecyclerView.class);
    target.addCommentLayout = Utils.findRequiredView(source, R.id.add_comment_layout, "field 'addCommentLayout'");
    view = Utils.findRequiredView(source, R.id.record_audio_button, "field 'recordAudioCommentButton' and method 'onRecordCommentClicked'");
    target.recordAudioCommentButton = Utils.castView(view, R.id.record_audio_button, "field 'recordAudioCommentButton'", ImageButton.class);
    recordAudioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_request_button, "field 'forwardRequestButton' and method 'onForwardRequestClicked'");
    target.forwardRequestButton = Utils.castView(view, R.id.forward_request_button, "field 'forwardRequestButton'", Button.class);
    forwardRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardRequestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.review_button, "field 'reviewButton' and method 'onReviewClicked'");
    target.reviewButton = Utils.castView(view, R.id.review_button, "field 'reviewButton'", Button.class);
    reviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClicked();
      }
    });
    target.forwardRequestHint = Utils.findRequiredViewAsType(source, R.id.forward_request_hint, "field 'forwardRequestHint'", TextView.class);
    // Plain View fields need no cast, so findRequiredView alone is used for the card and layout
    // containers.
    target.nvdiCardView = Utils.findRequiredView(source, R.id.nvdi_card_view, "field 'nvdiCardView'");
    target.ndwiCardView = Utils.findRequiredView(source, R.id.ndmi_card_view, "field 'ndwiCardView'");
    target.weatherCardView = Utils.findRequiredView(source, R.id.weather_card_view, "field 'weatherCardView'");
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'onLikeClicked'");
    target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", ImageButton.class);
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_button, "field 'dislikeButton' and method 'onDislikeClicked'");
    target.dislikeButton = Utils.castView(view, R.id.dislike_button, "field 'dislikeButton'", ImageButton.class);
    dislikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDislikeClicked();
      }
    });
    target.ratingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'ratingLayout'");
    // The activity field is an untyped View, so the view is assigned without castView. Clicks here
    // and on show_rating_button reach the same handler.
    view = Utils.findRequiredView(source, R.id.show_rating_view, "field 'showRatingView' and method 'onShowRatingViewClicked'");
    target.showRatingView = view;
    showRatingTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRatingViewClicked();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    target.ratingQuestion = Utils.findRequiredViewAsType(source, R.id.rating_question, "field 'ratingQuestion'", TextView.class);
    target.ratingCollapsedQuestion = Utils.findRequiredViewAsType(source, R.id.rating_collapsed_question, "field 'ratingCollapsedQuestion'", TextView.class);
    // From here on the ids are click targets only: the activity gets no field for them, and the
    // reference kept in this class is what unbind uses to detach them.
    view = Utils.findRequiredView(source, R.id.recommendations_button, "method 'onNdviRecommendationsButtonClicked'");
    recommendationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNdviRecommendationsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ndmi_recommendations_button, "method 'onNdmiRecommendationsButtonClicked'");
    ndmiRecommendationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNdmiRecommendationsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_button, "method 'onAttachClicked'");
    attachButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_comment_button, "method 'onSendCommentClicked'");
    sendCommentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_to_send_review, "method 'onClickToSendReviewClicked'");
    clickToSendReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToSendReviewClicked();
      }
    });
    // The close button dismisses the rating UI through onCloseRatingDialog. Like the other
    // listeners, it is debounced.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseRatingDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseRatingDialog();
      }
    });
    // A second trigger for onShowRatingViewClicked, with its own listener and its own detach step
    // in unbind.
    view = Utils.findRequiredView(source, R.id.show_rating_button, "method 'onShowRatingViewClicked'");
    showRatingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRatingViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstantAnalysisActivity target = this.target;
    // The first call nulls target, so any later call fails here; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps, so a retry after a partial failure is refused rather than
    // repeated.
    this.target = null;

    target.mainLayout = null;
    target.ndwiImageView = null;
    target.ndwiStatusTextView = null;
    target.ndviImageView = null;
    target.ndviStatusTextView = null;
    target.tempTextView = null;
    target.weatherDescTextView = null;
    target.humidityTextView = null;
    target.diseaseTextView = null;
    target.diseaseAccuracyTextView = null;
    target.imagesViewPager = null;
    target.moreInfoButton = null;
    target.commentsLayout = null;
    target.commentEditText = null;
    target.commentsRecyclerView = null;
    target.commentsProgressBar = null;
    target.attachmentsRecyclerView = null;
    target.addCommentLayout = null;
    target.recordAudioCommentButton = null;
    target.forwardRequestButton = null;
    target.reviewButton = null;
    target.forwardRequestHint = null;
    target.nvdiCardView = null;
    target.ndwiCardView = null;
    target.weatherCardView = null;
    target.likeButton = null;
    target.dislikeButton = null;
    target.ratingLayout = null;
    target.showRatingView = null;
    target.parent = null;
    target.ratingQuestion = null;
    target.ratingCollapsedQuestion = null;

    // Passing null drops the anonymous listener that captured the activity. The field is then
    // nulled, so this object stops holding the view as well.
    treatmentButtonView.setOnClickListener(null);
    treatmentButtonView = null;
    recordAudioButtonView.setOnClickListener(null);
    recordAudioButtonView = null;
    forwardRequestButtonView.setOnClickListener(null);
    forwardRequestButtonView = null;
    reviewButtonView.setOnClickListener(null);
    reviewButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    dislikeButtonView.setOnClickListener(null);
    dislikeButtonView = null;
    showRatingTargetView.setOnClickListener(null);
    showRatingTargetView = null;
    recommendationsButtonView.setOnClickListener(null);
    recommendationsButtonView = null;
    ndmiRecommendationsButtonView.setOnClickListener(null);
    ndmiRecommendationsButtonView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
    sendCommentButtonView.setOnClickListener(null);
    sendCommentButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    clickToSendReviewView.setOnClickListener(null);
    clickToSendReviewView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    showRatingButtonView.setOnClickListener(null);
    showRatingButtonView = null;
  }
}
