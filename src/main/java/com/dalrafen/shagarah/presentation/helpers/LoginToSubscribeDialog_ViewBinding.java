/*
 * Wires the two buttons of a LoginToSubscribeDialog. The constructor finds create_account_button
 * and skip_button in source and attaches debounced click listeners that call
 * onCreateAccountClicked and onSkipClicked. unbind clears both listeners and the stored views, and
 * may run only once.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class LoginToSubscribeDialog_ViewBinding implements Unbinder {
  private LoginToSubscribeDialog target;

  private View view2131362055;

  private View view2131362813;

  /**
   * Only click handlers are attached here; no view references are written into the target.
   */
  public LoginToSubscribeDialog_ViewBinding(LoginToSubscribeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_account_button, "method 'onCreateAccountClicked'");
    view2131362055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onSkipClicked'");
    view2131362813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362055.setOnClickListener(null);
    view2131362055 = null;
    view2131362813.setOnClickListener(null);
    view2131362813 = null;
  }
}
