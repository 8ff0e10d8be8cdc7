/*
 * Binds FarmMapsActivity's views from its layout. It looks up continueButton and progressBar by id
 * and routes clicks on the button to onContinueClicked. unbind clears those fields and the
 * listener and may be called only once.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class FarmMapsActivity_ViewBinding implements Unbinder {
  private FarmMapsActivity target;

  private View view7f0a00fe;

  public FarmMapsActivity_ViewBinding(FarmMapsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FarmMapsActivity_ViewBinding(final FarmMapsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    // Kept so unbind can detach the click listener from this view.
    view7f0a00fe = view;
    // The debouncing listener filters out rapid repeat taps before calling onContinueClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FarmMapsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.progressBar = null;

    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
