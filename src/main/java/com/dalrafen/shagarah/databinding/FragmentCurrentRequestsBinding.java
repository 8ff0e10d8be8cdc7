/*
 * Declares the typed handle for the fragment_current_requests layout: one final field for each
 * view the layout gives an id, plus a bindable CurrentRequestsFragment variable whose click
 * handlers the concrete subclass wires to those views. Callers get an instance through one of the
 * static inflate or bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * the same layout resource. They then pass in the fragment through setFragment. The view fields
 * are filled once in the constructor and never reassigned, so they stay valid for the life of the
 * inflated view tree.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.CurrentRequestsFragment;

public abstract class FragmentCurrentRequestsBinding extends ViewDataBinding {
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final Button addRequestFab;

  @NonNull
  public final Button addRequestFabVip;

  @NonNull
  public final TextView archived;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView discoverTxt;

  @NonNull
  public final TextView emptyView2;

  @NonNull
  public final TextView emptyViewTextview;

  @NonNull
  public final LinearLayout filterByLayout;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final Guideline horizontalCenterline;

  @NonNull
  public final Guideline horizontalCenterline2;

  @NonNull
  public final ImageView noImagesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  @NonNull
  public final LinearLayout requestsTypeLayout;

  @NonNull
  public final TextView titleEmptyView;

  @NonNull
  public final Spinner transactionSpinner;

  /**
   * Holds the fragment that receives clicks. Only the subclass's setFragment writes it and
   * getFragment reads it back, so it is null until a fragment is set.
   */
  @Bindable
  protected CurrentRequestsFragment mFragment;

  /**
   * Takes views already located in the inflated tree, in the fixed order the subclass passes from
   * its bindings array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCurrentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLayout, ImageView adLogo, Button addRequestFab, Button addRequestFabVip,
      TextView archived, Button button, ImageView closeButton, TextView current,
      TextView discoverTxt, TextView emptyView2, TextView emptyViewTextview,
      LinearLayout filterByLayout, TextView filterTxt, Guideline horizontalCenterline,
      Guideline horizontalCenterline2, ImageView noImagesView, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, RecyclerView requestsRecyclerView,
      LinearLayout requestsTypeLayout, TextView titleEmptyView, Spinner transactionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adLogo = adLogo;
    this.addRequestFab = addRequestFab;
    this.addRequestFabVip = addRequestFabVip;
    this.archived = archived;
    this.button = button;
    this.closeButton = closeButton;
    this.current = current;
    this.discoverTxt = discoverTxt;
    this.emptyView2 = emptyView2;
    this.emptyViewTextview = emptyViewTextview;
    this.filterByLayout = filterByLayout;
    this.filterTxt = filterTxt;
    this.horizontalCenterline = horizontalCenterline;
    this.horizontalCenterline2 = horizontalCenterline2;
    this.noImagesView = noImagesView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.requestsRecyclerView = requestsRecyclerView;
    this.requestsTypeLayout = requestsTypeLayout;
    this.titleEmptyView = titleEmptyView;
    this.transactionSpinner = transactionSpinner;
  }

  /**
   * FragmentCurrentRequestsBindingImpl stores the value, marks itself dirty and schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable CurrentRequestsFragment fragment);

  @Nullable
  public CurrentRequestsFragment getFragment() {
    // Returns null before setFragment is called, or after it was called with null.
    return mFragment;
  }

  @NonNull
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_current_requests and returns its binding; the
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentCurrentRequestsBinding>inflateInternal(inflater, R.layout.fragment_current_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached and without a parent's layout parameters.
    return ViewDataBinding.<FragmentCurrentRequestsBinding>inflateInternal(inflater, R.layout.fragment_current_requests, null, false, component);
  }

  public static FragmentCurrentRequestsBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_current_requests tree; the layout id
    // is passed so the base bind can match the view to this layout.
    return (FragmentCurrentRequestsBinding)bind(component, view, R.layout.fragment_current_requests);
  }
}
