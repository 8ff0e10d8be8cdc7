/*
 * Shows a dialog where the user picks one plant from a searchable three-column grid and confirms
 * it with a next button. onViewCreated binds the views to the dialog, gets the view model through
 * the injected factory, asks it to load plants and observes the list that results. Each list it
 * emits gets an extra "other" entry and goes to PlanetsAdapter, whose click callback stores the
 * pick in selectedPlanet. onNextClicked, getAnswer and getSelectedPlanet all read that stored
 * pick, so nothing is reported until a grid item has been tapped.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.presentation.adapters.PlanetsAdapter;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.utils.LocaleHelper;

import dagger.android.support.DaggerDialogFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelectCropDialog extends DaggerDialogFragment {
    /**
     * Must be set before onViewCreated runs, because onViewCreated passes it to ViewModelProvider
     * to build the view model.
     */
    @Inject
    ViewModelProviderFactory providerFactory;

    private AnalysisViewModel analysisViewModel;
    /**
     * The last plant tapped in the grid. It stays null until a tap; while it is null,
     * onNextClicked does nothing and getAnswer returns null.
     */
    private Plant selectedPlanet;
    /**
     * Stays null when the dialog is built with the no-argument constructor, which is why
     * onNextClicked checks it.
     */
    private SelectCropDialogCallback selectCropDialogCallback;

    @BindView(R.id.plants_recycler_view)
    RecyclerView plantsRecyclerView;

    @BindView(R.id.selected_planet_text_view)
    TextView selectedPlanetTextView;

    @BindView(R.id.search_edit_text)
    EditText searchView;

    @BindView(R.id.hint_lbl)
    TextView hintLbl;

    /**
     * Id given to the extra entry that setViews appends to every list.
     */
    private static final String OTHER_PLANT_ID = "-1";

    /**
     * Used by the framework when it recreates the dialog. The dialog then has no callback.
     */
    public SelectCropDialog() {
    }

    /**
     * The callback is called in onNextClicked when a plant is picked.
     */
    public SelectCropDialog(SelectCropDialogCallback selectCropDialogCallback) {
        this.selectCropDialogCallback = selectCropDialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_crop_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window window = getDialog().getWindow();
        // Makes the window as wide as its parent, while the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binds against the dialog rather than the fragment view, so the view ids are looked up in
        // the dialog's content.
        ButterKnife.bind(this, getDialog());
        hintLbl.setVisibility(View.GONE);
        getDialog().setCancelable(true);
        // The back action can cancel the dialog, but a tap outside it cannot.
        getDialog().setCanceledOnTouchOutside(false);

        // setup view model
        analysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AnalysisViewModel.class);
        // Starts the load; the results arrive through the LiveData observed next, which is tied to
        // the view lifecycle so updates stop once the view is destroyed.
        analysisViewModel.getPlants();
        observePlants();
    }

    private void observePlants() {
        analysisViewModel.observePlants().observe(getViewLifecycleOwner(), plants -> {
            setViews(plants);
        });
    }

    private void setViews(List<Plant> plants) {
        // Added at the end of the list, so it shows as the last grid cell, with its Arabic and
        // English names taken from string resources.
        Plant other = new Plant();
        other.setPlantId(OTHER_PLANT_ID);
        other.setName(getString(R.string.other_ar));
        other.setNameEN(getString(R.string.other_en));
        other.setImage("https://cdn-icons-png.flaticon.com/512/7245/7245102.png");
        // Changes the list that the view model emitted rather than a copy of it.
        plants.add(other);

        PlanetsAdapter planetsAdapter =
                new PlanetsAdapter(plants, selectedPlanet -> {
                    this.selectedPlanet = selectedPlanet;
                    selectedPlanetTextView.setVisibility(View.VISIBLE);
                    selectedPlanetTextView.setText(selectedPlanet.getName());
                });
        plantsRecyclerView.setAdapter(planetsAdapter);
        plantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke runs the adapter's filter again with the whole current text; the
                // matching itself is done in PlanetsAdapter.
                planetsAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.next_button)
    public void onNextClicked() {
        // nothing to confirm until a plant is picked
        if (selectedPlanet == null)
            return;
        // Shows a long toast that names the plant, then reports the plant and closes. The callback
        // is skipped when it is absent, but dismiss still runs.
        Toast.makeText(getContext(), "تم اضافة مزرعة " + selectedPlanet.getName() + " الخاصة بك ", Toast.LENGTH_LONG).show();
        if (selectCropDialogCallback != null)
            selectCropDialogCallback.onCropSelected(selectedPlanet);
        dismiss();
    }

    public RequestSurveyQuestion getAnswer() {
        if (selectedPlanet == null)
            return null;
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        requestSurveyQuestion.setId(RequestSurveyQuestion.SurveyQuestionId.Q4.id);
        // The question text follows the current locale: the Arabic text only when the locale
        // equals "ar", the English text otherwise.
        requestSurveyQuestion.setQuestion(LocaleHelper.getCurrentLocale(getContext()).equals("ar") ?  RequestSurveyQuestion.SurveyQuestionId.Q4.questionAR : RequestSurveyQuestion.SurveyQuestionId.Q4.questionEN);
        // The answer is a one-item list holding the plant's name; a plant named Mango gives
        // ["Mango"].
        requestSurveyQuestion.setAnswer(Collections.singletonList(selectedPlanet.getName()));
        return requestSurveyQuestion;
    }

    public Plant getSelectedPlanet() {
        return selectedPlanet;
    }

    public interface SelectCropDialogCallback {
        void onCropSelected(Plant selectedPlanet);
    }
}
