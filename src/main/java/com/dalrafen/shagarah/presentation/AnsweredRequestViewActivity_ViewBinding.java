/*
 * Looks up each view of the answered-request screen by resource ID, stores it in the matching
 * field of the activity, and can later clear those fields again. The one-argument constructor uses
 * the window's decor view as the search root and passes it to the two-argument constructor, which
 * fills every field in a single pass. unbind() then sets the same fields and the held activity to
 * null. The only state kept here is the target reference, which also records whether the bindings
 * are still live, so unbind can succeed only once per instance.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;
import com.google.android.gms.maps.MapView;

public class AnsweredRequestViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this instance fills; non-null from construction until unbind, and null
   * afterwards, which is what unbind tests.
   */
  private AnsweredRequestViewActivity target;

  /**
   * Searches the whole window content, so the activity's layout must already be inflated when this
   * runs, or the required lookups below fail.
   */
  public AnsweredRequestViewActivity_ViewBinding(AnsweredRequestViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree contains all of the IDs below; each lookup searches
   * only within that subtree.
   */
  public AnsweredRequestViewActivity_ViewBinding(AnsweredRequestViewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is not found or the view has a different type, and the quoted
    // text names the field in that error; one failed lookup stops binding, leaving the fields
    // after it unassigned.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ndviImageView = Utils.findRequiredViewAsType(source, R.id.nvdi_index_image_view, "field 'ndviImageView'", ImageView.class);
    target.ndwiImageView = Utils.findRequiredViewAsType(source, R.id.ndwi_index_image_view, "field 'ndwiImageView'", ImageView.class);
    target.tempTextView = Utils.findRequiredViewAsType(source, R.id.temp_text_view, "field 'tempTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.humidity_text_view, "field 'humidityTextView'", TextView.class);
    target.treeTypeTextView = Utils.findRequiredViewAsType(source, R.id.tree_type_value_text_view, "field 'treeTypeTextView'", TextView.class);
    target.treeCodeTextView = Utils.findRequiredViewAsType(source, R.id.tree_code_value_text_view, "field 'treeCodeTextView'", TextView.class);
    target.treeCategoryTextView = Utils.findRequiredViewAsType(source, R.id.tree_category_value_text_view, "field 'treeCategoryTextView'", TextView.class);
    target.afatTextView = Utils.findRequiredViewAsType(source, R.id.afat_value_text_view, "field 'afatTextView'", TextView.class);
    target.amrad3odwiaTextView = Utils.findRequiredViewAsType(source, R.id.amrad_3odwia_value_text_view, "field 'amrad3odwiaTextView'", TextView.class);
    target.amradBikteriaTextView = Utils.findRequiredViewAsType(source, R.id.amrad_bikteria_value_text_view, "field 'amradBikteriaTextView'", TextView.class);
    target.amradFetryaTextView = Utils.findRequiredViewAsType(source, R.id.amrad_fetrya_value_text_view, "field 'amradFetryaTextView'", TextView.class);
    target.amradVirusesTextView = Utils.findRequiredViewAsType(source, R.id.amrad_viruses_value_text_view, "field 'amradVirusesTextView'", TextView.class);
    target.tasmedTextView = Utils.findRequiredViewAsType(source, R.id.tasmed_value_text_view, "field 'tasmedTextView'", TextView.class);
    target.alrayTextView = Utils.findRequiredViewAsType(source, R.id.alray_value_text_view, "field 'alrayTextView'", TextView.class);
    target.operationsTextView = Utils.findRequiredViewAsType(source, R.id.operations_value_text_view, "field 'operationsTextView'", TextView.class);
    target.althemarTextView = Utils.findRequiredViewAsType(source, R.id.althemar_value_text_view, "field 'althemarTextView'", TextView.class);
    target.questionAnswerTextView = Utils.findRequiredViewAsType(source, R.id.question_answer_value_text_view, "field 'questionAnswerTextView'", TextView.class);
    // These NDVI status and description views use IDs without an ndvi prefix, unlike the NDWI IDs
    // below, so renaming them in the layout requires matching edits here.
    target.ndviMeanValueStatusTextView = Utils.findRequiredViewAsType(source, R.id.mean_value_status_text_view, "field 'ndviMeanValueStatusTextView'", TextView.class);
    target.ndviMeanValueDescTextView = Utils.findRequiredViewAsType(source, R.id.mean_value_desc_text_view, "field 'ndviMeanValueDescTextView'", TextView.class);
    target.ndviPointValueStatusTextView = Utils.findRequiredViewAsType(source, R.id.point_value_status_text_view, "field 'ndviPointValueStatusTextView'", TextView.class);
    target.ndviPointValueDescTextView = Utils.findRequiredViewAsType(source, R.id.point_value_desc_text_view, "field 'ndviPointValueDescTextView'", TextView.class);
    target.ndwiMeanValueStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndwi_mean_value_status_text_view, "field 'ndwiMeanValueStatusTextView'", TextView.class);
    target.ndwiPointValueStatusTextView = Utils.findRequiredViewAsType(source, R.id.ndwi_point_value_status_text_view, "field 'ndwiPointValueStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local variable so the field can be cleared before the activity's
    // views are released.
    AnsweredRequestViewActivity target = this.target;
    // A second call on the same instance reaches this throw, because the first call left the
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields read null, so code that runs after unbind must
    // not touch them.
    target.mapView = null;
    target.ndviImageView = null;
    target.ndwiImageView = null;
    target.tempTextView = null;
    target.humidityTextView = null;
    target.treeTypeTextView = null;
    target.treeCodeTextView = null;
    target.treeCategoryTextView = null;
    target.afatTextView = null;
    target.amrad3odwiaTextView = null;
    target.amradBikteriaTextView = null;
    target.amradFetryaTextView = null;
    target.amradVirusesTextView = null;
    target.tasmedTextView = null;
    target.alrayTextView = null;
    target.operationsTextView = null;
    target.althemarTextView = null;
    target.questionAnswerTextView = null;
    target.ndviMeanValueStatusTextView = null;
    target.ndviMeanValueDescTextView = null;
    target.ndviPointValueStatusTextView = null;
    target.ndviPointValueDescTextView = null;
    target.ndwiMeanValueStatusTextView = null;
    target.ndwiPointValueStatusTextView = null;
  }
}
