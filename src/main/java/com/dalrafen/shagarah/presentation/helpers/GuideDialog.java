/*
 * Guide dialog that shows an animated image loaded with Glide and dismisses on its OK button. It
 * builds its own Dialog in onCreateDialog and binds ButterKnife against that dialog, so imageView
 * is set before Glide loads into it.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;

public class GuideDialog extends AppCompatDialogFragment {

    @BindView(R.id.image_view)
    ImageView imageView;

    public static GuideDialog newInstance(){
        return new GuideDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.guide_dialog);
        // A tap outside does not close the dialog, but setCancelable(true) below still lets Back
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings; only the width,
        // height and gravity are overridden.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        setCancelable(true);

        // This must come after the bind above; before it, imageView is null.
        Glide.with(imageView).load(R.drawable.birkingif_600x600).into(imageView);

        return dialog;
    }

    @OnClick(R.id.ok_button)
    public void onStartNowButtonClicked(){
        dismiss();
    }
}
