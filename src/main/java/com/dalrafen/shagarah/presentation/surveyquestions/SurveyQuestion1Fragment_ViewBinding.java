/*
 * Looks up three views in a fragment's layout and stores them in its fields, then clears those
 * fields on unbind. Each binding instance can be unbound only once.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SurveyQuestion1Fragment_ViewBinding implements Unbinder {
  private SurveyQuestion1Fragment target;

  public SurveyQuestion1Fragment_ViewBinding(SurveyQuestion1Fragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id, or if that view is not of the given class. The
    // quoted string names the field in that error.
    target.plantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.plants_recycler_view, "field 'plantsRecyclerView'", RecyclerView.class);
    target.selectedPlanetTextView = Utils.findRequiredViewAsType(source, R.id.selected_planet_text_view, "field 'selectedPlanetTextView'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchView'", EditText.class);
  }

  @Override
  public void unbind() {
    SurveyQuestion1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.plantsRecyclerView = null;
    target.selectedPlanetTextView = null;
    target.searchView = null;
  }
}
