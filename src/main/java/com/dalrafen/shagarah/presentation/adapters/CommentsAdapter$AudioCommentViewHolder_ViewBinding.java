/*
 * Wires an audio-comment view holder to its inflated item view. The constructor looks up each
 * required child by id, casts it and stores it in the holder's fields. It also routes clicks on
 * the play and pause buttons to the holder's onPlayButton and onPauseClicked. unbind reverses this
 * by nulling the holder's fields and detaching both click listeners. It works once per binding,
 * since a second call finds the target already cleared and throws.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CommentsAdapter$AudioCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CommentsAdapter.AudioCommentViewHolder target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; pauseButtonView
   * below serves the same purpose.
   */
  private View playButtonView;

  private View pauseButtonView;

  @UiThread
  public CommentsAdapter$AudioCommentViewHolder_ViewBinding(CommentsAdapter.AudioCommentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming this field and method if the layout lacks the id, so
    // the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlayButton'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    playButtonView = view;
    // The debouncing listener collapses rapid repeated taps into a single onPlayButton call, and
    // the pause listener below does the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlayButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseButton, "field 'pauseButton' and method 'onPauseClicked'");
    target.pauseButton = Utils.castView(view, R.id.pauseButton, "field 'pauseButton'", ImageButton.class);
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPauseClicked();
      }
    });
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.audioProgressTextView = Utils.findRequiredViewAsType(source, R.id.audio_progress_textview, "field 'audioProgressTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.audioLengthTextView = Utils.findRequiredViewAsType(source, R.id.audio_length_textview, "field 'audioLengthTextView'", TextView.class);
    target.attachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachments_recyclerview, "field 'attachmentsRecyclerView'", RecyclerView.class);
    target.deleteComment = Utils.findRequiredViewAsType(source, R.id.delete_comment_button, "field 'deleteComment'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.AudioCommentViewHolder target = this.target;
    // Unbinding twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.pauseButton = null;
    target.user = null;
    target.date = null;
    target.audioProgressTextView = null;
    target.seekBar = null;
    target.audioLengthTextView = null;
    target.attachmentsRecyclerView = null;
    target.deleteComment = null;

    // Listeners are removed from the views themselves, because each one holds a reference to the
    // target holder.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
  }
}
