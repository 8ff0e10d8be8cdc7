/*
 * Binds FarmAnalysisFragment's add-farm prompt, add button and farm list from a given root view.
 * It routes add-button clicks to onAddFarmClicked through a debouncing listener. unbind nulls
 * those three fields and removes the listener, and may run only once per binding.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class FarmAnalysisFragment_ViewBinding implements Unbinder {
  private FarmAnalysisFragment target;

  private View addFarmButtonClickView;

  /**
   * The source is the inflated root passed to ButterKnife.bind in onCreateView, and each lookup
   * throws if its id is missing or the view has the wrong class.
   */
  public FarmAnalysisFragment_ViewBinding(final FarmAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.addFarmView = Utils.findRequiredView(source, R.id.add_farm_view, "field 'addFarmView'");
    view = Utils.findRequiredView(source, R.id.add_farm_button, "field 'addFarmButton' and method 'onAddFarmClicked'");
    target.addFarmButton = Utils.castView(view, R.id.add_farm_button, "field 'addFarmButton'", Button.class);
    addFarmButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFarmClicked();
      }
    });
    target.farmsRecyclerView = Utils.findRequiredViewAsType(source, R.id.farms_recyclerview, "field 'farmsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FarmAnalysisFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFarmView = null;
    target.addFarmButton = null;
    target.farmsRecyclerView = null;

    addFarmButtonClickView.setOnClickListener(null);
    addFarmButtonClickView = null;
  }
}
