/*
 * Shows image paths or URLs in a RecyclerView, loading each into its row with Glide and, when a
 * listener is set, reporting clicks on either the remove button or the image. canRemove and the
 * listener are fixed at construction. The no-argument constructor leaves the listener null and
 * canRemove false, so its rows hide the button and report nothing. setImages replaces the list,
 * while addImages, removeImage and clearAll change it and notify the RecyclerView.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;

import java.util.ArrayList;
import java.util.List;

public class CommentImagesAdapter extends RecyclerView.Adapter<CommentImagesAdapter.ImageViewHolder> {

    /**
     * Starts empty so addImages works before any setImages call. setImages swaps in the caller's
     * list by reference, and getItemCount counts a null list as zero rows.
     */
    private List<String> images = new ArrayList<>();
    private boolean canRemove;
    private OnImageClickedListener onImageClickedListener;

    public CommentImagesAdapter() {
    }

    public CommentImagesAdapter(boolean canRemove, OnImageClickedListener onImageClickedListener) {
        this.canRemove = canRemove;
        this.onImageClickedListener = onImageClickedListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_image_item_layout, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

        String image = images.get(position);

        // The loading animation shows as a placeholder until Glide finishes loading the image
        // string into this row's ImageView.
        Glide.with(holder.itemView)
             .load(image)
             .placeholder(R.drawable.loading_animation)
                .into(holder.imageView);

        // With remove enabled the button reports the click, otherwise the image itself does
        if (onImageClickedListener != null){
            if (canRemove){
                holder.removeImageButton.setVisibility(View.VISIBLE);
                holder.removeImageButton.setOnClickListener(v -> onImageClickedListener.onImageClicked(image));
            } else {
                holder.removeImageButton.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(v -> onImageClickedListener.onImageClicked(image));
            }
        } else
            holder.removeImageButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void addImages(List<String> images){
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void removeImage(String image){
        // The index is taken before removal so notifyItemRemoved can animate just that row. When
        // paths repeat, the first match is the one removed.
        int position = images.indexOf(image);
        images.remove(position);
        notifyItemRemoved(position);
    }

    public void clearAll(){
        images.clear();
        notifyDataSetChanged();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_view)
        ImageView imageView;
        @BindView(R.id.remove_image)
        ImageButton removeImageButton;


        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnImageClickedListener{
        void onImageClicked(String imagePath);
    }
}
