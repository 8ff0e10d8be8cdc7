/*
 * Shows a premium prompt with no title on a transparent window background, with subscribe and skip
 * buttons, and reports the choice to a callback passed to the constructor. onCreateDialog builds
 * the dialog from its layout, binds the two clicks, and makes it full width and centred. Subscribe
 * calls onSubscribeClicked and then dismisses; skip dismisses first and then calls
 * onContinueClicked.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class UpgradeToPremiumDialog extends DialogFragment {
    public static final String TAG = "UpgradeToPremiumDialog.class";
    private UpgradeToPremiumCallback upgradeToPremiumCallback;

    /**
     * A dialog built this way, as when the framework recreates it, has no callback.
     */
    public UpgradeToPremiumDialog() {
        // Required empty public constructor
    }

    public UpgradeToPremiumDialog(UpgradeToPremiumCallback upgradeToPremiumCallback) {
        this.upgradeToPremiumCallback = upgradeToPremiumCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.upgrade_to_premium_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent background, so the default window background does not show around the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // The back action can cancel the dialog; outside taps cannot, because of
        // setCanceledOnTouchOutside above.
        setCancelable(true);
        return dialog;
    }

    @OnClick(R.id.subscribe_button)
    public void onSubscribeClicked() {
        upgradeToPremiumCallback.onSubscribeClicked();
        dismiss();
    }

    @OnClick(R.id.skip_button)
    public void onSkipClicked() {
        // The order is the reverse of onSubscribeClicked: the dialog is dismissed before the
        // callback runs.
        dismiss();
        upgradeToPremiumCallback.onContinueClicked();
    }

    public interface UpgradeToPremiumCallback {
        void onContinueClicked();
        void onSubscribeClicked();
    }
}
