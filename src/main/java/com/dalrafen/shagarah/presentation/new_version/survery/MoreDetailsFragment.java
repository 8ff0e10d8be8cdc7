/*
 * Collects optional details for a new plant request while the photos upload in the background. On
 * view creation it uploads the images one at a time, and each finished upload starts the next.
 * After the last upload it asks for an instant analysis, and the analysis result creates the
 * request, whose id enables the done button. Meanwhile the user can answer three tap-to-select
 * survey questions, kept in a map by question key, record a voice note, and type a category and a
 * description. Tapping done sends those extras against the stored request id and, when a supported
 * disease was detected, opens the analysis screen.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.data.models.UserLocation;
import com.dalrafen.shagarah.databinding.FragmentMoreDetailsBinding;
import com.dalrafen.shagarah.presentation.InstantAnalysisActivity;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioPlayer;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioPlayerListener;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioRecorder;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioRecorderListener;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Uses sharedPreferencesDataSource inherited from ParentFragment, which the members injector fills
 * in alongside this class's own two injected fields.
 */
public class MoreDetailsFragment extends ParentFragment {

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    DatabaseRepository databaseRepository;

    private FragmentMoreDetailsBinding binding;

    private NewRequestViewModel newRequestViewModel;
    private InstantAnalysisViewModel instantAnalysisViewModel;

    private Plant selectedPlant;
    /**
     * Local photo URIs taken from the arguments; when null or empty, no upload starts, so no
     * analysis runs and no request is created.
     */
    private ArrayList<Uri> imageList;

    /**
     * Uploaded images in upload order, each carrying its download URL and the user's location; the
     * same list goes to the analysis, the new request and the analysis screen.
     */
    private final List<Image> uploadedImagesUris = new ArrayList<>();

    /**
     * Index of the next image in imageList to upload, which always equals the number of finished
     * uploads.
     */
    private int uploadedImageIndex = 0;

    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;
    private AudioPlayerListener audioPlayerListener;

    private SurveyListener surveyListener;

    /**
     * Selection flags per answer, indexed like the answer views; index 3 of q2BoolArray belongs to
     * the exclusive fourth Q2 answer.
     */
    private final boolean[] q1BoolArray = new boolean[3];
    private final boolean[] q2BoolArray = new boolean[4];
    private final boolean[] q3BoolArray = new boolean[5];

    /**
     * Current Q2 answer texts: the single fourth answer, or a list rebuilt from q2SelectedAnswers
     * after each tap on answers one to three.
     */
    private ArrayList<String> q2AnswerList = new ArrayList<>();
    /**
     * Q2 answers one to three keyed by their index, so toggling one off removes exactly that
     * answer's text.
     */
    private HashMap<Integer, String> q2SelectedAnswers = new HashMap<>();

    private ArrayList<RequestSurveyQuestion> surveyQuestions = new ArrayList<>();
    /**
     * Holds at most one entry per key Q1, Q2 and Q3, present only while that question has an
     * answer, so onDoneClicked sends only answered questions.
     */
    private final HashMap<String, RequestSurveyQuestion> surveyQuestionHashMap = new HashMap<>();
    private UserLocation userLocation;
    private DetectedDisease detectedDisease;
    /**
     * Set once the request has been created; while null, onDoneClicked sends nothing and closes
     * the activity.
     */
    private String requestId;

    /**
     * Packs the plant, image URIs and location into arguments under the keys that onAttach reads
     * back.
     */
    public static MoreDetailsFragment newInstance(Plant selectedPlant, ArrayList<Uri> images, UserLocation userLocation) {
        MoreDetailsFragment fragment = new MoreDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("selected_plant", selectedPlant);
        args.putParcelableArrayList("images", images);
        args.putParcelable("user_location", userLocation);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, all three fields stay null.
        if (getArguments() != null) {
            this.selectedPlant = getArguments().getParcelable("selected_plant");
            this.imageList = getArguments().getParcelableArrayList("images");
            this.userLocation = getArguments().getParcelable("user_location");
        }
    }

