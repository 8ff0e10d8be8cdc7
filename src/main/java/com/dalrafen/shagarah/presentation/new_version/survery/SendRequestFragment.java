/*
 * Final step of the survey: it uploads the chosen images one at a time, requests an instant
 * analysis on the uploaded URLs, then submits the full request and shows the result. Inputs arrive
 * as fragment arguments written by newInstance and read back in onAttach. Control passes along a
 * chain of LiveData observers: onViewCreated starts the first upload, each upload result starts
 * the next, the last one starts the analysis, the analysis result calls addNewRequest, and the
 * returned request id decides whether InstantAnalysisActivity opens or a done state is shown.
 * uploadedImageIndex and uploadedImagesUris carry the state between uploads.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.data.models.UserLocation;
import com.dalrafen.shagarah.databinding.FragmentSendRequestBinding;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SendRequestFragment extends ParentFragment {

    /**
     * Set by SendRequestFragment_MembersInjector and used to build both view models.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    private NewRequestViewModel newRequestViewModel;
    private InstantAnalysisViewModel instantAnalysisViewModel;
    private FragmentSendRequestBinding binding;
    @Inject DatabaseRepository databaseRepository;
    private ArrayList<Uri> imageList;
    /**
     * Holds each uploaded image in upload order, with the user's location attached. The first four
     * URLs feed the analysis, and the whole list goes into the request.
     */
    private final List<Image> uploadedImagesUris = new ArrayList<>();
    private List<RequestSurveyQuestion> surveyQuestions;
    private Plant selectedPlant;
    private String plantType;
    private String question;
    private File audioQuestion;
    private UserLocation userLocation;
    /**
     * Index of the image being uploaded. It advances after each upload result, so it also counts
     * finished uploads.
     */
    private int uploadedImageIndex = 0;
    private SurveyListener surveyListener;
    /**
     * Set only when the analysis reports a supported result; a non-null value later selects the
     * InstantAnalysisActivity path.
     */
    private DetectedDisease detectedDisease;

    public SendRequestFragment() {
        // Required empty public constructor
    }

    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    /**
     * Packs all survey inputs into the arguments Bundle so they survive recreation of the
     * fragment; the audio File is stored as a Serializable and the rest as parcelables or strings.
     */
    public static SendRequestFragment newInstance(
            ArrayList<Uri> imageList,
            ArrayList<RequestSurveyQuestion> surveyQuestions,
            Plant selectedPlant,
            String plantType,
            String question,
            File audioQuestion,
            UserLocation userLocation
    ) {
        SendRequestFragment fragment = new SendRequestFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("images", imageList);
        args.putParcelableArrayList("survey_questions", surveyQuestions);
        args.putParcelable("selected_plant", selectedPlant);
        args.putString("plant_type", plantType);
        args.putString("question", question);
        args.putSerializable("audio_question", audioQuestion);
        args.putParcelable("user_location", userLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments every field stays null, and onViewCreated then starts no upload
        // because imageList is null.
        if(getArguments() != null) {
            imageList = getArguments().getParcelableArrayList("images");
            surveyQuestions = getArguments().getParcelableArrayList("survey_questions");
            selectedPlant = getArguments().getParcelable("selected_plant");
            plantType = getArguments().getString("plant_type");
            question = getArguments().getString("question");
            audioQuestion = (File) getArguments().getSerializable("audio_question");
            userLocation = getArguments().getParcelable("user_location");
        }
    }

    @Override
    public View getDataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSendRequestBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are taken from this fragment's own ViewModelStore, so they are scoped
        // to this fragment rather than to its activity.
        newRequestViewModel = new ViewModelProvider(getViewModelStore(),  providerFactory).get(NewRequestViewModel.class);
        instantAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(InstantAnalysisViewModel.class);
        if(imageList != null && imageList.size() > 0) //upload the first image, then repeat if there is more images below
        {
            binding.progressDialog.setText(R.string.uploading_images);
            // Only the first upload starts here. With an empty or missing list no upload begins,
            // so the observer chain below has no first step.
            newRequestViewModel.uploadImageToFirebaseStorage(imageList.get(uploadedImageIndex));
        }
        // The observers are registered after the first upload call; LiveData delivers its latest
        // value once the owner is active, so an early result is not lost.
        observeImageUpload();
        observeInstantAnalysis();
        observeAddingRequest();
    }

    private void observeImageUpload() {
        newRequestViewModel.observeUploadImage().observe(getViewLifecycleOwner(), imageURL -> {
            Image image = new Image();
            image.setUrl(imageURL);
            // userLocation must be non-null here, and every image gets the same longitude,
            // latitude and address.
            image.setLongitude(userLocation.getLongitude());
            image.setLatitude(userLocation.getLatitude());
            image.setAddress(userLocation.getAddress());
            uploadedImagesUris.add(image);
            uploadedImageIndex++;
            // Example with three images: the results at index 0 and 1 start uploads 1 and 2; after
            // the third result the index is 3, equal to the size, so the analysis branch runs.
            if (uploadedImageIndex < imageList.size()) newRequestViewModel.uploadImageToFirebaseStorage(imageList.get(uploadedImageIndex));
            else {
                // The analysis always receives four URL slots. With three uploads the list is
                // url0, url1, url2 and an empty string, and images past the fourth are not sent.
                // The plant's English name is lowercased first.
                instantAnalysisViewModel.getInstantAnalysis(selectedPlant.getNameEN().toLowerCase(), Arrays.asList(
                            uploadedImagesUris.size() > 0 ? uploadedImagesUris.get(0).getUrl() : "",
                            uploadedImagesUris.size() > 1 ? uploadedImagesUris.get(1).getUrl() : "",
                            uploadedImagesUris.size() > 2 ? uploadedImagesUris.get(2).getUrl() : "",
                            uploadedImagesUris.size() > 3 ? uploadedImagesUris.get(3).getUrl() : ""
                ));
                binding.progressDialog.setText(getString(R.string.instant_analysis_in_progress_msg));
            }
        });
    }

    private void observeInstantAnalysis() {
        instantAnalysisViewModel.observeInstantAnalysis().observe(getViewLifecycleOwner(), instantAnalysis -> {
            // The request is added whether or not the result is supported; support decides only
            // whether detectedDisease is kept, and it is also passed on as a flag.
            if(instantAnalysis.isSupported()) detectedDisease = instantAnalysis;
            newRequestViewModel.addNewRequest(
                    sharedPreferencesDataSource.getUserId(),
                    sharedPreferencesDataSource.getUserCode(),
                    null,
                    uploadedImagesUris,
                    audioQuestion,
                    question,
                    selectedPlant.getPlantId(),
                    selectedPlant.getName(),
                    plantType,
                    surveyQuestions,
                    instantAnalysis.isSupported(),
                    sharedPreferencesDataSource.isVip()
            );
        });
    }

    private void observeAddingRequest() {
        newRequestViewModel.observeAddingRequest().observe(getViewLifecycleOwner(), requestId -> {
            // A null or empty id is treated as a failure and only shows a toast, so the progress
            // state stays on screen.
            if(requestId == null || requestId.isEmpty()) Toast.makeText(requireContext(), R.string.unkown_error, Toast.LENGTH_SHORT).show();
            else {
                if(detectedDisease != null) { //it handles when the searched disease is supported
                    sharedPreferencesDataSource.clearSession(); //clear all session data as the request is sent successfully
                    Intent intent = new Intent(requireContext(), InstantAnalysisActivity.class);
                    intent.putExtra("request_id", requestId);
                    // The cast holds because uploadedImagesUris is created as an ArrayList.
                    intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) uploadedImagesUris);
                    intent.putExtra("detected_disease", detectedDisease);
                    intent.putExtra("selected_plant", selectedPlant);
                    intent.putExtra("first_time_analysis", true);
                    startActivity(intent);
                } else { //it handles when the searched disease isn't supported
                    // Swaps the progress bar for the image and done button; in this path the
                    // session is cleared later, in onDoneClicked.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressDialog.setText(R.string.request_is_forwarded_successfully);
                }
            }
        });
    }

    public void onDoneClicked() {
        // The request counts as with info when a plant type, a written question or an audio file
        // is present; otherwise it is counted under the without-info key.
        if((plantType != null && !plantType.isEmpty()) || (question != null && !question.isEmpty()) || audioQuestion != null) databaseRepository.updateSessionCount("send_request_with_info");
        else databaseRepository.updateSessionCount("send_request_without_info");

        // surveyListener must have been set, and it is notified before the session data is
        // cleared.
        surveyListener.onRequestSentSuccessfully();
        sharedPreferencesDataSource.clearSession(); //clear all session data as the request is sent successfully
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
