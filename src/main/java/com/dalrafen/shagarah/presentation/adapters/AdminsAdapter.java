/*
 * Lists CurrentUser entries as admins in a RecyclerView, inflating admin_item_layout for each row.
 * onBindViewHolder writes the user's username and email straight into the two TextViews that the
 * holder found through ButterKnife. The row count follows the size of the list given to the
 * constructor, which is kept by reference.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.CurrentUser;

import java.util.List;

public class AdminsAdapter extends RecyclerView.Adapter<AdminsAdapter.AdminViewHolder> {

    private List<CurrentUser> adminsList;

    public AdminsAdapter(List<CurrentUser> adminsList) {
        this.adminsList = adminsList;
    }

    @NonNull
    @Override
    public AdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.admin_item_layout, parent, false);
        return new AdminViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminViewHolder holder, int position) {
        CurrentUser admin = adminsList.get(position);
        // Both texts are set on every bind, so a recycled row never keeps the previous user's
        // values.
        holder.adminName.setText(admin.getUsername());
        holder.adminEmail.setText(admin.getEmail());
    }

    @Override
    public int getItemCount() {
        return adminsList.size();
    }

    static class AdminViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.admin_name_textview)
        TextView adminName;
        @BindView(R.id.admin_email_textview)
        TextView adminEmail;

        public AdminViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once when the holder is created, and the same views are reused each
            // time the holder is rebound.
            ButterKnife.bind(this, itemView);
        }
    }
}
