/*
 * Wires a SelectCropDialog to its views. The constructor looks up four required views by id,
 * stores them in the dialog's fields, and puts a debounced click listener on the next button that
 * calls onNextClicked. unbind undoes this by nulling those fields and removing the listener, and
 * it can succeed only once.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SelectCropDialog_ViewBinding implements Unbinder {
  private SelectCropDialog target;

  private View view7f0a02c5;

  @UiThread
  public SelectCropDialog_ViewBinding(SelectCropDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in the message.
    target.plantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.plants_recycler_view, "field 'plantsRecyclerView'", RecyclerView.class);
    target.selectedPlanetTextView = Utils.findRequiredViewAsType(source, R.id.selected_planet_text_view, "field 'selectedPlanetTextView'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchView'", EditText.class);
    target.hintLbl = Utils.findRequiredViewAsType(source, R.id.hint_lbl, "field 'hintLbl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onNextClicked'");
    // Kept here so unbind can detach the listener, since the dialog has no field for this button.
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCropDialog target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plantsRecyclerView = null;
    target.selectedPlanetTextView = null;
    target.searchView = null;
    target.hintLbl = null;

    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
  }
}
