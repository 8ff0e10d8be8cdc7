/*
 * Shows a list of Address objects in a RecyclerView, one address_item_layout row per element.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder then hands the address at that position to the holder's bind. The
 * constructor's list is kept by reference, so its current size sets the row count.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Address;

import java.util.List;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>{

    private List<Address> addressList;

    public AddressesAdapter(List<Address> addressList) {
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout params that fit it.
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.address_item_layout, parent, false);
        return new AddressViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressesAdapter.AddressViewHolder holder, int position) {
        Address address = addressList.get(position);
        holder.bind(address);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.address_title)
        TextView addressTitle;
        @BindView(R.id.address_details)
        TextView addressDetails;
        @BindView(R.id.address_radio_button)
        RadioButton addressRadioButton;
        @BindView(R.id.edit_button)
        ImageButton editButton;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once here, so a recycled holder reuses them for every position
            // it is bound to.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Address address){
            addressTitle.setText(address.getTitle());
        }
    }
}
