/*
 * Sends a request as a chain of asynchronous steps, where each step is started by the LiveData
 * observer of the step before it. Send uploads the first image. Each upload result becomes an
 * Image that keeps the captured location, and the next upload starts until none are left. Then the
 * instant analysis is asked for, its result triggers addNewRequest, and the returned request id
 * ends the flow. uploadedImages, uploadedImageIndex and detectedDisease carry state between these
 * observers. Alongside, the record button toggles an AudioRecorder; stopping it swaps in an
 * AudioPlayer, and the recorded file, unless deleted, goes with the request.
 */
package com.dalrafen.shagarah.presentation;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.AudioPlayer;
import com.dalrafen.shagarah.managers.AudioRecorder;
import com.dalrafen.shagarah.managers.DurationCallback;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.NewRequestViewModel;
import com.dalrafen.shagarah.utils.Utils;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Last step of the VIP request: the captured images, the plant category, a written and a spoken
 * question. Send uploads the images one by one, runs the instant analysis and adds the request.
 */
public class ReviewRequestActivity extends DaggerAppCompatActivity {

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    @BindView(R.id.main_layout)
    View mainLayout;
    @BindView(R.id.request_images_viewpager)
    ViewPager2 imagesViewPager;
    @BindView(R.id.planet_cat_value_edit_text)
    EditText planetCatEditText;
    @BindView(R.id.question_desc_value_edit_text)
    EditText questionDescEditText;
    @BindView(R.id.record_audio_layout)
    View recordAudioLayout;
    @BindView(R.id.record_audio_button)
    ImageButton recordAudioButton;
    @BindView(R.id.play_audio_item_layout)
    View playAudioLayout;
    @BindView(R.id.audio_record_progress_textview)
    TextView audioRecordProgress;
    @BindView(R.id.playButton)
    ImageButton playButton;
    @BindView(R.id.pauseButton)
    ImageButton pauseButton;
    @BindView(R.id.audio_progress_textview)
    TextView audioProgressTextView;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.audio_length_textview)
    TextView audioLengthTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private NewRequestViewModel newRequestViewModel;
    private InstantAnalysisViewModel instantAnalysisViewModel;
    private AuthenticationViewModel authenticationViewModel;
    private ProgressDialog progressDialog;

    /**
     * Captured images from the intent; Send starts with index 0, so at least one image is
     * expected.
     */
    private ArrayList<Image> images;
    private ArrayList<RequestSurveyQuestion> surveyQuestions;
    private Plant selectedPlant;
    /**
     * Passed unchanged to addNewRequest.
     */
    private String deviceToken;
    /**
     * Filled in upload order; position i is the upload of images position i.
     */
    private final ArrayList<Image> uploadedImages = new ArrayList<>();
    /**
     * Index in images of the upload in flight. The next upload starts only after the previous
     * result arrives, so each result matches the image at this index.
     */
    private int uploadedImageIndex = 0;
    /**
     * Stays null unless the analysis reports a supported result, and null makes the final step
     * show a toast instead of opening the analysis.
     */
    private DetectedDisease detectedDisease;

    /**
     * Matches the permission reply in onRequestPermissionsResult to the request made by the record
     * button.
     */
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 235;
    /**
     * Milliseconds per seek bar step and between player refreshes. For example, a 7,300 ms
     * recording gives a max of 14, and position 2,600 ms gives progress 5.
     */
    private static final int TIME_UNIT = 500;
    /**
     * Runs both the recording clock and the playback refresher; onDestroy removes everything
     * posted to it.
     */
    private final Handler handler = new Handler();
    private AudioRecorder audioRecorder;
    private File audioRecordedFile;
    /**
     * True from a successful start until stop; it decides what the record button does and whether
     * Send must stop a recording first.
     */
    private boolean isAudioRecordingStarted;
    /**
     * Seconds shown on the recording clock, reset to zero on stop.
     */
    private int recordedSeconds;
    private Runnable updateEverySecRunnable;
    private AudioPlayer audioPlayer;
    private Runnable mUpdateTimeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_request);
        ButterKnife.bind(this);

        images = getIntent().getParcelableArrayListExtra("images");
        surveyQuestions = getIntent().getParcelableArrayListExtra("survey_questions");
        selectedPlant = getIntent().getParcelableExtra("selected_plant");
        deviceToken = getIntent().getStringExtra("device_token");

        ImagesAdapter imagesAdapter = new ImagesAdapter();
        imagesAdapter.setImages(images);
        imagesViewPager.setAdapter(imagesAdapter);
        // The player stays hidden until a recording exists.
        playAudioLayout.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user while the chain is running, so it closes only
        // when the code hides it.
        progressDialog.setCancelable(false);

        newRequestViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(NewRequestViewModel.class);
        instantAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(InstantAnalysisViewModel.class);
        authenticationViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AuthenticationViewModel.class);
        // Runs on every onCreate, including after recreation.
        newRequestViewModel.updateReviewRequestViewsCount();
        // Each observer is registered once here, and together they form the send chain.
        observeImageUpload();
        observeInstantAnalysis();
        observeAddingRequest();
        // A failed analysis stops the chain; tapping Send again restarts it from the first upload.
        instantAnalysisViewModel.observeError().observe(this, error -> {
            progressDialog.hide();
            Toast.makeText(this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
        });
    }

    @OnClick(R.id.send_request_button)
    public void onSendRequestClicked() {
        // A running recording is stopped so that its file is complete and shown as a player before
        // the upload starts.
        if (isAudioRecordingStarted) onStopRecordingAudio();
        // A second tap restarts from the first image.
        uploadedImages.clear();
        uploadedImageIndex = 0;
        progressDialog.setMessage(getString(R.string.uploading_images));
        progressDialog.show();
        // Only the first upload starts here; the upload observer starts each later one.
        newRequestViewModel.uploadImageToFirebaseStorage(Uri.parse(images.get(0).getUrl()));
    }

    private void observeImageUpload() {
        newRequestViewModel.observeUploadImage().observe(this, imageURL -> {
            // The uploaded image keeps the place where it was captured.
            Image capturedImage = images.get(uploadedImageIndex);
            Image image = new Image();
            image.setUrl(imageURL);
            image.setLatitude(capturedImage.getLatitude());
            image.setLongitude(capturedImage.getLongitude());
            image.setAddress(capturedImage.getAddress());
            uploadedImages.add(image);
            // With three images, the first two results start uploads 1 and 2, and the third result
            // reaches the else branch.
            uploadedImageIndex++;
            if (uploadedImageIndex < images.size()) {
                newRequestViewModel.uploadImageToFirebaseStorage(Uri.parse(images.get(uploadedImageIndex).getUrl()));
            } else {
                // The analysis takes exactly four URLs; missing ones are "".
                List<String> urls = new ArrayList<>(Arrays.asList("", "", "", ""));
                // For example, two uploads give [url0, url1, "", ""]; if there are more than four
                // uploads, only the first four are sent.
                for (int i = 0; i < uploadedImages.size() && i < urls.size(); i++) {
                    urls.set(i, uploadedImages.get(i).getUrl());
                }
                progressDialog.setMessage(getString(R.string.instant_analysis_in_progress_msg));
                // The plant's English name, lowercased, identifies the plant to the analysis.
                instantAnalysisViewModel.getInstantAnalysis(selectedPlant.getNameEN().toLowerCase(), urls);
            }
        });
    }

    private void observeInstantAnalysis() {
        instantAnalysisViewModel.observeInstantAnalysis().observe(this, instantAnalysis -> {
            // An unsupported result still adds the request, with isSupported passed as false and
            // detectedDisease left as it was.
            if (instantAnalysis.isSupported()) detectedDisease = instantAnalysis;
            // audioRecordedFile is null when nothing was recorded or the recording was deleted,
            // and the text fields are read at this moment.
            newRequestViewModel.addNewRequest(
                    sharedPreferencesDataSource.getUserId(),
                    sharedPreferencesDataSource.getUserCode(),
                    deviceToken,
                    uploadedImages,
                    audioRecordedFile,
                    questionDescEditText.getText().toString(),
                    selectedPlant.getPlantId(),
                    selectedPlant.getName(),
                    planetCatEditText.getText().toString(),
                    surveyQuestions,
                    instantAnalysis.isSupported(),
                    sharedPreferencesDataSource.isVip()
            );
        });
    }

    private void observeAddingRequest() {
        newRequestViewModel.observeAddingRequest().observe(this, requestId -> {
            progressDialog.hide();
            // A null or empty id counts as failure; everything is kept, so Send can run the whole
            // chain again.
            if (requestId == null || requestId.isEmpty()) {
                Toast.makeText(this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
                return;
            }
            newRequestViewModel.updateRequestsNumber();
            // The experts are told about the new request.
            authenticationViewModel.getAdminDevicesToken();
            // Runs only after the request was added.
            sharedPreferencesDataSource.clearSession();
            if (detectedDisease != null) {
                Intent intent = new Intent(this, InstantAnalysisActivity.class);
                intent.putExtra("request_id", requestId);
                intent.putParcelableArrayListExtra("images", uploadedImages);
                intent.putExtra("detected_disease", detectedDisease);
                intent.putExtra("selected_plant", selectedPlant);
                // Marks this as the analysis shown right after sending.
                intent.putExtra("first_time_analysis", true);
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.request_is_forwarded_successfully, Toast.LENGTH_SHORT).show();
            }
            // Both branches close this screen.
            finish();
        });
    }

    @OnClick(R.id.record_audio_button)
    public void onRecordQuestionAudioClicked() {
        if (!isAudioRecordingStarted) {
            // Without the permission the request dialog opens, and recording then starts from
            // onRequestPermissionsResult if it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
            } else {
                onStartRecordingAudio();
            }
        } else {
            onStopRecordingAudio();
        }
    }

    private void onStartRecordingAudio() {
        isAudioRecordingStarted = true;
        recordAudioButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stop_record));
        audioRecorder = new AudioRecorder();
        // A random UUID name gives each recording its own file in the app's internal files
        // directory.
        audioRecordedFile = new File(getFilesDir().getPath(), UUID.randomUUID().toString() + ".mp3");
        try {
            audioRecorder.start(this, audioRecordedFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            // If the recorder fails to start, the state and the mic icon return to idle and no
            // clock is started.
            isAudioRecordingStarted = false;
            audioRecorder.stop();
            audioRecorder = null;
            recordAudioButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
            return;
        }
        audioRecordProgress.setText("00:00");
        // Shows the recorded time as minutes and seconds, once a second.
        updateEverySecRunnable = new Runnable() {
            @Override
            public void run() {
                recordedSeconds += 1;
                audioRecordProgress.setText(String.format(Locale.US, "%02d:%02d", recordedSeconds / 60, recordedSeconds % 60));
                // The clock posts itself again every second until removeCallbacks in stop or
                // onDestroy.
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(updateEverySecRunnable, 1000);
    }

    private void onStopRecordingAudio() {
        isAudioRecordingStarted = false;
        recordedSeconds = 0;
        // The clock stops before the recorder does, so the counter stops growing.
        handler.removeCallbacks(updateEverySecRunnable);
        audioRecorder.stop();
        audioRecorder = null;
        recordAudioButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
        // The recording replaces the record button with its player.
        recordAudioLayout.setVisibility(View.GONE);
        playAudioLayout.setVisibility(View.VISIBLE);
        setAudioPlayer(audioRecordedFile.getPath());
    }

    private void setAudioPlayer(String audioPath) {
        // Each recording gets a new player, which the callbacks and refresher below read through
        // this field.
        audioPlayer = new AudioPlayer();
        audioPlayer.setAudio(audioPath, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void onFinishPlayingAnswerAudio() {
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
                seekBar.setProgress(0);
                handler.removeCallbacks(mUpdateTimeTask);
                audioProgressTextView.setText("00:00");
            }

            @Override
            public void onStartPlayingAnswerAudio(AudioPlayer audioPlayer) {
                playButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
                audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                // The position refresher starts with playback, and the finish callback removes it.
                handler.postDelayed(mUpdateTimeTask, TIME_UNIT);
            }
        });

        mUpdateTimeTask = new Runnable() {
            public void run() {
                // This reads the activity's field, so once delete sets it to null the refresher
                // stops posting itself again.
                if (audioPlayer != null) {
                    audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                    // Progress uses the same TIME_UNIT steps as setMax in the duration callback.
                    seekBar.setProgress(audioPlayer.getCurrentPosition() / TIME_UNIT);
                    handler.postDelayed(this, TIME_UNIT);
                }
            }
        };

        audioPlayer.getAudioDurationAsync(new DurationCallback() {
            @Override
            public void onDurationRetrieved(String duration) {
                // The duration string is parsed as milliseconds, and a null duration counts as 0,
                // which also sets the seek bar max to 0.
                int durationInt = duration != null ? Integer.parseInt(duration) : 0;
                audioLengthTextView.setText(Utils.formatMilliSeconds(durationInt));
                seekBar.setMax(durationInt / TIME_UNIT);
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(ReviewRequestActivity.this, R.string.problem_recording_audio_error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.playButton)
    public void onPlayButton() {
        if (audioPlayer != null) audioPlayer.playAudio();
    }

    @OnClick(R.id.pauseButton)
    public void onPauseClicked() {
        if (audioPlayer != null) audioPlayer.stopAudio();
    }

    /**
     * Drops the recording, so the request goes without a spoken question.
     */
    @OnClick(R.id.delete_audio_button)
    public void onDeleteAudioClicked() {
        // Playback and its refresher stop before the player is dropped.
        onPauseClicked();
        handler.removeCallbacks(mUpdateTimeTask);
        audioPlayer = null;
        // Clearing the reference means addNewRequest later receives null and the request goes
        // without audio.
        if (audioRecordedFile != null) audioRecordedFile.delete();
        audioRecordedFile = null;
        playAudioLayout.setVisibility(View.GONE);
        recordAudioLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            // An empty result, as when the dialog is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStartRecordingAudio();
            } else {
                Toast.makeText(this, R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the recording clock and the playback refresher together, and then stops a
        // recorder or player that is still active.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        if (audioRecorder != null) audioRecorder.stop();
        if (audioPlayer != null) audioPlayer.stopAudio();
    }
}
