/*
 * Shows one image full size in a dialog. newInstance stores the URL in the arguments, and
 * onCreateView loads it with Glide into a zoomable view, showing the loading animation meanwhile.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Shows one image that can be zoomed; back or a tap outside closes it.
 */
public class ImageDialog extends DialogFragment {

    /**
     * Tag to pass to show() and to find a dialog that is already showing.
     */
    public static final String TAG = "ImageDialog";

    /**
     * Arguments key for the URL. Keeping the URL in the arguments lets it survive recreation.
     */
    public static final String ARG_PARAM1 = "image_url";

    @BindView(R.id.img_view)
    ZoomageView imgView;

    public static ImageDialog newInstance(String imageUrl) {
        ImageDialog fragment = new ImageDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_dialog, container, false);
        ButterKnife.bind(this, v);
        // getArguments() is used without a null check, so the dialog must be created through
        // newInstance. Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
                .load(getArguments().getString(ARG_PARAM1))
                .placeholder(R.drawable.loading_animation)
                .into(imgView);
        return v;
    }
}
