/*
 * Binds the views of ChoosePlanActivity's layout to the activity's fields, and forwards clicks and
 * promo-code text changes from them to the activity's handler methods. The constructor finds each
 * required view by id in a root view, stores it on the activity and attaches a listener where a
 * handler exists. Each view that gets a listener is also kept in a private field, so that unbind
 * can detach listeners from those same instances after it has cleared the activity's fields. A
 * binding can be unbound once; a second unbind throws.
 */
package com.dalrafen.shagarah.presentation.subscription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ChoosePlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChoosePlanActivity target;

  /**
   * Holds the plan layout that got a click listener, so unbind can remove the listener after the
   * activity's own field has been nulled; the other private View fields below serve the same
   * purpose for their views.
   */
  private View view7f0a0456;

  private View view7f0a03f8;

  private View view7f0a04c3;

  private View view7f0a0459;

  private View view7f0a03fa;

  private View view7f0a04c6;

  private View view7f0a0422;

  private View view7f0a009a;

  /**
   * The exact watcher instance must be kept, because removeTextChangedListener only detaches the
   * instance it is given.
   */
  private TextWatcher view7f0a0340TextWatcher;

  private View view7f0a0340;

  private View view7f0a00e8;

  /**
   * Searches the activity's window decor view, so the activity's content layout must already be
   * set or the required lookups below fail.
   */
  public ChoosePlanActivity_ViewBinding(ChoosePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePlanActivity_ViewBinding(final ChoosePlanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is missing; a plan's
    // layout and its radio button forward to the same handler, so tapping either one selects that
    // plan.
    view = Utils.findRequiredView(source, R.id.three_months_plan_layout, "field 'threeMonthsPlanLayout' and method 'onMonthlyPlanSelected'");
    target.threeMonthsPlanLayout = view;
    view7f0a0456 = view;
    // The debouncing listener drops rapid repeated clicks, so one double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthlyPlanSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.six_months_plan_layout, "field 'sixMonthsPlanLayout' and method 'onThreeMonthsPlanSelected'");
    target.sixMonthsPlanLayout = view;
    view7f0a03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThreeMonthsPlanSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.yearly_plan_layout, "field 'yearlyPlanLayout' and method 'onYearlyPlanSelected'");
    target.yearlyPlanLayout = view;
    view7f0a04c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearlyPlanSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_months_plan_radio_button, "field 'threeMonthsPlanRadioButton' and method 'onMonthlyPlanSelected'");
    // castView fails with the given description if the view found under this id is not a
    // RadioButton, so a layout change of widget type shows up on binding rather than later.
    target.threeMonthsPlanRadioButton = Utils.castView(view, R.id.three_months_plan_radio_button, "field 'threeMonthsPlanRadioButton'", RadioButton.class);
    view7f0a0459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthlyPlanSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.six_months_plan_radio_button, "field 'sixMonthsPlanRadioButton' and method 'onThreeMonthsPlanSelected'");
    target.sixMonthsPlanRadioButton = Utils.castView(view, R.id.six_months_plan_radio_button, "field 'sixMonthsPlanRadioButton'", RadioButton.class);
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThreeMonthsPlanSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.yearly_plan_radio_button, "field 'yearlyPlanRadioButton' and method 'onYearlyPlanSelected'");
    target.yearlyPlanRadioButton = Utils.castView(view, R.id.yearly_plan_radio_button, "field 'yearlyPlanRadioButton'", RadioButton.class);
    view7f0a04c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearlyPlanSelected();
      }
    });
    // Title, price and offer-price views only display values; nothing is attached to them, so no
    // private copy is needed for unbind.
    target.threeMonthsPlanTitle = Utils.findRequiredViewAsType(source, R.id.three_months_plan_main_text, "field 'threeMonthsPlanTitle'", TextView.class);
    target.sixMonthsPlanTitle = Utils.findRequiredViewAsType(source, R.id.six_months_plan_main_text, "field 'sixMonthsPlanTitle'", TextView.class);
    target.yearlyPlanTitle = Utils.findRequiredViewAsType(source, R.id.yearly_plan_main_text, "field 'yearlyPlanTitle'", TextView.class);
    target.threeMonthsPlanPrice = Utils.findRequiredViewAsType(source, R.id.three_months_plan_price, "field 'threeMonthsPlanPrice'", TextView.class);
    target.offerThreeMonthsPlanPrice = Utils.findRequiredViewAsType(source, R.id.offer_three_months_plan_price, "field 'offerThreeMonthsPlanPrice'", TextView.class);
    target.sixMonthsPlanPrice = Utils.findRequiredViewAsType(source, R.id.six_months_plane_price, "field 'sixMonthsPlanPrice'", TextView.class);
    target.offerSixMonthsPlanPrice = Utils.findRequiredViewAsType(source, R.id.offer_six_months_plane_price, "field 'offerSixMonthsPlanPrice'", TextView.class);
    target.yearlyPlanPrice = Utils.findRequiredViewAsType(source, R.id.yearly_plan_price, "field 'yearlyPlanPrice'", TextView.class);
    target.offerYearlyPlanPrice = Utils.findRequiredViewAsType(source, R.id.offer_yearly_plan_price, "field 'offerYearlyPlanPrice'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Kept as a plain View because the activity only needs it as a container.
    target.plansLayout = Utils.findRequiredView(source, R.id.plans_layout, "field 'plansLayout'");
    // Debouncing matters most here, since onSubscribeClicked starts the purchase and a double tap
    // would otherwise call it twice.
    view = Utils.findRequiredView(source, R.id.subscibe_button, "field 'subscribeButton' and method 'onSubscribeClicked'");
    target.subscribeButton = Utils.castView(view, R.id.subscibe_button, "field 'subscribeButton'", Button.class);
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_promo_code, "field 'applyPromoCode' and method 'onApplyPromoCodeClicked'");
    target.applyPromoCode = Utils.castView(view, R.id.apply_promo_code, "field 'applyPromoCode'", Button.class);
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyPromoCodeClicked();
      }
    });
    // The promo-code field gets a TextWatcher instead of a click listener, so it is stored with
    // its watcher for removal in unbind.
    view = Utils.findRequiredView(source, R.id.promo_code_edit_text, "field 'promoCodeEditText' and method 'onPromoCodeTextChanged'");
    target.promoCodeEditText = Utils.castView(view, R.id.promo_code_edit_text, "field 'promoCodeEditText'", EditText.class);
    view7f0a0340 = view;
    // Only onTextChanged forwards to the activity, with its four arguments unchanged; the before
    // and after callbacks do nothing.
    view7f0a0340TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onPromoCodeTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0340TextWatcher);
    // The close button has no field on the activity, so view7f0a00e8 is the only reference to it
    // and is what unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled before the cleanup, which marks the
    // binding as cleared even if a later step throws.
    ChoosePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity stops holding views after unbind; the
    // handlers must not rely on these fields once this has run.
    target.threeMonthsPlanLayout = null;
    target.sixMonthsPlanLayout = null;
    target.yearlyPlanLayout = null;
    target.threeMonthsPlanRadioButton = null;
    target.sixMonthsPlanRadioButton = null;
    target.yearlyPlanRadioButton = null;
    target.threeMonthsPlanTitle = null;
    target.sixMonthsPlanTitle = null;
    target.yearlyPlanTitle = null;
    target.threeMonthsPlanPrice = null;
    target.offerThreeMonthsPlanPrice = null;
    target.sixMonthsPlanPrice = null;
    target.offerSixMonthsPlanPrice = null;
    target.yearlyPlanPrice = null;
    target.offerYearlyPlanPrice = null;
    target.progressBar = null;
    target.plansLayout = null;
    target.subscribeButton = null;
    target.applyPromoCode = null;
    target.promoCodeEditText = null;

    // Each click listener refers to the activity, so clearing it keeps the views from holding the
    // activity after unbind.
    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a04c3.setOnClickListener(null);
    view7f0a04c3 = null;
    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a04c6.setOnClickListener(null);
    view7f0a04c6 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    ((TextView) view7f0a0340).removeTextChangedListener(view7f0a0340TextWatcher);
    // Cleared only after the removal just above, which needs this same watcher instance.
    view7f0a0340TextWatcher = null;
    view7f0a0340 = null;
    // The close button is detached last; its listener is the only link from this view to the
    // activity.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
