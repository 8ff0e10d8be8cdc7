/*
 * Shows one image from a URL in a bottom sheet stretched to the full display height, with dragging
 * turned off and a close button that dismisses it. Callers build it with newInstance, which stores
 * the URL in the fragment arguments. onCreate reads the URL back into imageUrl. onCreateView then
 * binds the views, loads the image with Glide and sizes the sheet. ButterKnife fills imageView and
 * mainLayout and wires the close button, so those fields are usable only after the bind call in
 * onCreateView.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImageFullScreenDialog extends BottomSheetDialogFragment {

    public static final String TAG = "ImageFullScreenDialog";

    private String imageUrl;

    @BindView(R.id.img_view)
    ImageView imageView;
    @BindView(R.id.main_layout)
    View mainLayout;


    // the fragment initialization parameters
    public static final String ARG_PARAM1 = "image_url";

    /**
     * Keeping the URL in the arguments Bundle instead of a constructor parameter lets it survive
     * when the system recreates the fragment with its no-argument constructor.
     */
    public static ImageFullScreenDialog newInstance(String imageUrl) {
        ImageFullScreenDialog fragment = new ImageFullScreenDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, imageUrl stays null and that null is what gets passed to Glide's
        // load.
        if (getArguments() != null) {
            imageUrl = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //inflate layout
        View v = inflater.inflate(R.layout.image_full_screen_dialog, container, false);
        // This must run before the Glide call and the layout changes below, because it is what
        // assigns imageView and mainLayout.
        ButterKnife.bind(this, v);

        // The loading animation drawable is shown in imageView until the image at imageUrl has
        // loaded.
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.loading_animation)
                .into(imageView);

        // expand the sheet and disable dragging
        BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) getDialog()).getBehavior();
        // The cast works because a BottomSheetDialogFragment's dialog is a BottomSheetDialog, and
        // the dialog already exists by the time onCreateView runs.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

        ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
        // The height is the display height in pixels, for example 2340 on a 1080×2340 screen, so
        // the content covers the whole screen.
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mainLayout.setLayoutParams(layoutParams);
        // Giving the peek height that same value makes the collapsed sheet as tall as the expanded
        // one, so it cannot rest half-open.
        behavior.setPeekHeight(layoutParams.height);

        return v;
    }

    @OnClick(R.id.image_dialog_close_button)
    public void onCloseDialogClicked() {
            this.dismiss();
    }
}
