/*
 * Exposes the audio recording layout's label, parent layout, record button and record view, and
 * holds the label text as the only bindable variable. The inflate and bind factories all resolve
 * to record_audio_layout. The Impl subclass writes the label into the TextView whenever the
 * variable changes. The record button and record view are passed through for the caller to set up.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.dalrafen.shagarah.R;

public abstract class RecordAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordAudioLabel;

  @NonNull
  public final LinearLayout recordAudioParentLayout;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  /**
   * Text shown in recordAudioLabel; it may be null until setRecordLabel is called.
   */
  @Bindable
  protected String mRecordLabel;

  /**
   * Receives views the subclass has already resolved; recordAudioParentLayout is the root itself.
   */
  protected RecordAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordAudioLabel, LinearLayout recordAudioParentLayout, RecordButton recordButton,
      RecordView recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordAudioLabel = recordAudioLabel;
    this.recordAudioParentLayout = recordAudioParentLayout;
    this.recordButton = recordButton;
    this.recordView = recordView;
  }

  /**
   * The subclass stores the text and schedules a rebind that updates the label.
   */
  public abstract void setRecordLabel(@Nullable String recordLabel);

  @Nullable
  public String getRecordLabel() {
    return mRecordLabel;
  }

  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordAudioLayoutBinding>inflateInternal(inflater, R.layout.record_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<RecordAudioLayoutBinding>inflateInternal(inflater, R.layout.record_audio_layout, null, false, component);
  }

  @NonNull
  public static RecordAudioLayoutBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from record_audio_layout.
    return (RecordAudioLayoutBinding)bind(component, view, R.layout.record_audio_layout);
  }
}
