/*
 * Binds SignInActivity's views and click handlers by resource id, then undoes it in unbind. The
 * constructor fills four fields on the activity and attaches a listener to four clickable views.
 * It keeps its own reference to each clickable view so unbind can detach those listeners later.
 * Each click calls one method on the activity, and a debouncing listener folds quick repeat taps
 * into one call. A binding is meant to be unbound once; a second unbind throws.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private SignInActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; they are never read anywhere
   * else.
   */
  private View view7f080090;

  private View view7f08014b;

  private View view7f080149;

  private View view7f080148;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches from the activity's decor view, so it must run after setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not an EditText; the quoted text
    // names the field in that error.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    // One lookup serves both the field and the click handler, so its error text names both uses.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signIn' and method 'onSingInButtonClicked'");
    target.signIn = Utils.castView(view, R.id.sign_in_button, "field 'signIn'", Button.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingInButtonClicked();
      }
    });
    target.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'loginProgressBar'", ProgressBar.class);
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.google_sign_in, "method 'signInWithGoogle'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onSkipButtonClicked'");
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    // The sign-up text view is stored in view7f08014b, while the Google view went into
    // view7f080149; unbind clears each of them by that same field.
    view = Utils.findRequiredView(source, R.id.sign_up_text_view, "method 'onSignUpNowClicked'");
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.signIn = null;
    target.loginProgressBar = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reach it.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
  }
}
