/*
 * Shows the user's saved farms in a list and lets the user add a new one. onCreateView binds views
 * and gets a fragment-scoped FarmAnalysisViewModel. It asks the view model to load farms and
 * observes the result, replacing farmList's contents on each non-empty result. Tapping a farm
 * opens SatelliteActivity with that farm. The add button opens FarmMapsActivity for a result, and
 * a returned farm is appended to farmList without reloading.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.presentation.adapters.FarmsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmAnalysisViewModel;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FarmAnalysisFragment extends DaggerFragment {

    @BindView(R.id.farms_recyclerview)
    RecyclerView farmsRecyclerView;

    @BindView(R.id.add_farm_button)
    Button addFarmButton;

    @BindView(R.id.add_farm_view)
    View addFarmView;

    @Inject
    ViewModelProviderFactory providerFactory;

    private FarmAnalysisViewModel farmAnalysisViewModel;

    private FarmsAdapter farmsAdapter;

    /**
     * Kept as a field so it survives view recreation. Each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<Farm> farmList = new ArrayList<>();

    public static FarmAnalysisFragment newInstance() {
        return new FarmAnalysisFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_farm_analysis, container, false);
        ButterKnife.bind(this, view);
        // Keyed on this fragment's ViewModelStore, so a rebuilt view gets the same view model
        // instance while the fragment lives, rather than one per view.
        farmAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(FarmAnalysisViewModel.class);
        // The load is requested on every view creation; results arrive through the LiveData
        // observed below.
        farmAnalysisViewModel.getFarms();

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so results stop reaching views of a discarded layout.
        farmAnalysisViewModel.observeRetrievingFarmsLiveData()
                .observe(getViewLifecycleOwner(), (farmsList) -> {
                    // A null or empty result shows the add-farm prompt and leaves the list's
                    // visibility unchanged. Each non-empty result holds every saved farm, so it
                    // replaces farmList, which outlives a rebuilt view.
                    if (farmsList != null && farmsList.size() > 0){
                        addFarmView.setVisibility(View.GONE);
                        farmsRecyclerView.setVisibility(View.VISIBLE);
                        farmList.clear();
                        farmList.addAll(farmsList);
                        farmsAdapter.notifyDataSetChanged();
                    }
                    else
                        addFarmView.setVisibility(View.VISIBLE);
                });

        // The click callback passes the tapped Farm to SatelliteActivity under the extra key farm,
        // the same key used to read a farm back in onActivityResult.
        farmsAdapter = new FarmsAdapter(farmList, farm ->{
            Intent intent = new Intent(getContext(), SatelliteActivity.class);
            intent.putExtra("farm", farm);
            startActivity(intent);
        });

        farmsRecyclerView.setAdapter(farmsAdapter);
        farmsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @OnClick(R.id.add_farm_button)
    public void onAddFarmClicked(){
        // Request code 200 is the value onActivityResult checks for.
        startActivityForResult(new Intent(getContext(), FarmMapsActivity.class), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request 200 with result code 200 and non-null data. Any other combination,
        // such as a cancelled pick with result code 0, changes nothing.
        if (requestCode == 200 && resultCode == 200 &&
            data != null){
            addFarmView.setVisibility(View.GONE);
            farmsRecyclerView.setVisibility(View.VISIBLE);
            Farm farm = data.getParcelableExtra("farm");
            farmList.add(farm);
            farmsAdapter.notifyDataSetChanged();
        }
    }
}
