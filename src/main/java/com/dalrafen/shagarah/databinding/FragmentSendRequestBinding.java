/*
 * Holds typed references to the views of the fragment_send_request layout, such as the done
 * button, progress bar, progress text, image and title. It also keeps a nullable
 * SendRequestFragment. inflate and bind both resolve to that layout. Afterwards the caller sets
 * the fragment, so the concrete subclass can forward done-button clicks to it.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.SendRequestFragment;

public abstract class FragmentSendRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressDialog;

  @NonNull
  public final TextView title;

  @Bindable
  protected SendRequestFragment mFragment;

  protected FragmentSendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, ImageView imageView, ProgressBar progressBar, TextView progressDialog,
      TextView title) {
    // The subclass passes 0 as the local field count because nothing on this screen is observed
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressDialog = progressDialog;
    this.title = title;
  }

  /**
   * The subclass stores the fragment and requests a rebind; setting null leaves the button wired
   * but makes its clicks do nothing.
   */
  public abstract void setFragment(@Nullable SendRequestFragment fragment);

  @Nullable
  public SendRequestFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, the parent only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_send_request and creates the binding for its root view.
    return ViewDataBinding.<FragmentSendRequestBinding>inflateInternal(inflater, R.layout.fragment_send_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentSendRequestBinding>inflateInternal(inflater, R.layout.fragment_send_request, null, false, component);
  }

  public static FragmentSendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one, casting the result to this
    // type.
    return (FragmentSendRequestBinding)bind(component, view, R.layout.fragment_send_request);
  }
}
