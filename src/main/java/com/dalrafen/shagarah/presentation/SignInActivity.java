/*
 * Offers three ways to sign in, and all of them report through the same AuthenticationViewModel
 * LiveData. The user-state observer saves the session and opens Home, while the error observer
 * restores the button and shows the message. The email path checks that both fields are filled.
 * The Google path opens the account picker, gets the result in onActivityResult and signs in with
 * a credential built from the account's id token. The guest path signs in anonymously. The static
 * helpers take the activity, view model and views as arguments and keep no state of their own.
 */
package com.dalrafen.shagarah.presentation;

import android.app.Activity;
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
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.GoogleAuthProvider;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Signs in with email and password, with a Google account or as a guest, then opens Home with the
 * signed-in user's session saved on the device.
 */
public class SignInActivity extends DaggerAppCompatActivity {

    /**
     * Request code of the Google account picker.
     */
    static final int GOOGLE_SIGN_IN_REQUEST_CODE = 100;

    @BindView(R.id.email_edit_text)
    EditText emailEditText;

    @BindView(R.id.password_edit_text)
    EditText passwordEditText;

    @BindView(R.id.sign_in_button)
    Button signIn;

    @BindView(R.id.login_progress_bar)
    ProgressBar loginProgressBar;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    private AuthenticationViewModel authenticationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        authenticationViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AuthenticationViewModel.class);
        // Every user emitted by the view model, whichever path signed it in, leads to Home.
        authenticationViewModel.observeUserState().observe(this, currentUser ->
                openHome(this, authenticationViewModel, sharedPreferencesDataSource, currentUser));
        authenticationViewModel.observeError().observe(this, error -> {
            loginProgressBar.setVisibility(View.GONE);
            signIn.setEnabled(true);
            // Re-enabling the button here is the only way it comes back, since success finishes
            // the activity.
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Saves the signed-in user on the device and lets Home replace the whole task.
     */
    static void openHome(Activity activity, AuthenticationViewModel authenticationViewModel,
                         SharedPreferencesDataSource sharedPreferencesDataSource, CurrentUser currentUser) {
        // The session is saved before Home starts, so Home can read it on launch.
        authenticationViewModel.saveUserSession(sharedPreferencesDataSource, currentUser);
        Intent intent = new Intent(activity, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from Home cannot
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @OnClick(R.id.sign_in_button)
    public void onSingInButtonClicked() {
        // Only the email is trimmed; spaces in the password are kept as typed.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // The email is checked first, so at most one field shows an error per tap.
        if (email.isEmpty()) {
            emailEditText.setError(getString(R.string.field_is_required));
            return;
        }
        if (password.isEmpty()) {
            passwordEditText.setError(getString(R.string.field_is_required));
            return;
        }
        // The button is disabled until an error arrives, so a second tap cannot start another
        // sign-in.
        showProgress();
        authenticationViewModel.signIn(email, password);
    }

    @OnClick(R.id.google_sign_in)
    public void signInWithGoogle() {
        startActivityForResult(getGoogleSignInIntent(this), GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    /**
     * The account picker asks for an id token for the app's web client, which the credential
     * needs.
     */
    static Intent getGoogleSignInIntent(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(activity, options).getSignInIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            // Runs for any result code, including a cancelled pick, which surfaces as an
            // ApiException in the handler.
            onGoogleAccountPicked(this, authenticationViewModel, data, loginProgressBar, signIn);
        }
    }

    /**
     * Signs in with the picked account's id token; a cancelled or failed pick shows its status
     * code.
     */
    static void onGoogleAccountPicked(Activity activity, AuthenticationViewModel authenticationViewModel,
                                      Intent data, ProgressBar progressBar, Button button) {
        try {
            // getResult throws ApiException when the pick failed or was cancelled, so the spinner
            // appears only after an account was picked.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            progressBar.setVisibility(View.VISIBLE);
            button.setEnabled(false);
            // Only the id token is used; no access token is passed.
            authenticationViewModel.signIn(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        } catch (ApiException e) {
            // The status code is inserted into the localized message.
            Toast.makeText(activity, activity.getString(R.string.google_sign_in_failed, e.getStatusCode()),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.skip_button)
    public void onSkipButtonClicked() {
        showProgress();
        // A guest sign-in ends in the same user-state and error observers as the other paths.
        authenticationViewModel.signInAnonymously();
    }

    @OnClick(R.id.sign_up_text_view)
    public void onSignUpNowClicked() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    private void showProgress() {
        loginProgressBar.setVisibility(View.VISIBLE);
        // Only the error observer enables the button again.
        signIn.setEnabled(false);
    }
}
