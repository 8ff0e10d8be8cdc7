/*
 * Shows an update prompt with no title and two actions, update now and later, and passes each
 * choice to a listener taken from the host context. onAttach stores the listener only when the
 * context implements UpdateAppDialogListener. onCreateDialog builds the dialog, binds the clicks,
 * and makes it full width and centred. Update now calls updateNow and then dismisses this
 * fragment; later and cancel each call the listener's dismiss instead.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class UpdateAppDialogFragment extends AppCompatDialogFragment {
    private UpdateAppDialogListener updateAppDialogListener;

    public UpdateAppDialogFragment() {
        // Required empty public constructor
    }

    public static UpdateAppDialogFragment newInstance() {
        return new UpdateAppDialogFragment();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the context does not implement the interface, the field stays null.
        if (context instanceof UpdateAppDialogListener) {
            updateAppDialogListener = (UpdateAppDialogListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_update_app_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Binds after setContentView so that update_now and later can be found in the dialog.
        ButterKnife.bind(this, dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current attributes first, so only the width, height and gravity change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // The back action cancels the dialog and so reaches onCancel, while outside taps were
        // turned off above.
        setCancelable(true);
        return dialog;
    }

    @OnClick(R.id.update_now)
    public void onUpdateNowClicked() {
        updateAppDialogListener.updateNow();
        dismiss();
    }

    @OnClick(R.id.later)
    public void onLaterClicked() {
        // Only the listener's dismiss is called; this fragment does not call its own dismiss here.
        updateAppDialogListener.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        updateAppDialogListener.dismiss();
    }


    public interface UpdateAppDialogListener {
        void updateNow();

        void dismiss();
    }

}
