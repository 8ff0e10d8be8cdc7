/*
 * Once the view exists, the fragment asks AnalysisViewModel for the plant list and observes it.
 * Each list that arrives gets an "other" entry appended and is shown in a grid. The grid's adapter
 * also filters by the search text. A tap stores the plant and shows its name, and getAnswer later
 * turns that plant into one request entry. The search listener is attached before any adapter
 * exists, so it has to check for null.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.presentation.adapters.PlanetsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.utils.LocaleHelper;

import dagger.android.support.DaggerFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * First survey page: the plants in a three-column grid with a search box that filters them. The
 * tapped plant is the answer.
 */
public class SurveyQuestion1Fragment extends DaggerFragment {
    /**
     * Set by DaggerFragment's injection, which runs before the view is created, so it is ready by
     * onViewCreated.
     */
    @Inject
    ViewModelProviderFactory providerFactory;

    @BindView(R.id.plants_recycler_view)
    RecyclerView plantsRecyclerView;

    @BindView(R.id.selected_planet_text_view)
    EditText selectedPlanetTextView;

    @BindView(R.id.search_edit_text)
    EditText searchView;

    /**
     * Null until the user taps a plant; getAnswer and getSelectedPlanet both read it.
     */
    private Plant selectedPlanet;
    /**
     * Created only when a plant list arrives; each later emission replaces it with a new adapter.
     */
    private PlanetsAdapter planetsAdapter;

    /**
     * Id given to the extra "other" entry that is added after the loaded plants.
     */
    private static final String OTHER_PLANT_ID = "-1";

    public static SurveyQuestion1Fragment newInstance() {
        return new SurveyQuestion1Fragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing to filter until the plants have arrived.
                if (planetsAdapter != null) planetsAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Scoped to this fragment's own ViewModelStore, so this view model is not shared with the
        // activity or other pages.
        AnalysisViewModel analysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AnalysisViewModel.class);
        // The load starts before observing, but LiveData hands the latest value to a new observer,
        // so no result is missed.
        analysisViewModel.getPlants();
        // Bound to the view lifecycle, so emissions stop when the view is destroyed; every
        // emission rebuilds the grid through setViews.
        analysisViewModel.observePlants().observe(getViewLifecycleOwner(), this::setViews);
    }

    private void setViews(List<Plant> plants) {
        // The extra entry is added to the list passed in, in place, so that list must accept add.
        Plant other = new Plant();
        other.setPlantId(OTHER_PLANT_ID);
        other.setName(getString(R.string.other_ar));
        other.setNameEN(getString(R.string.other_en));
        other.setImage("https://cdn-icons-png.flaticon.com/512/7245/7245102.png");
        plants.add(other);

        // The callback parameter shadows the field, which is why this. is needed to store the
        // pick.
        planetsAdapter = new PlanetsAdapter(plants, selectedPlanet -> {
            this.selectedPlanet = selectedPlanet;
            selectedPlanetTextView.setVisibility(View.VISIBLE);
            selectedPlanetTextView.setText(selectedPlanet.getName());
        });
        plantsRecyclerView.setAdapter(planetsAdapter);
        plantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Returns null until a plant is picked.
     */
    public RequestSurveyQuestion getAnswer() {
        if (selectedPlanet == null)
            return null;
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        // This page fills question Q4 of the request. Its text follows the locale: "ar" picks the
        // Arabic text, and any other locale picks the English.
        requestSurveyQuestion.setId(RequestSurveyQuestion.SurveyQuestionId.Q4.id);
        requestSurveyQuestion.setQuestion(LocaleHelper.getCurrentLocale(getContext()).equals("ar") ? RequestSurveyQuestion.SurveyQuestionId.Q4.questionAR : RequestSurveyQuestion.SurveyQuestionId.Q4.questionEN);
        // Always sends getName, never getNameEN, whatever the locale. For the "other" entry that
        // is the other_ar string.
        requestSurveyQuestion.setAnswer(Collections.singletonList(selectedPlanet.getName()));
        return requestSurveyQuestion;
    }

    public Plant getSelectedPlanet() {
        return selectedPlanet;
    }
}
