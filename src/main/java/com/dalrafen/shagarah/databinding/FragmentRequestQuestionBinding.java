/*
 * Exposes typed references to the views of the fragment_request_question layout, plus a nullable
 * RequestQuestionFragment slot. Among the views are two nested bindings, one for recording audio
 * and one for playing it back. Callers get an instance through inflate or bind, and both resolve
 * to that one layout. They then call setFragment so the concrete subclass can send the send
 * button's clicks to that fragment. This class only holds the view references and the fragment;
 * the subclass does the binding work and supplies setFragment.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;

public abstract class FragmentRequestQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerBinding audioPlayer;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final EditText planetCatEditText;

  @NonNull
  public final TextView planetCatLabel;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionDescLabel;

  @NonNull
  public final RecordAudioLayoutBinding recordAudioLayout;

  @NonNull
  public final Button sendButton;

  @Bindable
  protected RequestQuestionFragment mFragment;

  protected FragmentRequestQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioPlayerBinding audioPlayer, EditText descriptionEdittext,
      LinearLayout layout1, EditText planetCatEditText, TextView planetCatLabel,
      TextView question, TextView questionDescLabel, RecordAudioLayoutBinding recordAudioLayout,
      Button sendButton) {
    // The local field count sizes the base class's table of observed objects; the nested bindings
    // registered below are the objects this screen observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    // Marks the nested audio player binding as owned by this one, so its rebind requests go
    // through this parent instead of being scheduled on their own.
    setContainedBinding(this.audioPlayer);
    this.descriptionEdittext = descriptionEdittext;
    this.layout1 = layout1;
    this.planetCatEditText = planetCatEditText;
    this.planetCatLabel = planetCatLabel;
    this.question = question;
    this.questionDescLabel = questionDescLabel;
    this.recordAudioLayout = recordAudioLayout;
    // The recording layout is registered the same way, so both nested bindings are driven by this
    // parent's binding passes.
    setContainedBinding(this.recordAudioLayout);
    this.sendButton = sendButton;
  }

  /**
   * The subclass stores the fragment, flags it dirty and requests a rebind; passing null leaves
   * the send button wired but makes its clicks do nothing.
   */
  public abstract void setFragment(@Nullable RequestQuestionFragment fragment);

  @Nullable
  public RequestQuestionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRequestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_request_question and creates the binding for its root view in one step.
    return ViewDataBinding.<FragmentRequestQuestionBinding>inflateInternal(inflater, R.layout.fragment_request_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentRequestQuestionBinding>inflateInternal(inflater, R.layout.fragment_request_question, null, false, component);
  }

  public static FragmentRequestQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentRequestQuestionBinding)bind(component, view, R.layout.fragment_request_question);
  }
}
