/*
 * Shows a searchable three-column grid of plants loaded through AnalysisViewModel and lets the
 * user pick one before the survey goes on. onViewCreated wires the search box, asks the view model
 * to load plants and observes the result, and each result rebuilds the adapter in setViews, whose
 * tap callback records selectedPlant. The two public click handlers pass control to the
 * SurveyListener only once a plant has been picked, and otherwise show a mandatory-crop alert.
 * setSurveyListener must be called before either handler runs.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.databinding.FragmentChoosePlantBinding;
import com.dalrafen.shagarah.presentation.adapters.PlanetsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.utils.ItemOffsetDecoration;
import com.dalrafen.shagarah.utils.Utils;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoosePlantFragment extends DaggerFragment {


    private FragmentChoosePlantBinding binding;
    private PlanetsAdapter planetsAdapter;
    /**
     * Last plant tapped in the grid; stays null until the first tap, and a rebuilt adapter does
     * not clear it.
     */
    private Plant selectedPlant;
    /**
     * Receives the survey steps; this class never sets it itself, so whoever creates the fragment
     * must supply it.
     */
    private SurveyListener surveyListener;

    public ChoosePlantFragment() {
        // Required empty public constructor
    }

    public static ChoosePlantFragment newInstance() {
        ChoosePlantFragment fragment = new ChoosePlantFragment();
        return fragment;
    }

    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    /**
     * Set by field injection (see ChoosePlantFragment_MembersInjector) when the DaggerFragment
     * attaches, so it is ready before onViewCreated builds the view model with it.
     */
    @Inject
    ViewModelProviderFactory providerFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChoosePlantBinding.inflate(inflater, container, false);
        // Hands the fragment to the layout so its binding expressions can reach the public click
        // handlers.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher goes on before any adapter exists; until plants arrive, typing does nothing
        // because onTextChanged checks for a null adapter.
        setSearchViewWatchListener();
        // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
        // activity or other fragments.
        AnalysisViewModel analysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AnalysisViewModel.class);
        analysisViewModel.getPlants();
        // Tied to the view lifecycle, so setViews stops receiving results once the view is
        // destroyed and never touches an old binding.
        analysisViewModel.observePlants().observe(getViewLifecycleOwner(), this::setViews);
    }


    private void setViews(List<Plant> plants) {
        // Drops the first plant before display. A copy is changed, so the list passed in stays
        // as it was.
        plants = new ArrayList<>(plants);
        if (!plants.isEmpty()) {
            plants.remove(0);
        }
        // A new adapter is made on every result; text already typed in the search box is not
        // reapplied to it.
        planetsAdapter = new PlanetsAdapter(plants, plant -> selectedPlant = plant);
        binding.plantsRecyclerView.setAdapter(planetsAdapter);
        // Three columns per row.
        binding.plantsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(12);
        // setViews runs on every result, so the count check keeps the 12 offset decoration from
        // being added again and stacking the spacing.
        if (binding.plantsRecyclerView.getItemDecorationCount() == 0) {
            binding.plantsRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    private void setSearchViewWatchListener() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters the current adapter with the whole search text, not just the
                // typed characters.
                if (planetsAdapter != null && planetsAdapter.getFilter() != null) {
                    planetsAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Forwards the chosen plant to the listener; with nothing chosen it shows the alert and the
     * user stays on this screen.
     */
    public void onSendRequestClicked() {
        if (selectedPlant == null) {
            showSelectCropDialogAlert();
        }
        else {
            surveyListener.onSendRequest(selectedPlant);
        }
    }

    /**
     * Builds a placeholder entry with id "-1" for an "other" choice, its Arabic and English names
     * taken from string resources.
     */
    private Plant createOtherPlant() {
        Plant otherPlant = new Plant();
        otherPlant.setPlantId("-1");
        otherPlant.setImage("https://cdn-icons-png.flaticon.com/128/2917/2917995.png");
        otherPlant.setName(getString(R.string.other_ar));
        otherPlant.setNameEN(getString(R.string.other_en));

        return otherPlant;
    }

    /**
     * Same guard as onSendRequestClicked, but the listener is only told to show more information
     * and gets no plant.
     */
    public void onMoreInfoClicked() {
        if (selectedPlant == null) {
            showSelectCropDialogAlert();
        }
        else {
            surveyListener.onMoreInfo();
        }
    }

    /**
     * The alert's only action dismisses it; it does not pick a plant.
     */
    private void showSelectCropDialogAlert() {
        Utils.createAlertDialog(requireContext(), getString(R.string.crop_type_mandatory),
                getString(R.string.crop_type_mandatory_msg_details), AppCompatResources.getDrawable(requireContext(), R.drawable.crop_icon),
                getString(R.string.select_crop), null,
                (dialog, which) -> dialog.dismiss(), null).show();
    }
}
