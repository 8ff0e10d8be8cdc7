/*
 * Binds the expert analysis request screen's views to fields of ExpertAnalysisRequestActivity and
 * connects button clicks to its handler methods. The constructor looks up each view by resource id
 * inside a source view and stores it in the activity's fields. For clickable views it also
 * attaches a debouncing listener that calls the matching activity method. It keeps those clickable
 * views in this object's own fields so that unbind can later detach their listeners and null every
 * field it set. Construction must happen once the activity's layout is in place, and unbind may
 * run only once.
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

public class ExpertAnalysisRequestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how a second unbind
   * call is detected.
   */
  private ExpertAnalysisRequestActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener and is kept only so unbind
   * can remove that listener. Where the activity has a matching field, it is the same view object.
   */
  private View playButtonClickView;

  private View pauseButtonClickView;

  private View previousButtonClickView;

  private View analysisButtonClickView;

  private View showInstantAnalysisResultClickView;

  private View showPreviousAdminAnalysisResultClickView;

  private View recordAudioCommentButtonClickView;

  /**
   * The attach, send-comment and back views get no field in the activity, so these references are
   * the only hold this class keeps on them.
   */
  private View attachButtonClickView;

  private View sendCommentButtonClickView;

  private View backButtonClickView;

  /**
   * Uses the window's decor view, the root above the activity's content, so every id in the
   * inflated layout can be found. Calling this before the activity sets its content view makes the
   * required lookups fail.
   */
  public ExpertAnalysisRequestActivity_ViewBinding(ExpertAnalysisRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups eagerly in one pass. A missing id or a view of the wrong class throws here,
   * and the quoted description string is what the error message names.
   */
  public ExpertAnalysisRequestActivity_ViewBinding(final ExpertAnalysisRequestActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view between lookup, cast and listener
    // setup.
    View view;
    target.questionsViewPager = Utils.findRequiredViewAsType(source, R.id.questions_viewPager, "field 'questionsViewPager'", ViewPager2.class);
    target.requestImagesViewPager = Utils.findRequiredViewAsType(source, R.id.request_images_viewpager, "field 'requestImagesViewPager'", ViewPager2.class);
    target.requestStatusTextView = Utils.findRequiredViewAsType(source, R.id.request_status_value_text_view, "field 'requestStatusTextView'", TextView.class);
    target.timestampTextView = Utils.findRequiredViewAsType(source, R.id.timestamp_value_text_view, "field 'timestampTextView'", TextView.class);
    target.requestQuestionTextView = Utils.findRequiredViewAsType(source, R.id.request_question_value_text_view, "field 'requestQuestionTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'typeTextView'", TextView.class);
    target.catTextView = Utils.findRequiredViewAsType(source, R.id.cat_text_view, "field 'catTextView'", TextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.audioQuestionView = Utils.findRequiredView(source, R.id.play_audio_item_layout, "field 'audioQuestionView'");
    // Clickable views follow a three-step pattern: find the view once, cast it for the activity
    // field, then keep the same uncast reference for later listener removal.
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlayButton'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    playButtonClickView = view;
    // The debouncing listener drops clicks that arrive before its posted reset runs on the main
    // thread, so a rapid double tap calls onPlayButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseButton, "field 'pauseButton' and method 'onPauseClicked'");
    target.pauseButton = Utils.castView(view, R.id.pauseButton, "field 'pauseButton'", ImageButton.class);
    pauseButtonClickView = view;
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
    // nextButton gets a field but no listener here, as does deleteAudioButton below, so clicks on
    // them reach no handler from this class.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.previous_button, "field 'previousButton' and method 'onPreviousClicked'");
    target.previousButton = Utils.castView(view, R.id.previous_button, "field 'previousButton'", Button.class);
    previousButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onPreviousClicked receives the clicked view.
        target.onPreviousClicked(p0);
      }
    });
    target.fromProgressTextView = Utils.findRequiredViewAsType(source, R.id.from_tv, "field 'fromProgressTextView'", TextView.class);
    target.toProgressTextView = Utils.findRequiredViewAsType(source, R.id.to_tv, "field 'toProgressTextView'", TextView.class);
    target.deleteAudioButton = Utils.findRequiredViewAsType(source, R.id.delete_audio_button, "field 'deleteAudioButton'", ImageButton.class);
    target.analysisSurveyLayout = Utils.findRequiredView(source, R.id.analysis_survey_cardview, "field 'analysisSurveyLayout'");
    view = Utils.findRequiredView(source, R.id.analysis_button, "field 'analysisButton' and method 'onAnalysisClicked'");
    target.analysisButton = Utils.castView(view, R.id.analysis_button, "field 'analysisButton'", Button.class);
    analysisButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnalysisClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_instant_analysis_result, "field 'showInstantAnalysisResult' and method 'onShowInstantAnalysisResultClicked'");
    target.showInstantAnalysisResult = Utils.castView(view, R.id.show_instant_analysis_result, "field 'showInstantAnalysisResult'", Button.class);
    showInstantAnalysisResultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowInstantAnalysisResultClicked();
      }
    });
    // The activity field showPreviousAgricultureAnalysis is bound from the
    // show_previous_admin_analysis_result id, and onShowAdminAnalysisResult handles its clicks.
    // Searching by one of these names alone will not find the others.
    view = Utils.findRequiredView(source, R.id.show_previous_admin_analysis_result, "field 'showPreviousAgricultureAnalysis' and method 'onShowAdminAnalysisResult'");
    target.showPreviousAgricultureAnalysis = Utils.castView(view, R.id.show_previous_admin_analysis_result, "field 'showPreviousAgricultureAnalysis'", Button.class);
    showPreviousAdminAnalysisResultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAdminAnalysisResult();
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
    recordAudioCommentButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordCommentClicked();
      }
    });
    // Bound only for its click handler: the description names a method and no field, so the
    // activity holds no reference to this view.
    view = Utils.findRequiredView(source, R.id.attach_button, "method 'onAttachClicked'");
    attachButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_comment_button, "method 'onSendCommentClicked'");
    sendCommentButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Reverses the constructor: nulls every activity field it set, then detaches every listener it
   * attached. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ExpertAnalysisRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails on the null check above instead of
    // touching already-nulled click views.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object is
    // still referenced.
    target.questionsViewPager = null;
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
    target.nextButton = null;
    target.previousButton = null;
    target.fromProgressTextView = null;
    target.toProgressTextView = null;
    target.deleteAudioButton = null;
    target.analysisSurveyLayout = null;
    target.analysisButton = null;
    target.showInstantAnalysisResult = null;
    target.showPreviousAgricultureAnalysis = null;
    target.commentsLayout = null;
    target.commentEditText = null;
    target.commentsRecyclerView = null;
    target.commentsProgressBar = null;
    target.attachmentsRecyclerView = null;
    target.addCommentLayout = null;
    target.recordAudioCommentButton = null;

    // Each listener is an anonymous class holding target, so it is removed before the reference is
    // dropped. Otherwise a view still alive would keep the activity reachable and could route a
    // click to it after unbind.
    playButtonClickView.setOnClickListener(null);
    playButtonClickView = null;
    pauseButtonClickView.setOnClickListener(null);
    pauseButtonClickView = null;
    previousButtonClickView.setOnClickListener(null);
    previousButtonClickView = null;
    analysisButtonClickView.setOnClickListener(null);
    analysisButtonClickView = null;
    showInstantAnalysisResultClickView.setOnClickListener(null);
    showInstantAnalysisResultClickView = null;
    showPreviousAdminAnalysisResultClickView.setOnClickListener(null);
    showPreviousAdminAnalysisResultClickView = null;
    recordAudioCommentButtonClickView.setOnClickListener(null);
    recordAudioCommentButtonClickView = null;
    attachButtonClickView.setOnClickListener(null);
    attachButtonClickView = null;
    sendCommentButtonClickView.setOnClickListener(null);
    sendCommentButtonClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
