/*
 * Binds SignUpActivity's input fields, button and progress bar by resource id and routes four
 * clickable views to methods on the activity. The constructor does all the lookups and listener
 * wiring in one pass. It stores each clickable view in its own field so unbind can take the
 * listener off again. unbind nulls the activity's five bound fields and the four stored views. It
 * throws if it is called a second time.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked at the start of unbind to reject a second call.
   */
  private SignUpActivity target;

  /**
   * Clickable views kept only so their listeners can be removed in unbind.
   */
  private View view7f080091;

  private View view7f08014b;

  private View view7f08015a;

  private View view7f08009c;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set or
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, and the quoted text names the
    // field in the error.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.user_name_edit_text, "field 'userNameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    // A single lookup feeds both the signUpButton field and its click handler, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'signUpButton' and method 'onSignUpButtonClicked'");
    target.signUpButton = Utils.castView(view, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    view7f080091 = view;
    // The debouncing listener folds rapid repeat taps into one call to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpButtonClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // google_sign_in gets a listener but no field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.google_sign_in, "method 'signInWithGoogle'");
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_text_view, "method 'onSignInClicked'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    // The back button is handled here by a click listener, not through a field.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding counts as unbound even if a
    // later step throws.
    this.target = null;

    target.userNameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.signUpButton = null;
    target.progressBar = null;

    // Detaching listeners drops the anonymous classes that capture the activity, so the views no
    // longer hold a reference to it.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
  }
}
