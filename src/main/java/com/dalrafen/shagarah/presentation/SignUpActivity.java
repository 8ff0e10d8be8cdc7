/*
 * Runs the sign-up form and decides, at click time, whether to create a new account or convert the
 * current anonymous Firebase user into a permanent one. Both requests report back through the view
 * model's user-state and error LiveData, which onCreate observes. isConvertingGuest is set when
 * the button is tapped and kept across recreation through the saved state. The observer uses it to
 * either save the session and return the result code, or hand off to SignInActivity.openHome. The
 * Google button reuses SignInActivity's sign-in intent, and its result is passed back to
 * SignInActivity's handler.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Creates an account and opens Home. A guest instead keeps their account, now with an email and
 * password, and returns to the screen that sent them here with LOGIN_REQUIRED_RESULT_CODE.
 */
public class SignUpActivity extends DaggerAppCompatActivity {

    @BindView(R.id.user_name_edit_text)
    EditText userNameEditText;

    @BindView(R.id.email_edit_text)
    EditText emailEditText;

    @BindView(R.id.password_edit_text)
    EditText passwordEditText;

    @BindView(R.id.sign_up_button)
    Button signUpButton;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    private AuthenticationViewModel authenticationViewModel;

    /**
     * Set when the guest's own account is being converted, so the result goes back rather than to
     * Home.
     */
    private boolean isConvertingGuest;

    private static final String IS_CONVERTING_GUEST_KEY = "is_converting_guest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is restored before the observers are registered, so a result that arrives after
        // recreation still takes the branch chosen when the button was tapped.
        if (savedInstanceState != null) {
            isConvertingGuest = savedInstanceState.getBoolean(IS_CONVERTING_GUEST_KEY, false);
        }
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        // The view model is scoped to this activity's ViewModelStore, so it survives a rotation
        // along with any request that is still running.
        authenticationViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AuthenticationViewModel.class);
        authenticationViewModel.observeUserState().observe(this, currentUser -> {
            if (isConvertingGuest) {
                // The guest's user id stays the same; the session takes the account's name.
                authenticationViewModel.saveUserSession(sharedPreferencesDataSource, currentUser);
                setResult(OrderSummaryActivity.LOGIN_REQUIRED_RESULT_CODE);
                finish();
            } else {
                SignInActivity.openHome(this, authenticationViewModel, sharedPreferencesDataSource, currentUser);
            }
        });
        // Undoes the loading state set in onSignUpButtonClicked so the user can correct the fields
        // and try again.
        authenticationViewModel.observeError().observe(this, error -> {
            progressBar.setVisibility(View.GONE);
            signUpButton.setEnabled(true);
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a rotation during a guest conversion would reset the flag to false and
        // open Home instead of returning the result.
        outState.putBoolean(IS_CONVERTING_GUEST_KEY, isConvertingGuest);
    }

    @OnClick(R.id.sign_up_button)
    public void onSignUpButtonClicked() {
        // The password is not trimmed, so " abc " is sent with its spaces. The emptiness check
        // below trims every field, so a password of only spaces is still rejected.
        String userName = userNameEditText.getText().toString().trim();
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Fields are checked in form order and the method stops at the first empty one, so only
        // one error shows at a time.
        for (EditText editText : new EditText[]{userNameEditText, emailEditText, passwordEditText}) {
            if (editText.getText().toString().trim().isEmpty()) {
                editText.setError(getString(R.string.field_is_required));
                return;
            }
        }
        // The button stays disabled until the error observer re-enables it, which blocks a second
        // request while one is running.
        progressBar.setVisibility(View.VISIBLE);
        signUpButton.setEnabled(false);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The mode is read from the Firebase user at tap time: null or non-anonymous means a new
        // account.
        isConvertingGuest = user != null && user.isAnonymous();
        if (isConvertingGuest) {
            // The argument order differs between the two calls: name, email, password here, but
            // email, password, name for signUp.
            authenticationViewModel.convertToPermanentAccount(userName, email, password);
        } else {
            authenticationViewModel.signUp(email, password, userName);
        }
    }

    @OnClick(R.id.google_sign_in)
    public void signInWithGoogle() {
        // Google sign-in never converts the guest on this screen. Resetting the flag from an
        // earlier attempt makes the user-state observer open Home.
        isConvertingGuest = false;
        startActivityForResult(SignInActivity.getGoogleSignInIntent(this), SignInActivity.GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SignInActivity gets this screen's view model, progress bar and button, so the loading
        // state and errors show here.
        if (requestCode == SignInActivity.GOOGLE_SIGN_IN_REQUEST_CODE) {
            SignInActivity.onGoogleAccountPicked(this, authenticationViewModel, data, progressBar, signUpButton);
        }
    }

    @OnClick(R.id.sign_in_text_view)
    public void onSignInClicked() {
        // Back to the sign-in screen below, if any, rather than a second one.
        startActivity(new Intent(this, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        // The toolbar back button behaves exactly like the system back key.
        onBackPressed();
    }
}
