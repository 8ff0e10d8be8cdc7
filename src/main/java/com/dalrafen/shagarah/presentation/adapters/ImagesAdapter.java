/*
 * Shows Image models as zoomable rows in a RecyclerView and can report taps on them. Each row is
 * inflated from zoom_image_item_layout, and Glide loads that Image's URL into the ZoomageView
 * behind a loading placeholder. A tap passes the Image to the listener given to the constructor.
 * The list starts empty and is replaced as a whole by setImages.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Image;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {
    private OnImageClickedListener onImageClickedListener;
    /**
     * Starts as an empty list, so getItemCount returns zero before setImages is called.
     */
    private List<Image> images =  new ArrayList<>();

    public ImagesAdapter(){}
    public ImagesAdapter(OnImageClickedListener onImageClickedListener) {
        this.onImageClickedListener = onImageClickedListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zoom_image_item_layout, viewGroup, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        Image image = images.get(i);
        Glide.with(imageViewHolder.itemView).load(image.getUrl()).placeholder(R.drawable.loading_animation).into(imageViewHolder.imageView);
        // A click handler is attached only when a listener was given, so with the no-argument
        // constructor the rows ignore taps.
        if (onImageClickedListener != null)
            imageViewHolder.imageView.setOnClickListener(v -> onImageClickedListener.onImageClicked(image));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImages(List<Image> images) {
        // Only the list reference is replaced and the adapter is not notified here, so rows change
        // only when the RecyclerView next rebinds.
        this.images = images;
    }

    public interface OnImageClickedListener {
        void onImageClicked(Image image);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ZoomageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
