/*
 * Dialog that offers camera capture or gallery pickup. A tap forwards the choice to the callback
 * given at construction and then dismisses the dialog. The no-argument constructor, which the
 * fragment framework uses when it recreates the dialog, leaves the callback null, so taps then
 * only dismiss.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class CaptureOrPickupImagesDialog  extends DialogFragment {
    public interface CaptureOrPickupImagesDialogCallback{
        void onCaptureImagesSelected();
        void onPickupImagesSelected();
    }

    private CaptureOrPickupImagesDialogCallback callback;
    public static final String TAG = "CaptureOrPickupImagesDialog";

    public CaptureOrPickupImagesDialog(){
    }

    public CaptureOrPickupImagesDialog(CaptureOrPickupImagesDialogCallback callback){
        this.callback = callback;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.capture_or_pickup_images_dialog, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window exists only once the dialog is shown, so its width is set here: full width,
        // with height fitted to the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, getDialog());
        getDialog().setCancelable(true);
        // Back still cancels the dialog, but a tap outside it does not.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.caputre_images_layout)
    public void onCaptureImagesSelected(){
        // The callback may be null after the no-argument constructor, so the dialog can only be
        // dismissed.
        if (callback != null) {
            callback.onCaptureImagesSelected();
        }
        dismiss();
    }

    @OnClick(R.id.from_gallery_layout)
    public void onPickupImagesSelected(){
        if (callback != null) {
            callback.onPickupImagesSelected();
        }
        dismiss();
    }
}
