/*
 * Typed view holder for the fragment_choose_plant layout, exposing the plant list, search field,
 * heading text and send button as final fields. It carries one bindable variable, a
 * ChoosePlantFragment, whose setter the concrete subclass implements to flag the change and
 * request a rebind. Instances come from the static inflate and bind factories, which pass
 * R.layout.fragment_choose_plant to ViewDataBinding.
 */
package com.dalrafen.shagarah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment;

public abstract class FragmentChoosePlantBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView plantsRecyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView selectYourPlantText;

  @NonNull
  public final Button sendButton;

  /**
   * Receiver of the send button's click in the subclass; while null, a click does nothing.
   */
  @Bindable
  protected ChoosePlantFragment mFragment;

  /**
   * Stores views already located and cast by the subclass; the first three arguments pass straight
   * to ViewDataBinding.
   */
  protected FragmentChoosePlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView plantsRecyclerView, AppCompatEditText searchEditText,
      TextView selectYourPlantText, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plantsRecyclerView = plantsRecyclerView;
    this.searchEditText = searchEditText;
    this.selectYourPlantText = selectYourPlantText;
    this.sendButton = sendButton;
  }

  public abstract void setFragment(@Nullable ChoosePlantFragment fragment);

  @Nullable
  public ChoosePlantFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, adding the inflated
   * tree to root only when true.
   */
  @NonNull
  public static FragmentChoosePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePlantBinding>inflateInternal(inflater, R.layout.fragment_choose_plant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePlantBinding>inflateInternal(inflater, R.layout.fragment_choose_plant, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from fragment_choose_plant, the layout id passed
   * to ViewDataBinding.
   */
  @NonNull
  public static FragmentChoosePlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePlantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChoosePlantBinding)bind(component, view, R.layout.fragment_choose_plant);
  }
}
