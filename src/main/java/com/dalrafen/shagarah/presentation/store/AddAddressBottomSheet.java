/*
 * A bottom sheet form for entering or editing an address in five text fields. An Address passed in
 * the arguments prefills the fields. On save, every field must be non-empty; otherwise a toast is
 * shown and the sheet stays open. When all are filled, a new Address is built from the text,
 * handed to the host context through AddAddressCallback, and the sheet is dismissed.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Address;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddAddressBottomSheet extends BottomSheetDialogFragment {

    /**
     * Implemented by the hosting context, which receives each address that passes the save check.
     */
    public interface AddAddressCallback {
        void onAddressAdded(Address address);
    }


    @BindView(R.id.address_title_edittext)
    EditText addressTitleEditText;
    @BindView(R.id.building_num_edittext)
    EditText buildingNumEditText;
    @BindView(R.id.street_edittext)
    EditText streetEditText;
    @BindView(R.id.city_edittext)
    EditText cityEditText;
    @BindView(R.id.government_edittext)
    EditText governmentEditText;

    public static final String TAG = "AddAddressBottomSheet";
    private AddAddressCallback addAddressCallback;

    private Address address;


    /**
     * Stored under "address" and read back in onCreate; a null address leaves the form blank.
     */
    public static AddAddressBottomSheet newInstance(Address address) {
        AddAddressBottomSheet sheet = new AddAddressBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putParcelable("address", address);
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the context only when it implements the interface; otherwise the field stays
        // null.
        if (context instanceof AddAddressCallback)
            addAddressCallback = (AddAddressCallback) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            address = getArguments().getParcelable("address");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_address, container, false);
        // Binds the @BindView fields and @OnClick handlers to the inflated view; the EditText
        // fields are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefilling waits for onViewCreated because the fields exist only after binding in
        // onCreateView.
        if (address != null) {
            addressTitleEditText.setText(address.getTitle());
            buildingNumEditText.setText(address.getBuildingNo());
            streetEditText.setText(address.getStreetName());
            cityEditText.setText(address.getCity());
            governmentEditText.setText(address.getGovernment());
        }
    }

    @OnClick(R.id.save_button)
    public void onSaveClicked() {
        String addressTitle = addressTitleEditText.getText().toString();
        String buildingNum = buildingNumEditText.getText().toString();
        String street = streetEditText.getText().toString();
        String city = cityEditText.getText().toString();
        String government = governmentEditText.getText().toString();

        // The check uses the raw text without trimming, so a field holding only spaces counts as
        // filled.
        if (addressTitle.isEmpty() || buildingNum.isEmpty() || street.isEmpty() || city.isEmpty() || government.isEmpty()) {
            Toast.makeText(getContext(), R.string.address_all_values_required, Toast.LENGTH_SHORT).show();
        } else {
            // A fresh Address is built from the field text; this local shadows the field, so the
            // prefilled object is not modified.
            Address address = new Address(addressTitle, buildingNum, street, city, government);
            addAddressCallback.onAddressAdded(address);
            dismiss();
        }
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        dismiss();
    }

}
