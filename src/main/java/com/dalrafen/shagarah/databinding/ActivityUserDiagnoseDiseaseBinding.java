/*
 * Typed view holder for the activity_user_diagnose_disease layout, built on the Data Binding
 * library's ViewDataBinding. Callers get an instance through the static inflate or bind factories,
 * which hand this layout's resource id to ViewDataBinding, and the concrete subclass then supplies
 * every view reference through the protected constructor. No bindable variables are declared, so
 * the class is only a set of final, non-null references to the preview, the four image slots with
 * their clear buttons, the action buttons and the location views.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;

public abstract class ActivityUserDiagnoseDiseaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cameraFoucs;

  @NonNull
  public final ImageButton captureImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final TextView doneLbl;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final Guideline horizontalCenterline;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageButton image1ClearButton;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageButton image2ClearButton;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageButton image3ClearButton;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageButton image4ClearButton;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Receives views already located and cast by the subclass and stores each in its final field;
   * the first three arguments pass straight to ViewDataBinding.
   */
  protected ActivityUserDiagnoseDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraFoucs, ImageButton captureImage,
      ImageButton closeButton, ImageButton doneButton, TextView doneLbl, ImageButton helpButton,
      Guideline horizontalCenterline, ImageView image1, ImageButton image1ClearButton,
      ImageView image2, ImageButton image2ClearButton, ImageView image3,
      ImageButton image3ClearButton, ImageView image4, ImageButton image4ClearButton,
      TextView location, LinearLayout locationLayout, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFoucs = cameraFoucs;
    this.captureImage = captureImage;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.doneLbl = doneLbl;
    this.helpButton = helpButton;
    this.horizontalCenterline = horizontalCenterline;
    this.image1 = image1;
    this.image1ClearButton = image1ClearButton;
    this.image2 = image2;
    this.image2ClearButton = image2ClearButton;
    this.image3 = image3;
    this.image3ClearButton = image3ClearButton;
    this.image4 = image4;
    this.image4ClearButton = image4ClearButton;
    this.location = location;
    this.locationLayout = locationLayout;
    this.previewView = previewView;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; attachToRoot follows
   * LayoutInflater, adding the inflated tree to root only when true, while root still supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component that the shorter overload delegates to; it is marked
   * deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDiagnoseDiseaseBinding>inflateInternal(inflater, R.layout.activity_user_diagnose_disease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDiagnoseDiseaseBinding>inflateInternal(inflater, R.layout.activity_user_diagnose_disease, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from activity_user_diagnose_disease, the layout id
   * the component overload passes to ViewDataBinding.
   */
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDiagnoseDiseaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserDiagnoseDiseaseBinding)bind(component, view, R.layout.activity_user_diagnose_disease);
  }
}
