/*
 * Binds the views of an AnalysisBottomSheetDialog layout to the dialog's fields and wires its done
 * and cancel buttons. It also undoes all of that when asked. A constructor looks up each view by
 * resource id under a root view, casts it to the field's type and stores it on the dialog. The two
 * buttons are kept in this object's own fields so their click listeners can be removed later.
 * unbind must be called at most once after construction, and it leaves every bound field of the
 * dialog null.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through a
 * single unbind call.
 */
public class AnalysisBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here is what makes a second
   * unbind throw.
   */
  private AnalysisBottomSheetDialog target;

  /**
   * Kept only so unbind can detach the done button's listener, since the dialog has no field for
   * this button.
   */
  private View doneButtonView;

  private View cancelButtonView;

  /**
   * Uses the dialog window's decor view as the search root, so the window must exist and hold the
   * dialog's content before this runs, or the lookups below fail.
   */
  public AnalysisBottomSheetDialog_ViewBinding(AnalysisBottomSheetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the views can be bound under any view that holds these ids.
   */
  public AnalysisBottomSheetDialog_ViewBinding(final AnalysisBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from its description string, when
    // the id is missing under source or the view is not of the requested class, so a layout
    // mismatch fails here rather than at first use.
    target.treeTypeListView = Utils.findRequiredViewAsType(source, R.id.tree_type_list_view, "field 'treeTypeListView'", ListView.class);
    target.treeTypeEditText = Utils.findRequiredViewAsType(source, R.id.tree_type_value_edit_text, "field 'treeTypeEditText'", EditText.class);
    target.questionAnswerEditText = Utils.findRequiredViewAsType(source, R.id.question_answer_edit_text, "field 'questionAnswerEditText'", EditText.class);
    target.treeCategoriesListView = Utils.findRequiredViewAsType(source, R.id.tree_category_list_view, "field 'treeCategoriesListView'", ListView.class);
    target.treeCategoryEditText = Utils.findRequiredViewAsType(source, R.id.tree_category_value_edit_text, "field 'treeCategoryEditText'", EditText.class);
    target.otherCategoryLayout = Utils.findRequiredViewAsType(source, R.id.other_category_edit_text, "field 'otherCategoryLayout'", LinearLayout.class);
    target.afatListView = Utils.findRequiredViewAsType(source, R.id.afat_list_view, "field 'afatListView'", ListView.class);
    target.afatEditText = Utils.findRequiredViewAsType(source, R.id.afat_value_edit_text, "field 'afatEditText'", EditText.class);
    target.selectedAfatLayout = Utils.findRequiredViewAsType(source, R.id.selected_afat_layout, "field 'selectedAfatLayout'", LinearLayout.class);
    target.otherAfatLayout = Utils.findRequiredViewAsType(source, R.id.other_afat_edit_text, "field 'otherAfatLayout'", LinearLayout.class);
    target.amrad3odwiaListView = Utils.findRequiredViewAsType(source, R.id.amrad_3odwia_list_view, "field 'amrad3odwiaListView'", ListView.class);
    target.amrad3odwiaEditText = Utils.findRequiredViewAsType(source, R.id.amrad_3odwia_value_edit_text, "field 'amrad3odwiaEditText'", EditText.class);
    target.selectedAmrad3odwiaLayout = Utils.findRequiredViewAsType(source, R.id.selected_amrad_3odwia_layout, "field 'selectedAmrad3odwiaLayout'", LinearLayout.class);
    target.other3odwiaLayout = Utils.findRequiredViewAsType(source, R.id.other_3odwia_edit_text, "field 'other3odwiaLayout'", LinearLayout.class);
    target.amradBikteriaListView = Utils.findRequiredViewAsType(source, R.id.amrad_bikteria_list_view, "field 'amradBikteriaListView'", ListView.class);
    target.amradBikteriaEditText = Utils.findRequiredViewAsType(source, R.id.amrad_bikteria_value_edit_text, "field 'amradBikteriaEditText'", EditText.class);
    target.selectedAmradBikteriaLayout = Utils.findRequiredViewAsType(source, R.id.selected_amrad_bikteria_layout, "field 'selectedAmradBikteriaLayout'", LinearLayout.class);
    target.otherBikteriaLayout = Utils.findRequiredViewAsType(source, R.id.other_bikteria_edit_text, "field 'otherBikteriaLayout'", LinearLayout.class);
    target.amradFetryaListView = Utils.findRequiredViewAsType(source, R.id.amrad_fetrya_list_view, "field 'amradFetryaListView'", ListView.class);
    target.amradFetryaEditText = Utils.findRequiredViewAsType(source, R.id.amrad_fetrya_value_edit_text, "field 'amradFetryaEditText'", EditText.class);
    target.selectedAmradFetryaLayout = Utils.findRequiredViewAsType(source, R.id.selected_amrad_fetrya_layout, "field 'selectedAmradFetryaLayout'", LinearLayout.class);
    target.otherFetryaLayout = Utils.findRequiredViewAsType(source, R.id.other_fetrya_edit_text, "field 'otherFetryaLayout'", LinearLayout.class);
    target.amradVirusesListView = Utils.findRequiredViewAsType(source, R.id.amrad_viruses_list_view, "field 'amradVirusesListView'", ListView.class);
    target.amradVirusesEditText = Utils.findRequiredViewAsType(source, R.id.amrad_viruses_value_edit_text, "field 'amradVirusesEditText'", EditText.class);
    target.selectedAmradVirusesLayout = Utils.findRequiredViewAsType(source, R.id.selected_amrad_viruses_layout, "field 'selectedAmradVirusesLayout'", LinearLayout.class);
    target.otherVirusesLayout = Utils.findRequiredViewAsType(source, R.id.other_viruses_edit_text, "field 'otherVirusesLayout'", LinearLayout.class);
    target.tasmedSpinner = Utils.findRequiredViewAsType(source, R.id.tasmed_spinner, "field 'tasmedSpinner'", AppCompatSpinner.class);
    target.alraySpinner = Utils.findRequiredViewAsType(source, R.id.alray_spinner, "field 'alraySpinner'", AppCompatSpinner.class);
    target.operationsSpinner = Utils.findRequiredViewAsType(source, R.id.operations_spinner, "field 'operationsSpinner'", AppCompatSpinner.class);
    target.althemarSpinner = Utils.findRequiredViewAsType(source, R.id.althemar_spinner, "field 'althemarSpinner'", AppCompatSpinner.class);
    // The description names the handler method rather than a field, so a missing button reports
    // which click method could not be wired.
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClicked'");
    doneButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched on
    // the main thread, so a quick double tap reaches onDoneClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClicked();
      }
    });
    // The cancel button follows the same pattern: its view is kept for unbind and its debounced
    // clicks go to onCancelClicked.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before touching anything, so a repeated
    // call throws instead of nulling fields twice.
    AnalysisBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is nulled, so any later read of these fields in the
    // dialog gets null.
    target.treeTypeListView = null;
    target.treeTypeEditText = null;
    target.questionAnswerEditText = null;
    target.treeCategoriesListView = null;
    target.treeCategoryEditText = null;
    target.otherCategoryLayout = null;
    target.afatListView = null;
    target.afatEditText = null;
    target.selectedAfatLayout = null;
    target.otherAfatLayout = null;
    target.amrad3odwiaListView = null;
    target.amrad3odwiaEditText = null;
    target.selectedAmrad3odwiaLayout = null;
    target.other3odwiaLayout = null;
    target.amradBikteriaListView = null;
    target.amradBikteriaEditText = null;
    target.selectedAmradBikteriaLayout = null;
    target.otherBikteriaLayout = null;
    target.amradFetryaListView = null;
    target.amradFetryaEditText = null;
    target.selectedAmradFetryaLayout = null;
    target.otherFetryaLayout = null;
    target.amradVirusesListView = null;
    target.amradVirusesEditText = null;
    target.selectedAmradVirusesLayout = null;
    target.otherVirusesLayout = null;
    target.tasmedSpinner = null;
    target.alraySpinner = null;
    target.operationsSpinner = null;
    target.althemarSpinner = null;

    // Listeners are removed as well as references, because the views could otherwise still call
    // back into the dialog after unbinding.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
