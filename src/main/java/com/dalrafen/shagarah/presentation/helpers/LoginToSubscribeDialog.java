/*
 * A centred, title-less dialog offering to create an account or to skip. The caller passes a
 * LoginToSubscribeCallback through the constructor. The create-account button runs that callback
 * and then dismisses the dialog; the skip button only dismisses it. ButterKnife binds both buttons
 * to the dialog's content inside onCreateDialog.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class LoginToSubscribeDialog extends DialogFragment {
    public static final String TAG = "LoginToSubscribeDialog.class";

    private LoginToSubscribeCallback loginToSubscribeCallback;

    /**
     * The system uses the no-argument constructor when it recreates the fragment, which leaves the
     * callback null.
     */
    public LoginToSubscribeDialog(){}
    public LoginToSubscribeDialog(LoginToSubscribeCallback dialogCallback){
        loginToSubscribeCallback = dialogCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.getActivity());
        // requestWindowFeature has to come before setContentView. setContentView in turn has to
        // come before ButterKnife.bind, so that the buttons exist when the bind looks them up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.login_to_subscribe_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background means only the layout's own drawing is visible around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ButterKnife.bind(this, dialog);

        // Copies the current window attributes first, then overrides only width, height and
        // gravity, so the dialog spans the screen width and sits vertically centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        // Back presses can still cancel the dialog, while setCanceledOnTouchOutside(false) above
        // keeps taps outside from closing it.
        this.setCancelable(true);

        return dialog;
    }

    @OnClick(R.id.skip_button)
    public void onSkipClicked() {
        this.dismiss();
    }

    @OnClick(R.id.create_account_button)
    public void onCreateAccountClicked() {
        // The callback runs before the dialog is dismissed; a recreated dialog has none.
        if (loginToSubscribeCallback != null) {
            loginToSubscribeCallback.onCreateAccountClicked();
        }
        this.dismiss();
    }

    public interface LoginToSubscribeCallback {
        void onCreateAccountClicked();
    }
}
