/*
 * Connects a ReviewRequestActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners that call the activity's handler
 * methods, and unbind reverses all of it. The six views that get listeners are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. Binding happens once, after the layout is set. Unbind may then be called once; a second
 * call throws.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ReviewRequestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity only between construction and unbind, so a null target marks the
   * binding as already released.
   */
  private ReviewRequestActivity target;

  /**
   * Each of these view fields exists only to reach the clicked view again in unbind. The
   * activity-side field, where there is one, is nulled separately.
   */
  private View recordAudioButtonView;

  private View playButtonView;

  private View pauseButtonView;

  private View deleteAudioButtonView;

  private View sendRequestButtonView;

  private View backButtonView;

  /**
   * Uses the window's decor view as the search root, so any matching id in the whole window
   * hierarchy is found. The layout must already be set, or the required-view lookups fail.
   */
  public ReviewRequestActivity_ViewBinding(ReviewRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewRequestActivity_ViewBinding(final ReviewRequestActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id throws IllegalStateException with the quoted
    // description in its message, and the AsType variants also throw if the found view is not of
    // the given class.
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.request_images_viewpager, "field 'imagesViewPager'", ViewPager2.class);
    target.planetCatEditText = Utils.findRequiredViewAsType(source, R.id.planet_cat_value_edit_text, "field 'planetCatEditText'", EditText.class);
    target.questionDescEditText = Utils.findRequiredViewAsType(source, R.id.question_desc_value_edit_text, "field 'questionDescEditText'", EditText.class);
    target.recordAudioLayout = Utils.findRequiredView(source, R.id.record_audio_layout, "field 'recordAudioLayout'");
    // This view both fills a field and gets a listener, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.record_audio_button, "field 'recordAudioButton' and method 'onRecordQuestionAudioClicked'");
    target.recordAudioButton = Utils.castView(view, R.id.record_audio_button, "field 'recordAudioButton'", ImageButton.class);
    recordAudioButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordQuestionAudioClicked();
      }
    });
    target.playAudioLayout = Utils.findRequiredView(source, R.id.play_audio_item_layout, "field 'playAudioLayout'");
    target.audioRecordProgress = Utils.findRequiredViewAsType(source, R.id.audio_record_progress_textview, "field 'audioRecordProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlayButton'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    playButtonView = view;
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The delete, send and back buttons have no activity field. Only their listeners bind them, so
    // these three views are reachable afterwards solely through this object's fields.
    view = Utils.findRequiredView(source, R.id.delete_audio_button, "method 'onDeleteAudioClicked'");
    deleteAudioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAudioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_request_button, "method 'onSendRequestClicked'");
    sendRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendRequestClicked();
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
    ReviewRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of nulling
    // fields twice.
    this.target = null;

    target.mainLayout = null;
    target.imagesViewPager = null;
    target.planetCatEditText = null;
    target.questionDescEditText = null;
    target.recordAudioLayout = null;
    target.recordAudioButton = null;
    target.playAudioLayout = null;
    target.audioRecordProgress = null;
    target.playButton = null;
    target.pauseButton = null;
    target.audioProgressTextView = null;
    target.seekBar = null;
    target.audioLengthTextView = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    recordAudioButtonView.setOnClickListener(null);
    recordAudioButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
    deleteAudioButtonView.setOnClickListener(null);
    deleteAudioButtonView = null;
    sendRequestButtonView.setOnClickListener(null);
    sendRequestButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
