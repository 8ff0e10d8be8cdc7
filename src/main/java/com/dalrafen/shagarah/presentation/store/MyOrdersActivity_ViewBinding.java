/*
 * Connects the back button of a MyOrdersActivity to its onBackClicked method and detaches that
 * listener in unbind, which may run only once. The view is kept in a private field only so unbind
 * can reach it.
 */
package com.dalrafen.shagarah.presentation.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  private View view7f0a00af;

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A null target marks an unbind that has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
