/*
 * Shows a list of image URL strings in a RecyclerView, one row per string. onCreateViewHolder
 * inflates image_item_layout and the holder binds its ImageView through ButterKnife.
 * onBindViewHolder then has Glide load the URL at that position into the view, showing
 * loading_animation until the image arrives.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;

import java.util.List;

public class ImageViewsAdapter extends RecyclerView.Adapter<ImageViewsAdapter.ImageViewHolder> {
    private List<String> imageList;

    public ImageViewsAdapter(List<String> imageList) {
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_item_layout, viewGroup, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        // There is no null check on the list here, but getItemCount reports zero for a null list,
        // so RecyclerView never asks to bind a row in that case.
        String imageUrl = imageList.get(i);
        Glide.with(imageViewHolder.itemView).load(imageUrl).placeholder(R.drawable.loading_animation).into(imageViewHolder.imageView);

    }

    @Override
    public int getItemCount() {
        return imageList == null ? 0 :imageList.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
