/*
 * Shows an answered request. It asks SelectedRequestViewModel for the request named by the
 * "request_id" extra and fills the tree, answer and program views when the LiveData delivers it.
 * If the request has images, the place of the first one is marked on the map. The MapView gets the
 * activity's create, resume, pause and destroy calls passed on by hand, in step with the
 * activity's own.
 */
package com.dalrafen.shagarah.presentation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Display-only answer of a request ("request_id"): the tree, the expert's answer and programs, and
 * the place of its first image on the map.
 */
public class AnsweredRequestViewActivity extends DaggerAppCompatActivity {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.nvdi_index_image_view)
    ImageView ndviImageView;
    @BindView(R.id.ndwi_index_image_view)
    ImageView ndwiImageView;
    @BindView(R.id.temp_text_view)
    TextView tempTextView;
    @BindView(R.id.humidity_text_view)
    TextView humidityTextView;
    @BindView(R.id.tree_type_value_text_view)
    TextView treeTypeTextView;
    @BindView(R.id.tree_code_value_text_view)
    TextView treeCodeTextView;
    @BindView(R.id.tree_category_value_text_view)
    TextView treeCategoryTextView;
    @BindView(R.id.afat_value_text_view)
    TextView afatTextView;
    @BindView(R.id.amrad_3odwia_value_text_view)
    TextView amrad3odwiaTextView;
    @BindView(R.id.amrad_bikteria_value_text_view)
    TextView amradBikteriaTextView;
    @BindView(R.id.amrad_fetrya_value_text_view)
    TextView amradFetryaTextView;
    @BindView(R.id.amrad_viruses_value_text_view)
    TextView amradVirusesTextView;
    @BindView(R.id.tasmed_value_text_view)
    TextView tasmedTextView;
    @BindView(R.id.alray_value_text_view)
    TextView alrayTextView;
    @BindView(R.id.operations_value_text_view)
    TextView operationsTextView;
    @BindView(R.id.althemar_value_text_view)
    TextView althemarTextView;
    @BindView(R.id.question_answer_value_text_view)
    TextView questionAnswerTextView;
    @BindView(R.id.mean_value_status_text_view)
    TextView ndviMeanValueStatusTextView;
    @BindView(R.id.mean_value_desc_text_view)
    TextView ndviMeanValueDescTextView;
    @BindView(R.id.point_value_status_text_view)
    TextView ndviPointValueStatusTextView;
    @BindView(R.id.point_value_desc_text_view)
    TextView ndviPointValueDescTextView;
    @BindView(R.id.ndwi_mean_value_status_text_view)
    TextView ndwiMeanValueStatusTextView;
    @BindView(R.id.ndwi_point_value_status_text_view)
    TextView ndwiPointValueStatusTextView;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answered_request_view);
        ButterKnife.bind(this);
        // The MapView needs onCreate with the saved state before getMapAsync is used in
        // showRequest.
        mapView.onCreate(savedInstanceState);

        // The view model comes from the activity's ViewModelStore through the injected factory, so
        // it outlives a configuration change, while getRequest is still called on each onCreate.
        SelectedRequestViewModel selectedRequestViewModel =
                new ViewModelProvider(getViewModelStore(), providerFactory).get(SelectedRequestViewModel.class);
        // Updates reach showRequest only while the activity is at least started, and observing
        // ends when it is destroyed.
        selectedRequestViewModel.observeRequest().observe(this, this::showRequest);
        selectedRequestViewModel.getRequest(getIntent().getStringExtra("request_id"));
    }

    private void showRequest(Request request) {
        treeTypeTextView.setText(request.getPlantName());
        treeCodeTextView.setText(request.getPlantId());
        treeCategoryTextView.setText(request.getCat());
        // Without an analysis, the answer and program views keep whatever they showed before.
        QuestionAnalysis questionAnalysis = request.getQuestionAnalysis();
        if (questionAnalysis != null) {
            questionAnswerTextView.setText(questionAnalysis.getDetected_disease());
            tasmedTextView.setText(questionAnalysis.getTasmeed_program());
        }
        // Only the first image's coordinates are used, and a request with no images leaves the map
        // unmoved.
        if (request.getImages() != null && !request.getImages().isEmpty()) {
            Image image = request.getImages().get(0);
            LatLng place = new LatLng(image.getLatitude(), image.getLongitude());
            // The map arrives asynchronously; once it is ready, a marker is added and the camera
            // moves to the place at zoom 15, so each delivered request adds another marker.
            mapView.getMapAsync(map -> {
                map.addMarker(new MarkerOptions().position(place));
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own onPause and destroyed before
        // super.onDestroy, the reverse of onResume, where it resumes after super.onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
