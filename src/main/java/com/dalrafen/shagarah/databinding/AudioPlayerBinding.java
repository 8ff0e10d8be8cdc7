/*
 * Typed view holder for the audio_player layout, exposing its label, play, pause and delete
 * buttons, seek bar and time text views as final fields. Two bindable variables, a
 * MoreDetailsFragment and a record label string, live in protected fields; the concrete subclass
 * implements their setters so that each change marks the binding dirty and schedules a rebind,
 * while the getters just return the stored value. Instances come from the static inflate and bind
 * factories, which pass R.layout.audio_player to ViewDataBinding.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment;

public abstract class AudioPlayerBinding extends ViewDataBinding {

  @NonNull
  public final TextView audioLengthTextview;

  @NonNull
  public final TextView audioProgressTextview;

  @NonNull
  public final FrameLayout controllersLayout;

  @NonNull
  public final ImageButton deleteAudioButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ConstraintLayout playAudioParentLayout;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView recordAudioLabel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Target of the play, pause and delete clicks in the subclass; while it is null those clicks do
   * nothing.
   */
  @Bindable
  protected MoreDetailsFragment mFragment;

  /**
   * Text applied to recordAudioLabel during the next binding pass after it changes.
   */
  @Bindable
  protected String mRecordLabel;

  /**
   * Stores views already located and cast by the subclass; the first three arguments pass straight
   * to ViewDataBinding.
   */
  protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTextview, TextView audioProgressTextview, FrameLayout controllersLayout,
      ImageButton deleteAudioButton, ImageButton pauseButton,
      ConstraintLayout playAudioParentLayout, ImageButton playButton, TextView recordAudioLabel,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTextview = audioLengthTextview;
    this.audioProgressTextview = audioProgressTextview;
    this.controllersLayout = controllersLayout;
    this.deleteAudioButton = deleteAudioButton;
    this.pauseButton = pauseButton;
    this.playAudioParentLayout = playAudioParentLayout;
    this.playButton = playButton;
    this.recordAudioLabel = recordAudioLabel;
    this.seekBar = seekBar;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as store the value;
   * the subclass's setVariable calls it for variable id 2.
   */
  public abstract void setFragment(@Nullable MoreDetailsFragment fragment);

  @Nullable
  public MoreDetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setRecordLabel(@Nullable String recordLabel);

  @Nullable
  public String getRecordLabel() {
    return mRecordLabel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, adding the inflated
   * tree to root only when true.
   */
  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerBinding>inflateInternal(inflater, R.layout.audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerBinding>inflateInternal(inflater, R.layout.audio_player, null, false, component);
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioPlayerBinding)bind(component, view, R.layout.audio_player);
  }
}
