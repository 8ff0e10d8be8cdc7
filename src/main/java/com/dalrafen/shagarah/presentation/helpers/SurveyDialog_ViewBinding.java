/*
 * Connects a SurveyDialog to its views. The constructor finds the question ViewPager2, the views
 * q1SelectedView to q4SelectedView and the next button, assigns them to the dialog's fields, and
 * hooks a debounced click on the button to onNextClicked. unbind clears all six fields and the
 * listener, and it throws if called a second time.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SurveyDialog_ViewBinding implements Unbinder {
  private SurveyDialog target;

  private View view7f0a02c5;

  @UiThread
  public SurveyDialog_ViewBinding(SurveyDialog target, View source) {
    this.target = target;

    View view;
    target.surveyQuestionsViewPager = Utils.findRequiredViewAsType(source, R.id.questions_viewPager, "field 'surveyQuestionsViewPager'", ViewPager2.class);
    // These four are plain View lookups with no type cast, unlike the pager and the button.
    target.q1SelectedView = Utils.findRequiredView(source, R.id.q1_view, "field 'q1SelectedView'");
    target.q2SelectedView = Utils.findRequiredView(source, R.id.q2_view, "field 'q2SelectedView'");
    target.q3SelectedView = Utils.findRequiredView(source, R.id.q3_view, "field 'q3SelectedView'");
    target.q4SelectedView = Utils.findRequiredView(source, R.id.q4_view, "field 'q4SelectedView'");
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    // The view found on the line above is cast to Button so it can be stored in nextButton as well
    // as take the click.
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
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
    SurveyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyQuestionsViewPager = null;
    target.q1SelectedView = null;
    target.q2SelectedView = null;
    target.q3SelectedView = null;
    target.q4SelectedView = null;
    target.nextButton = null;

    // The button is reached through this stored reference, because the dialog's nextButton field
    // was just set to null.
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
  }
}
