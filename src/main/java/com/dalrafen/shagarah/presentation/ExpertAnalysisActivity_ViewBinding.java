/*
 * Connects the views of an ExpertAnalysisActivity's layout to its fields and routes clicks to its
 * handler methods, then undoes both. The constructor looks up each view by id under a root view,
 * checks its type, assigns it to the activity, and for clickable views installs a debouncing
 * listener that calls one activity method; it also keeps its own reference to every clickable
 * view. unbind() nulls the activity's view fields and detaches every listener through those kept
 * references, and it can succeed only once per binding. All lookups are required, so a missing id
 * or a wrong view type throws while the constructor is still running.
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

public class ExpertAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard that rejects a second unbind.
   */
  private ExpertAnalysisActivity target;

  /**
   * The clickable views are held here rather than read back from the activity because several of
   * them, such as the attach, send-comment and back buttons, have no activity field, and unbind
   * still has to remove their listeners.
   */
  private View reviewButtonView;

  private View moreInfoButtonView;

  private View recordAudioCommentButtonView;

  private View showInstantAnalysisResultView;

  private View likeButtonView;

  private View dislikeButtonView;

  private View showRatingTargetView;

  private View attachButtonView;

  private View sendCommentButtonView;

  private View clickToSendReviewView;

  private View closeButtonView;

  private View showRatingButtonView;

  private View backButtonView;

  public ExpertAnalysisActivity_ViewBinding(ExpertAnalysisActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; before that
    // the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertAnalysisActivity_ViewBinding(final ExpertAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message, naming the field whose view was
    // missing or of the wrong type.
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.expert_analysis_result_textview, "field 'resultTextView'", TextView.class);
    target.mokaf7aProgramTextView = Utils.findRequiredViewAsType(source, R.id.suggested_mokaf7a_program_tv, "field 'mokaf7aProgramTextView'", TextView.class);
    target.tasmeedProgramTextView = Utils.findRequiredViewAsType(source, R.id.suggested_tasmeed_program_tv, "field 'tasmeedProgramTextView'", TextView.class);
    target.ndwiImageView = Utils.findRequiredViewAsType(source, R.id.ndmi_index_image_view, "field 'ndwiImageView'", ImageView.class);
    target.ndwiStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndmi_value_text_view, "field 'ndwiStatusTextView'", TextView.class);
    target.ndviImageView = Utils.findRequiredViewAsType(source, R.id.nvdi_index_image_view, "field 'ndviImageView'", ImageView.class);
    target.ndviStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndvi_value_text_view, "field 'ndviStatusTextView'", TextView.class);
    target.tempTextView = Utils.findRequiredViewAsType(source, R.id.temp_text_view, "field 'tempTextView'", TextView.class);
    target.weatherDescTextView = Utils.findRequiredViewAsType(source, R.id.weather_desc_text_view, "field 'weatherDescTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.humidity_text_view, "field 'humidityTextView'", TextView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'imagesViewPager'", ViewPager2.class);
    // A view that is both stored and clicked is looked up untyped first and cast afterwards, so
    // the same reference can be cast into the field, kept for unbind and given the listener; the
    // description names both the field and the method so a failure points at each.
    view = Utils.findRequiredView(source, R.id.review_button, "field 'reviewButton' and method 'onReviewClicked'");
    target.reviewButton = Utils.castView(view, R.id.review_button, "field 'reviewButton'", Button.class);
    reviewButtonView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click's reset
    // has run on the main thread, and that gate is shared by all such listeners, so two different
    // buttons tapped in the same moment fire only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_info_button, "field 'moreInfoButton' and method 'onMoreInfoButtonClicked'");
    target.moreInfoButton = Utils.castView(view, R.id.more_info_button, "field 'moreInfoButton'", Button.class);
    moreInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoButtonClicked();
      }
    });
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.commentsLayout = Utils.findRequiredView(source, R.id.comments_layout, "field 'commentsLayout'");
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.type_comment_edit_text, "field 'commentEditText'", EditText.class);
    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.comments_recyclerView, "field 'commentsRecyclerView'", RecyclerView.class);
    target.commentsProgressBar = Utils.findRequiredViewAsType(source, R.id.comments_progress_bar, "field 'commentsProgressBar'", ProgressBar.class);
    target.attachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachments_recyclerview, "field 'attachmentsRecyclerView'", RecyclerView.class);
    target.addCommentLayout = Utils.findRequiredView(source, R.id.add_comment_layout, "field 'addCommentLayout'");
    view = Utils.findRequiredView(source, R.id.record_audio_button, "field 'recordAudioCommentButton' and method 'onRecordCommentClicked'");
    target.recordAudioCommentButton = Utils.castView(view, R.id.record_audio_button, "field 'recordAudioCommentButton'", ImageButton.class);
    recordAudioCommentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_instant_analysis_result, "field 'showInstantAnalysisResult' and method 'onShowInstantAnalysisResultClicked'");
    target.showInstantAnalysisResult = Utils.castView(view, R.id.show_instant_analysis_result, "field 'showInstantAnalysisResult'", Button.class);
    showInstantAnalysisResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowInstantAnalysisResultClicked();
      }
    });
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
    // The rating view is stored as a plain View; its click listener calls the same handler as
    // show_rating_button further down, giving two ways to open the rating view.
    view = Utils.findRequiredView(source, R.id.show_rating_view, "field 'showRatingView' and method 'onShowRatingViewClicked'");
    target.showRatingView = view;
    showRatingTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRatingViewClicked();
      }
    });
    // The ScrollView type is checked here, so a layout that puts another view type under this id
    // fails at bind time rather than when the field is used.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    // Listener-only binding: the activity gets no field for this button, so the reference kept
    // here is the only way unbind can reach it.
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
    // The send-review, close and show-rating views are likewise bound only for their clicks, each
    // kept solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.click_to_send_review, "method 'onClickToSendReviewClicked'");
    clickToSendReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToSendReviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseRatingDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseRatingDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_rating_button, "method 'onShowRatingViewClicked'");
    showRatingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRatingViewClicked();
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
  }

  @Override
  public void unbind() {
    ExpertAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set by the constructor are nulled; views bound solely for clicks are not
    // activity fields and are handled below.
    target.resultTextView = null;
    target.mokaf7aProgramTextView = null;
    target.tasmeedProgramTextView = null;
    target.ndwiImageView = null;
    target.ndwiStatusTextView = null;
    target.ndviImageView = null;
    target.ndviStatusTextView = null;
    target.tempTextView = null;
    target.weatherDescTextView = null;
    target.humidityTextView = null;
    target.imagesViewPager = null;
    target.reviewButton = null;
    target.moreInfoButton = null;
    target.commentsLayout = null;
    target.commentEditText = null;
    target.commentsRecyclerView = null;
    target.commentsProgressBar = null;
    target.attachmentsRecyclerView = null;
    target.addCommentLayout = null;
    target.recordAudioCommentButton = null;
    target.showInstantAnalysisResult = null;
    target.nvdiCardView = null;
    target.ndwiCardView = null;
    target.weatherCardView = null;
    target.likeButton = null;
    target.dislikeButton = null;
    target.ratingLayout = null;
    target.showRatingView = null;
    target.parent = null;

    // Each anonymous listener captures the activity, so clearing listeners stops views that
    // outlive this binding from keeping the activity reachable; the kept references are nulled in
    // the same step.
    reviewButtonView.setOnClickListener(null);
    reviewButtonView = null;
    moreInfoButtonView.setOnClickListener(null);
    moreInfoButtonView = null;
    recordAudioCommentButtonView.setOnClickListener(null);
    recordAudioCommentButtonView = null;
    showInstantAnalysisResultView.setOnClickListener(null);
    showInstantAnalysisResultView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    dislikeButtonView.setOnClickListener(null);
    dislikeButtonView = null;
    showRatingTargetView.setOnClickListener(null);
    showRatingTargetView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
    sendCommentButtonView.setOnClickListener(null);
    sendCommentButtonView = null;
    clickToSendReviewView.setOnClickListener(null);
    clickToSendReviewView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    showRatingButtonView.setOnClickListener(null);
    showRatingButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
