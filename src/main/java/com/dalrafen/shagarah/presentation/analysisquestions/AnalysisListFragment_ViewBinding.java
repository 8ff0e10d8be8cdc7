/*
 * Connects AnalysisListFragment's five view fields to the widgets of an inflated layout and later
 * releases them. The constructor finds each widget by resource id, and unbind clears the fields;
 * unbind works only once per binding.
 */
package com.dalrafen.shagarah.presentation.analysisquestions;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AnalysisListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private AnalysisListFragment target;

  @UiThread
  public AnalysisListFragment_ViewBinding(AnalysisListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent from source or the
    // widget has another type. The layout must therefore contain all five ids.
    target.optionsListView = Utils.findRequiredViewAsType(source, R.id.options_list_view, "field 'optionsListView'", ListView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.list_question_text_view, "field 'questionTextView'", TextView.class);
    target.searchValueEditText = Utils.findRequiredViewAsType(source, R.id.search_value_edit_text, "field 'searchValueEditText'", EditText.class);
    target.otherOptionLayout = Utils.findRequiredViewAsType(source, R.id.other_option_layout, "field 'otherOptionLayout'", LinearLayout.class);
    target.selectedItemsLayout = Utils.findRequiredViewAsType(source, R.id.selected_items_layout, "field 'selectedItemsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionsListView = null;
    target.questionTextView = null;
    target.searchValueEditText = null;
    target.otherOptionLayout = null;
    target.selectedItemsLayout = null;
  }
}
