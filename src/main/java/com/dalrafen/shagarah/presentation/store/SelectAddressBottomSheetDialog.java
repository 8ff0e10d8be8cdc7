/*
 * Bottom sheet that shows a list of addresses. Its view is inflated, bound and given an
 * AddressesAdapter backed by a new empty ArrayList. The add-new-address and back buttons both
 * close the sheet through dismiss(), and both are wired by ButterKnife's @OnClick bindings.
 */
package com.dalrafen.shagarah.presentation.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Address;
import com.dalrafen.shagarah.presentation.adapters.AddressesAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SelectAddressBottomSheetDialog extends BottomSheetDialogFragment {

    public static final String TAG = "SelectAddressBottomSheetDialog";

    @BindView(R.id.addresses_recycler_view)
    RecyclerView addressesRecyclerView;

    public static SelectAddressBottomSheetDialog newInstance() {
        return new SelectAddressBottomSheetDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_address, container, false);
        // Binding must come before the RecyclerView is used, because addressesRecyclerView stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, v);

        ArrayList<Address> addresses = new ArrayList<>();

        AddressesAdapter addressesAdapter = new AddressesAdapter(addresses);
        addressesRecyclerView.setAdapter(addressesAdapter);


        return v;
    }

    /**
     * Called through the debounced click listener that the view binding class attaches to
     * add_new_address.
     */
    @OnClick(R.id.add_new_address)
    public void onAddNewAddressClicked() {
        dismiss();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        dismiss();
    }
}
