/*
 * Finds the activity's views by resource id under a root view and stores them in the activity's
 * fields, casting each to its field's type. Seven clickable views also get a
 * DebouncingOnClickListener that forwards the click to a method on the activity. The uncast
 * reference to each of those seven views is kept in a private field, because unbind must remove
 * their listeners after the activity's own fields are cleared. unbind nulls every bound field and
 * listener, and it can succeed only once per instance.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class NotAnsweredRequestViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Clearing it to null in unbind is what marks this binding as used up,
   * so a second unbind call throws.
   */
  private NotAnsweredRequestViewActivity target;

  /**
   * This field and the six below it hold the views that carry click listeners. unbind needs them
   * to detach those listeners, since some of these views have no field on the activity, for
   * example the attach, send and back buttons.
   */
  private View playButtonView;

  private View pauseButtonView;

  private View recordAudioCommentButtonView;

  private View showInstantAnalysisResultView;

  private View attachButtonView;

  private View sendCommentButtonView;

  private View backButtonView;

  public NotAnsweredRequestViewActivity_ViewBinding(
      NotAnsweredRequestViewActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found. The layout must already be inflated, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NotAnsweredRequestViewActivity_ViewBinding(
      final NotAnsweredRequestViewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Each findRequiredViewAsType call looks up the id and casts the result. The quoted text
    // appears only in the exception thrown when the view is missing or has the wrong type.
    target.requestImagesViewPager = Utils.findRequiredViewAsType(source, R.id.request_images_viewpager, "field 'requestImagesViewPager'", ViewPager2.class);
    target.requestStatusTextView = Utils.findRequiredViewAsType(source, R.id.request_status_value_text_view, "field 'requestStatusTextView'", TextView.class);
    target.timestampTextView = Utils.findRequiredViewAsType(source, R.id.timestamp_value_text_view, "field 'timestampTextView'", TextView.class);
    target.requestQuestionTextView = Utils.findRequiredViewAsType(source, R.id.request_question_value_text_view, "field 'requestQuestionTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'typeTextView'", TextView.class);
    target.catTextView = Utils.findRequiredViewAsType(source, R.id.cat_text_view, "field 'catTextView'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.audioQuestionView = Utils.findRequiredView(source, R.id.play_audio_item_layout, "field 'audioQuestionView'");
    // The view is looked up once, cast separately for the typed field, and kept uncast for unbind.
    // The description names both the field and the method because both depend on this one view.
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlayButton'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    playButtonView = view;
    // The anonymous listener captures the final target, so the listener keeps the activity
    // reachable until unbind removes it. Debouncing collapses rapid repeated taps into one call of
    // onPlayButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseButton, "field 'pauseButton' and method 'onPauseClicked'");
    target.pauseButton = Utils.castView(view, R.id.pauseButton, "field 'pauseButton'", ImageButton.class);
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked();
      }
    });
    target.audioProgressTextView = Utils.findRequiredViewAsType(source, R.id.audio_progress_textview, "field 'audioProgressTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.audioLengthTextView = Utils.findRequiredViewAsType(source, R.id.audio_length_textview, "field 'audioLengthTextView'", TextView.class);
    target.surveyQuestionLayout = Utils.findRequiredView(source, R.id.other_question_layout, "field 'surveyQuestionLayout'");
    target.q1TextView = Utils.findRequiredViewAsType(source, R.id.q1_label, "field 'q1TextView'", TextView.class);
    target.q2TextView = Utils.findRequiredViewAsType(source, R.id.q2_label, "field 'q2TextView'", TextView.class);
    target.q3TextView = Utils.findRequiredViewAsType(source, R.id.q3_label, "field 'q3TextView'", TextView.class);
    target.q4TextView = Utils.findRequiredViewAsType(source, R.id.q4_label, "field 'q4TextView'", TextView.class);
    target.q1SurveyAnswer = Utils.findRequiredViewAsType(source, R.id.q1_label_answer, "field 'q1SurveyAnswer'", TextView.class);
    target.q2SurveyAnswer = Utils.findRequiredViewAsType(source, R.id.q2_label_answer, "field 'q2SurveyAnswer'", TextView.class);
    target.q3SurveyAnswer = Utils.findRequiredViewAsType(source, R.id.q3_label_answer, "field 'q3SurveyAnswer'", TextView.class);
    target.q4SurveyAnswer = Utils.findRequiredViewAsType(source, R.id.q4_label_answer, "field 'q4SurveyAnswer'", TextView.class);
    target.textProblemLayout = Utils.findRequiredView(source, R.id.text_problem_layout, "field 'textProblemLayout'");
    // This button gets a field only; no click listener is attached to it here.
    target.deleteAudioButton = Utils.findRequiredViewAsType(source, R.id.delete_audio_button, "field 'deleteAudioButton'", ImageButton.class);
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
    // The attach, send and back buttons have no activity field, only a listener. The description
    // therefore mentions just the method.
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
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the fields below can still be nulled after
    // this.target is set to null.
    NotAnsweredRequestViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field filled by the constructor, so the activity no longer holds views once
    // unbind returns.
    target.requestImagesViewPager = null;
    target.requestStatusTextView = null;
    target.timestampTextView = null;
    target.requestQuestionTextView = null;
    target.typeTextView = null;
    target.catTextView = null;
    target.audioQuestionView = null;
    target.playButton = null;
    target.pauseButton = null;
    target.audioProgressTextView = null;
    target.seekBar = null;
    target.audioLengthTextView = null;
    target.surveyQuestionLayout = null;
    target.q1TextView = null;
    target.q2TextView = null;
    target.q3TextView = null;
    target.q4TextView = null;
    target.q1SurveyAnswer = null;
    target.q2SurveyAnswer = null;
    target.q3SurveyAnswer = null;
    target.q4SurveyAnswer = null;
    target.textProblemLayout = null;
    target.deleteAudioButton = null;
    target.commentsLayout = null;
    target.commentEditText = null;
    target.commentsRecyclerView = null;
    target.commentsProgressBar = null;
    target.attachmentsRecyclerView = null;
    target.addCommentLayout = null;
    target.recordAudioCommentButton = null;
    target.showInstantAnalysisResult = null;

    // These seven references are always set by the constructor, so they are not null here.
    // Removing each listener first drops the listener's hold on the activity; the reference is
    // then released.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
    recordAudioCommentButtonView.setOnClickListener(null);
    recordAudioCommentButtonView = null;
    showInstantAnalysisResultView.setOnClickListener(null);
    showInstantAnalysisResultView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
    sendCommentButtonView.setOnClickListener(null);
    sendCommentButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