    @Override
    public View getDataBindingView(LayoutInflater layoutInflater, ViewGroup container) {
        binding = FragmentMoreDetailsBinding.inflate(layoutInflater, container, false);
        binding.setFragment(MoreDetailsFragment.this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models come from this fragment's own store, with the injected factory creating
        // them.
        newRequestViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(NewRequestViewModel.class);
        instantAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(InstantAnalysisViewModel.class);

        if (imageList != null && imageList.size() > 0) {
            // One step per image plus one for the analysis request: with 3 images the max is 4,
            // reached after three uploads and the final increment in handleUploadImage.
            binding.progressBar.setMax(imageList.size() + 1);
            binding.progressLbl.setText(R.string.uploading_images);
            // Only the first upload starts here; handleUploadImage chains the rest.
            newRequestViewModel.uploadImageToFirebaseStorage(imageList.get(uploadedImageIndex));
        }

        setupAudioRecording();
        observeLiveData();

    }


    private void observeLiveData() {
        newRequestViewModel.observeUploadImage().observe(getViewLifecycleOwner(), this::handleUploadImage);
        instantAnalysisViewModel.observeInstantAnalysis().observe(getViewLifecycleOwner(), this::handleInstantAnalysis);
        newRequestViewModel.observeAddingRequest().observe(getViewLifecycleOwner(), this::handleSendingRequest);
    }

    /**
     * Receives the id of the created request; a null or empty id counts as failure and leaves the
     * done button as it was.
     */
    private void handleSendingRequest(String requestId) {
        if (requestId != null && !requestId.isEmpty()) {
            this.requestId = requestId;
            binding.doneButton.setVisibility(View.VISIBLE);
            binding.doneButton.setBackgroundResource(R.drawable.cornered_primary_small_radius_bg);
            binding.doneButton.setTextColor(getContext().getColor(R.color.white));
            binding.doneButton.setEnabled(true);
            binding.progressLbl.setText(R.string.request_is_forwarded_successfully);
        } else {
            binding.progressLbl.setText(R.string.unkown_error);
            Toast.makeText(requireContext(), R.string.unkown_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The result is kept only when the disease is supported, yet the request is created either
     * way, with the support flag passed on.
     */
    private void handleInstantAnalysis(DetectedDisease detectedDisease) {
        if (detectedDisease.isSupported()) {
            this.detectedDisease = detectedDisease;
        }
        // Creates the request from the uploaded images and the selected plant; category,
        // description, survey answers and audio are sent later through updateRequestWithInfo.
        newRequestViewModel.addNewRequest(sharedPreferencesDataSource.getUserId(),
                sharedPreferencesDataSource.getUserCode(), null, uploadedImagesUris,  null,
                "",  selectedPlant.getPlantId(), selectedPlant.getName(), "",  null,
                detectedDisease.isSupported(), sharedPreferencesDataSource.isVip());
    }


    /**
     * Called once per finished upload; userLocation must be non-null here, as its fields are read
     * without a check.
     */
    private void handleUploadImage(String url) {
        Image image = new Image();
        image.setUrl(url);
        image.setLongitude(userLocation.getLongitude());
        image.setLatitude(userLocation.getLatitude());
        image.setAddress(userLocation.getAddress());
        uploadedImagesUris.add(image);
        uploadedImageIndex++;
        binding.progressBar.incrementProgressBy(1);
        // Uploads run strictly one after another, so uploadedImagesUris keeps the order of
        // imageList.
        if (uploadedImageIndex < imageList.size()) {
            newRequestViewModel.uploadImageToFirebaseStorage(imageList.get(uploadedImageIndex));
        } else {
            // The analysis always gets exactly four URLs, padded with empty strings and ignoring
            // images past the fourth; two uploads give [url0, url1, "", ""]. The plant's English
            // name is sent in lower case.
            instantAnalysisViewModel.getInstantAnalysis(selectedPlant.getNameEN().toLowerCase(),
                    Arrays.asList(uploadedImagesUris.size() > 0 ? uploadedImagesUris.get(0).getUrl() : "",
                            uploadedImagesUris.size() > 1 ? uploadedImagesUris.get(1).getUrl() : "",
                            uploadedImagesUris.size() > 2 ? uploadedImagesUris.get(2).getUrl() : "",
                            uploadedImagesUris.size() > 3 ? uploadedImagesUris.get(3).getUrl() : ""));
            binding.progressLbl.setText(getString(R.string.instant_analysis_in_progress_msg));
            // Final step of the bar, which brings it to its max of image count plus one.
            binding.progressBar.incrementProgressBy(1);
        }
    }

    //region Audio and Voice
    private void setupAudioRecording() {
        // The grant at this moment decides how the record view starts; onRequestPermissionsResult
        // turns recording on later if the grant arrives.
        boolean permissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        audioRecorder = new AudioRecorder(requireContext());
        audioPlayer = new AudioPlayer();
        audioPlayerListener = new AudioPlayerListener(binding.audioPlayer, audioPlayer);
        // When a recording ends, its file path is handed to the player so the user can play it
        // back.
        new AudioRecorderListener(binding.recordAudioLayout, audioRecorder) {
            @Override
            public void onFinishRecording(long audioDurationMills) {
                audioPlayerListener.setAudio(audioRecorder.getAudioRecordedFile().getPath());
            }
        }
                .initFragmentView(this, permissionGranted);
    }
    //endregion

    //region Survey
    public void onAnswerClicked(View answerView) {
        // One click handler for every answer view, bound through the layout; it routes by view id
        // to the matching question and ignores any other id.
        if (answerView.getId() == R.id.q1_answer1 ||
                answerView.getId() == R.id.q1_answer2 ||
                answerView.getId() == R.id.q1_answer3) {
            updateQ1Answers(answerView.getId());
        } else if (answerView.getId() == R.id.q2_answer1 ||
                answerView.getId() == R.id.q2_answer2 ||
                answerView.getId() == R.id.q2_answer3 ||
                answerView.getId() == R.id.q2_answer4) {
            updateQ2Answers(answerView.getId());
        } else if (answerView.getId() == R.id.q3_answer1 ||
                answerView.getId() == R.id.q3_answer2 ||
                answerView.getId() == R.id.q3_answer3 ||
                answerView.getId() == R.id.q3_answer4 ||
                answerView.getId() == R.id.q3_answer5) {
            updateQ3Answers(answerView.getId());
        }
    }

    /**
     * Single choice: the clicked answer toggles and all others clear. A selection writes to the
     * map; clearing every answer removes the stored Q1 entry.
     */
    private void updateQ1Answers(int clickedAnswerId) {
        String selectedAnswerTxt = null;
        for (int i = 0; i < q1BoolArray.length; i++) {
            int answerId = getQ1ResourceIdFromIndex(i);
            TextView answerView = getAnswerTextView(answerId);
            if (clickedAnswerId != answerId) {
                q1BoolArray[i] = false;
                setUnSelectedAnswer(answerId);
            } else {
                if (q1BoolArray[i]) {
                    q1BoolArray[i] = false;
                    setUnSelectedAnswer(answerId);
                } else {
                    q1BoolArray[i] = true;
                    setSelectedAnswer(answerId);
                    selectedAnswerTxt = answerView.getText().toString();
                }
            }
        }
        if (selectedAnswerTxt != null) {
            // Q1 is stored with question id 2 and the question's visible text.
            RequestSurveyQuestion requestSurveyQuestion = createSurveyQuestionAnswer(2, binding.question1.getText().toString(), Collections.singletonList(selectedAnswerTxt));
            surveyQuestionHashMap.put("Q1", requestSurveyQuestion);
        } else {
            surveyQuestionHashMap.remove("Q1");
        }

    }

    private void updateQ2Answers(int clickedAnswerId) {
        if (clickedAnswerId == R.id.q2_answer4) {
            // The fourth answer excludes all the others
            Arrays.fill(q2BoolArray, false);
            // Clearing the map stops answers one to three from coming back when one of them is
            // tapped next.
            q2SelectedAnswers.clear();
            q2AnswerList.clear();
            q2AnswerList.add(getAnswerTextView(R.id.q2_answer4).getText().toString());
            setSelectedAnswer(R.id.q2_answer4);
            setUnSelectedAnswer(R.id.q2_answer1);
            setUnSelectedAnswer(R.id.q2_answer2);
            setUnSelectedAnswer(R.id.q2_answer3);
        } else {
            // Tapping any of answers one to three cancels the exclusive fourth answer.
            q2BoolArray[3] = false;
            setUnSelectedAnswer(R.id.q2_answer4);
            // Only the clicked index toggles while the other selections stay, which makes Q2
            // multiple choice.
            for (int i = 0; i < q2BoolArray.length; i++) {
                int answerId = getQ2ResourceIdFromIndex(i);
                TextView answerView = getAnswerTextView(answerId);
                if (clickedAnswerId == answerId) {
                    if (q2BoolArray[i]) {
                        q2BoolArray[i] = false;
                        setUnSelectedAnswer(answerId);
                        q2SelectedAnswers.remove(i);
                    } else {
                        q2BoolArray[i] = true;
                        setSelectedAnswer(answerId);
                        q2SelectedAnswers.put(i, answerView.getText().toString());
                    }
                }
            }
            // The list follows the order of the HashMap's values, not the order of the taps.
            q2AnswerList = new ArrayList<>(q2SelectedAnswers.values());
        }
        // An empty selection removes any previously stored Q2 entry.
        if (!q2AnswerList.isEmpty()) {
            RequestSurveyQuestion requestSurveyQuestion = createSurveyQuestionAnswer(3, binding.question2.getText().toString(), q2AnswerList);
            surveyQuestionHashMap.put("Q2", requestSurveyQuestion);
        } else {
            surveyQuestionHashMap.remove("Q2");
        }
    }

    /**
     * Same single-choice toggle as Q1, over five answers, stored under Q3 with question id 4.
     */
    private void updateQ3Answers(int clickedAnswerId) {
        String selectedAnswerTxt = null;
        for (int i = 0; i < q3BoolArray.length; i++) {
            int answerId = getQ3ResourceIdFromIndex(i);
            TextView answerView = getAnswerTextView(answerId);
            if (clickedAnswerId != answerId) {
                q3BoolArray[i] = false;
                setUnSelectedAnswer(answerId);
            } else {
                if (q3BoolArray[i]) {
                    q3BoolArray[i] = false;
                    setUnSelectedAnswer(answerId);
                } else {
                    q3BoolArray[i] = true;
                    setSelectedAnswer(answerId);
                    selectedAnswerTxt = answerView.getText().toString();
                }
            }
        }
        if (selectedAnswerTxt != null) {
            RequestSurveyQuestion requestSurveyQuestion = createSurveyQuestionAnswer(4, binding.question3.getText().toString(), Collections.singletonList(selectedAnswerTxt));
            surveyQuestionHashMap.put("Q3", requestSurveyQuestion);
        } else {
            surveyQuestionHashMap.remove("Q3");
        }
    }

    /**
     * Finds the answer view by id in the inflated layout.
     */
    private TextView getAnswerTextView(int answerId) {
        return binding.getRoot().findViewById(answerId);
    }

    /**
     * Builds one survey entry; answerList holds a single text for Q1 and Q3 and one or more texts
     * for Q2.
     */
    private RequestSurveyQuestion createSurveyQuestionAnswer(int questionId, String questionTxt, List<String> answerList) {
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        requestSurveyQuestion.setId(questionId);
        requestSurveyQuestion.setQuestion(questionTxt);
        requestSurveyQuestion.setAnswer(answerList);
        return requestSurveyQuestion;
    }

    /**
     * Style for an unchosen answer: gray tint and black text.
     */
    private void setUnSelectedAnswer(int answerId) {
        TextView tv = binding.getRoot().findViewById(answerId);
        tv.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.transparent_gray)));
        tv.setTextColor(getContext().getColor(R.color.black));
    }

    /**
     * Style for a chosen answer: primary-colour tint and white text.
     */
    private void setSelectedAnswer(int answerId) {
        TextView tv = binding.getRoot().findViewById(answerId);
        tv.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.colorPrimary)));
        tv.setTextColor(getContext().getColor(R.color.white));
    }
    //endregion

    //region Done
    public void onDoneClicked() {
        // Reads both text fields at tap time; empty text counts as not given.
        String planetCategory = binding.planetCatEditText.getText().toString();
        String description = binding.descriptionEdittext.getText().toString();
        //Get survey Questions from hashmap.
        surveyQuestions = new ArrayList<>(surveyQuestionHashMap.values());
        // A null requestId means the request was never created, so nothing is updated and the
        // activity closes.
        if (requestId != null) {
            // The update is skipped only when nothing was entered at all: no category, no
            // description, no answered question and no recording.
            if (!planetCategory.isEmpty() ||
                    !description.isEmpty() ||
                    !surveyQuestions.isEmpty() ||
                    audioRecorder.getAudioRecordedFile() != null) {
                newRequestViewModel.updateRequestWithInfo(requestId, planetCategory, description, surveyQuestions, audioRecorder.getAudioRecordedFile());
            }
            // Set only when the analysis reported a supported disease, so an unsupported result
            // skips the analysis screen.
            if (detectedDisease != null) {
                // Session data is cleared before the analysis screen starts.
                sharedPreferencesDataSource.clearSession();
                Intent intent = new Intent(requireContext(), InstantAnalysisActivity.class);
                intent.putExtra("request_id", requestId);
                // The list was created as an ArrayList, which this cast needs at runtime.
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) uploadedImagesUris);
                intent.putExtra("detected_disease", detectedDisease);
                intent.putExtra("selected_plant", selectedPlant);
                intent.putExtra("first_time_analysis", true);
                startActivity(intent);
            }
            // The survey records the sent request and finishes the hosting activity.
            surveyListener.onRequestSentSuccessfully();
        } else {
            Toast.makeText(requireContext(), "Request is not sent", Toast.LENGTH_SHORT).show();
            requireActivity().finish();
        }
    }
    //endregion

    //region Voice

    public void onPlayAudio() {
        // Playback controls hand off to the listener that holds the player state.
        audioPlayerListener.onPlayAudio();
    }

    public void onPauseAudio() {
        audioPlayerListener.onPauseAudio();
    }

    public void onDeleteAudio() {
        // Playback stops before the file is deleted, and the views reset only when deletion
        // succeeds.
        audioPlayer.stopAudio();
        if (audioRecorder.deleteFile()) {
            Toast.makeText(requireContext(), R.string.deleted_successfully, Toast.LENGTH_SHORT).show();
            onDeleteAudioFile();
        } else {
            Toast.makeText(requireContext(), R.string.delete_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the record view back in place of the player and drops the file reference, so
     * onDoneClicked no longer counts or sends a recording.
     */
    private void onDeleteAudioFile() {
        binding.audioPlayer.playAudioParentLayout.setVisibility(View.GONE);
        binding.recordAudioLayout.recordAudioParentLayout.setVisibility(View.VISIBLE);
        binding.recordAudioLayout.recordAudioLabel.setVisibility(View.VISIBLE);
        audioRecorder.setAudioRecordedFile(null);
        // Removing the runnable stops progress updates for the deleted audio.
        audioPlayerListener.getAudioPlayerRunnable().removeRunnable();
        audioPlayerListener.setStartPlaying(false);
    }

    //endregion

    //region Permissions
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 235 is handled; any other code does nothing here.
        switch (requestCode) {
            case 235:
                // Checks the permission again directly instead of reading grantResults.
                if (!(ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(requireContext(), R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), R.string.you_can_start_recording, Toast.LENGTH_SHORT).show();
                    // Lets the record button react once access is granted.
                    binding.recordAudioLayout.recordButton.setListenForRecord(true);
                }
                break;
        }
    }
    //endregion

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the fragment stops.
        audioPlayerListener.onPauseAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the listener is only created in onViewCreated.
        if (audioPlayerListener != null) {
            audioPlayerListener.onStopAudio();
            if (audioPlayerListener.getAudioPlayerRunnable() != null)
                audioPlayerListener.getAudioPlayerRunnable().removeRunnable();
        }
    }


    //region Helpers
    private int getQ2ResourceIdFromIndex(int i) {
        // Maps a Q2 flag index to its answer view id; index 3 and higher give 0, which never
        // equals a clicked id in updateQ2Answers.
        switch (i) {
            case 0:
                return R.id.q2_answer1;
            case 1:
                return R.id.q2_answer2;
            case 2:
                return R.id.q2_answer3;
            default:
                return 0;
        }
    }

    /**
     * Maps a Q1 flag index to its answer view id; any other index gives 0.
     */
    private int getQ1ResourceIdFromIndex(int i) {
        switch (i) {
            case 0:
                return R.id.q1_answer1;
            case 1:
                return R.id.q1_answer2;
            case 2:
                return R.id.q1_answer3;
            default:
                return 0;
        }
    }

    /**
     * Maps a Q3 flag index to its answer view id; any other index gives 0.
     */
    private int getQ3ResourceIdFromIndex(int i) {
        switch (i) {
            case 0:
                return R.id.q3_answer1;
            case 1:
                return R.id.q3_answer2;
            case 2:
                return R.id.q3_answer3;
            case 3:
                return R.id.q3_answer4;
            case 4:
                return R.id.q3_answer5;
            default:
                return 0;
        }
    }


//endregion

}
