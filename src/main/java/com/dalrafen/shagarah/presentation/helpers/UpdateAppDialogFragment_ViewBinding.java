/*
 * Hooks up the update dialog's two buttons. The constructor finds update_now and later by id and
 * attaches debounced listeners that call onUpdateNowClicked and onLaterClicked. The two views are
 * kept only in this object so that unbind can detach both listeners. unbind checks and clears
 * target first, so a second call throws.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class UpdateAppDialogFragment_ViewBinding implements Unbinder {
  private UpdateAppDialogFragment target;

  private View view7f0a0499;

  private View view7f0a022c;

  @UiThread
  public UpdateAppDialogFragment_ViewBinding(UpdateAppDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the bound source view.
    view = Utils.findRequiredView(source, R.id.update_now, "method 'onUpdateNowClicked'");
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.later, "method 'onLaterClicked'");
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No fragment fields are cleared here, because the constructor assigned none.
    target = null;

    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
  }
}
