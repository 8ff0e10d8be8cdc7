/*
 * Connects two buttons in an inflated dialog view to UpgradeToPremiumDialog. The constructor looks
 * up each button by id and attaches a debounced click listener that calls the matching dialog
 * method. It keeps each view so unbind can detach the listener and drop the reference, and unbind
 * may run only once.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class UpgradeToPremiumDialog_ViewBinding implements Unbinder {
  private UpgradeToPremiumDialog target;

  private View subscribeButtonView;

  private View continueButtonView;

  public UpgradeToPremiumDialog_ViewBinding(UpgradeToPremiumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.subscribe_button, "method 'onSubscribeClicked'");
    subscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClicked();
      }
    });
    // continue_button is wired to onSkipClicked.
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onSkipClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
