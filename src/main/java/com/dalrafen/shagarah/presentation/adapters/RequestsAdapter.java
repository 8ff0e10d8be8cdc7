/*
 * Binds Request objects to rows and sends row, delete and archive taps to the callback with the
 * bound request. What each row shows depends on the isAdmin and isVip flags and userName, all
 * fixed at construction. A status code is mapped to a string resource by getStatusText. The list
 * is replaced whole by setItems, emptied by clearRequestList and shortened by one row with
 * removeRequest.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Request rows: first image, plant, author, date and status. The delete button shows for every
 * row, the archive button only for admins; taps come back through OnRequestClickedCallback.
 */
public class RequestsAdapter extends RecyclerView.Adapter<RequestsAdapter.RequestViewHolder> {

    /**
     * Each method receives the Request bound to the row that was tapped.
     */
    public interface OnRequestClickedCallback {
        void onRequestClicked(Request request);

        void onDeleteRequestClicked(Request request);

        void onArchivedRequestClicked(Request request);
    }

    /**
     * The three flags are fixed for the adapter's lifetime, so a role change needs a new adapter.
     */
    private final boolean isAdmin;
    private final boolean isVip;
    /**
     * Shown as the author on every row when the viewer is not an admin.
     */
    private final String userName;
    private final OnRequestClickedCallback callback;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<Request> requestList = new ArrayList<>();

    public RequestsAdapter(boolean isAdmin, boolean isVip, String userName, OnRequestClickedCallback callback) {
        this.isAdmin = isAdmin;
        this.isVip = isVip;
        this.userName = userName;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_item_layout, parent, false);
        return new RequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        Request request = requestList.get(position);
        if (request.getImages() != null && !request.getImages().isEmpty()) {
            Glide.with(holder.itemView)
                    .load(request.getImages().get(0).getUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image)
                    .into(holder.image);
        } else {
            // Clearing cancels any Glide load still pending for a recycled holder. Without it, an
            // earlier row's image could replace the crop icon set next.
            Glide.with(holder.itemView).clear(holder.image);
            holder.image.setImageResource(R.drawable.crop_icon);
        }
        holder.plantName.setText(request.getPlantName());
        // Admins see whose request it is by its user code, users see their own name.
        holder.user.setText(isAdmin ? request.getRequestUserCode() : userName);
        // The date is formatted in the app's current locale, read from the row's context.
        holder.date.setText(request.getFormattedDate(LocaleHelper.getCurrentLocale(holder.itemView.getContext())));
        holder.status.setText(getStatusText(request.getStatus()));
        // The VIP mark shows on requests sent as VIP, to admins and to VIP users.
        holder.vipIcon.setVisibility((isAdmin || isVip) && request.isVIP() ? View.VISIBLE : View.GONE);
        holder.archiveButton.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // The listeners are bound again on each bind and capture this position's Request, so a
        // recycled holder never reports the request it showed before.
        holder.itemView.setOnClickListener(v -> callback.onRequestClicked(request));
        holder.deleteButton.setOnClickListener(v -> callback.onDeleteRequestClicked(request));
        holder.archiveButton.setOnClickListener(v -> callback.onArchivedRequestClicked(request));
    }

    /**
     * Any status other than answered, instant analysis or archive, including unknown values, maps
     * to "in progress". The method is static, so it needs no adapter instance.
     */
    public static int getStatusText(int status) {
        if (status == Request.RequestStatus.ANSWERED.value) {
            return R.string.request_status_answered;
        } else if (status == Request.RequestStatus.INSTANT_ANALYSIS.value) {
            return R.string.request_status_instant_analysis;
        } else if (status == Request.RequestStatus.ARCHIVE.value) {
            return R.string.request_status_archived;
        }
        return R.string.request_status_in_progress;
    }

    @Override
    public int getItemCount() {
        return requestList.size();
    }

    public void setItems(List<Request> requests) {
        // A copy is stored, so later changes to the caller's list do not alter the rows without a
        // notify.
        requestList = new ArrayList<>(requests);
        notifyDataSetChanged();
    }

    public void clearRequestList() {
        // The list is cleared in place, so a list obtained earlier from getRequestList becomes
        // empty as well.
        requestList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changing it skips the adapter's notify calls.
     */
    public List<Request> getRequestList() {
        return requestList;
    }

    public void removeRequest(Request request) {
        // indexOf uses Request.equals and finds only the first match. A request that is not in the
        // list leaves everything unchanged. notifyItemRemoved updates just that one row.
        int position = requestList.indexOf(request);
        if (position >= 0) {
            requestList.remove(position);
            notifyItemRemoved(position);
        }
    }

    static class RequestViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView vipIcon;
        TextView plantName;
        TextView user;
        TextView date;
        TextView status;
        ImageButton deleteButton;
        ImageButton archiveButton;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            vipIcon = itemView.findViewById(R.id.is_vip_icon);
            plantName = itemView.findViewById(R.id.title);
            user = itemView.findViewById(R.id.user);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.request_status_value_text_view);
            deleteButton = itemView.findViewById(R.id.delete_request_button);
            archiveButton = itemView.findViewById(R.id.archive_request_button);
        }
    }
}
