/*
 * Loads the request named by the "request_id" extra through SelectedRequestViewModel and fills the
 * views in showRequest each time the request is emitted. Subclasses pick their own layout through
 * getLayoutId, extend showRequest, and read the package-private fields requestId, selectedPlant,
 * request and isAdmin. The audio question plays through AudioPlayer, and a main-thread Handler
 * drives its progress display and the recording timer. For admins and VIP users, comments load and
 * save through CommentsViewModel. A comment with images is saved only after an upload result has
 * arrived for every attachment, carrying the uploaded URIs. onDestroy clears every pending timer
 * and stops the player and any recorder.
 */
package com.dalrafen.shagarah.presentation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.AudioPlayer;
import com.dalrafen.shagarah.managers.AudioRecorder;
import com.dalrafen.shagarah.managers.DurationCallback;
import com.dalrafen.shagarah.presentation.adapters.CommentImagesAdapter;
import com.dalrafen.shagarah.presentation.adapters.CommentsAdapter;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.dalrafen.shagarah.presentation.adapters.RequestsAdapter;
import com.dalrafen.shagarah.presentation.helpers.CaptureOrPickupImagesDialog;
import com.dalrafen.shagarah.presentation.helpers.CaptureSingleImage;
import com.dalrafen.shagarah.presentation.helpers.CommentGalleryImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;
import com.dalrafen.shagarah.utils.LocaleHelper;
import com.dalrafen.shagarah.utils.Utils;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * A user's request that no expert has answered yet: its images, status, date, plant, category,
 * text and audio question and survey answers, with the instant analysis result when there was
 * one. Admins and VIP users also get the comment thread with text, image and audio comments.
 */
public class NotAnsweredRequestViewActivity extends DaggerAppCompatActivity {

    /**
     * Milliseconds per seek bar step and per progress update, as in the comments' audio rows.
     */
    private static final int TIME_UNIT = 500;

    /**
     * Request code passed when asking for the image-picking permissions.
     * onRequestPermissionsResult handles only the audio code, so after a grant the picker opens on
     * the next tap.
     */
    private static final int REQUEST_CAMERA_CODE_PERMISSIONS = 1;
    /**
     * From API 33 only CAMERA is requested; older versions also need WRITE_EXTERNAL_STORAGE.
     * allPermissionsGranted checks the same choice of array.
     */
    private static final String[] REQUIRED_PERMISSIONS_API_33 =
            new String[]{Manifest.permission.CAMERA};
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult to start recording once the microphone permission is
     * granted.
     */
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 20;

    @BindView(R.id.request_images_viewpager)
    ViewPager2 requestImagesViewPager;

    @BindView(R.id.request_status_value_text_view)
    TextView requestStatusTextView;

    @BindView(R.id.timestamp_value_text_view)
    TextView timestampTextView;

    @BindView(R.id.request_question_value_text_view)
    TextView requestQuestionTextView;

    @BindView(R.id.type_text_view)
    TextView typeTextView;

    @BindView(R.id.cat_text_view)
    TextView catTextView;

    @BindView(R.id.play_audio_item_layout)
    View audioQuestionView;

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

    @BindView(R.id.other_question_layout)
    View surveyQuestionLayout;

    @BindView(R.id.q1_label)
    TextView q1TextView;

    @BindView(R.id.q2_label)
    TextView q2TextView;

    @BindView(R.id.q3_label)
    TextView q3TextView;

    @BindView(R.id.q4_label)
    TextView q4TextView;

    @BindView(R.id.q1_label_answer)
    TextView q1SurveyAnswer;

    @BindView(R.id.q2_label_answer)
    TextView q2SurveyAnswer;

    @BindView(R.id.q3_label_answer)
    TextView q3SurveyAnswer;

    @BindView(R.id.q4_label_answer)
    TextView q4SurveyAnswer;

    /**
     * Only this screen's layout has it; ExpertAnalysisRequestActivity leaves it null.
     */
    @BindView(R.id.text_problem_layout)
    View textProblemLayout;

    @BindView(R.id.delete_audio_button)
    ImageButton deleteAudioButton;

    @BindView(R.id.comments_layout)
    View commentsLayout;

    @BindView(R.id.type_comment_edit_text)
    EditText commentEditText;

    @BindView(R.id.comments_recyclerView)
    RecyclerView commentsRecyclerView;

    @BindView(R.id.comments_progress_bar)
    ProgressBar commentsProgressBar;

    @BindView(R.id.attachments_recyclerview)
    RecyclerView attachmentsRecyclerView;

    @BindView(R.id.add_comment_layout)
    View addCommentLayout;

    @BindView(R.id.record_audio_button)
    ImageButton recordAudioCommentButton;

    @BindView(R.id.show_instant_analysis_result)
    Button showInstantAnalysisResult;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    /**
     * Package-private so that ExpertAnalysisRequestActivity can reach it, like the request fields
     * below.
     */
    SelectedRequestViewModel selectedRequestViewModel;
    private CommentsViewModel commentsViewModel;
    /**
     * Created once and re-fed with the request's images on every showRequest.
     */
    private final ImagesAdapter imagesAdapter = new ImagesAdapter();
    private CommentsAdapter commentsAdapter;
    private CommentImagesAdapter commentImagesAdapter;
    private CommentGalleryImagesSelector imagesSelector;
    private InputMethodManager imm;

    /**
     * requestId and selectedPlant come from the intent in onCreate. request and isAdmin are set by
     * showRequest and onCreate respectively.
     */
    String requestId;
    Plant selectedPlant;
    Request request;
    boolean isAdmin;

    private AudioPlayer audioPlayer;
    private AudioRecorder audioRecorder;
    /**
     * Recording state: the target file of the current recording, whether a recording is running,
     * and the seconds counted since it started. The counter is reset on stop.
     */
    private File audioRecordedFile;
    private boolean isAudioRecordingStarted;
    private int recordedSeconds;
    /**
     * Created on the main thread, so the posted timers may update views.
     */
    private final Handler handler = new Handler();
    private Runnable updateAudioProgressTask;
    private Runnable updateEverySecRunnable;

    /**
     * Local URIs of the images attached to the next comment. addComment hands this list to the
     * comment and then replaces it with a new empty list.
     */
    private ArrayList<String> commentImagesUris = new ArrayList<>();
    /**
     * Remote URIs collected as the uploads for the pending comment finish.
     */
    private ArrayList<String> commentUploadedImageUris = new ArrayList<>();
    /**
     * The comment most recently added, read by the upload observer to decide when all of its
     * images are in.
     */
    private Comment comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId before ButterKnife binds, so each subclass binds the
        // views of its own layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imagesSelector = new CommentGalleryImagesSelector(this);
        isAdmin = sharedPreferencesDataSource.isAdmin();
        requestId = getIntent().getStringExtra("request_id");
        selectedPlant = getIntent().getParcelableExtra("selected_plant");

        selectedRequestViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(SelectedRequestViewModel.class);
        commentsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(CommentsViewModel.class);

        selectedRequestViewModel.observeRequest().observe(this, this::showRequest);
        selectedRequestViewModel.observeError().observe(this, error ->
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show());
        // The fetch starts after the observers are attached. Its result reaches showRequest.
        selectedRequestViewModel.getRequest(requestId);

        // Only admins and VIP users get the comment views and their adapters.
        if (isAdmin || sharedPreferencesDataSource.isVip()) {
            addCommentLayout.setVisibility(View.VISIBLE);
            commentsAdapter = new CommentsAdapter(this,
                    (comment, position) -> commentsViewModel.deleteComment(requestId, comment));
            // Removing an attachment chip drops it from both the adapter and the URI list, so the
            // comment will not carry it.
            commentImagesAdapter = new CommentImagesAdapter(true, imagePath -> {
                commentImagesAdapter.removeImage(imagePath);
                commentImagesUris.remove(imagePath);
            });
            attachmentsRecyclerView.setAdapter(commentImagesAdapter);
            retrieveComments();
            // Each finished upload adds one remote URI. When the count reaches the pending
            // comment's attachment count, the local URIs are swapped for the remote ones and the
            // comment is saved. For example, with 3 images the third result triggers the save. A
            // result arriving with no pending comment is ignored.
            commentsViewModel.observeUploadImage().observe(this, uri -> {
                if (comment == null) {
                    return;
                }
                commentUploadedImageUris.add(uri);
                if (commentUploadedImageUris.size() == comment.getAttachments().size()) {
                    comment.setAttachments(commentUploadedImageUris);
                    commentsViewModel.addRequestComment(requestId, comment);
                    commentUploadedImageUris = new ArrayList<>();
                }
            });
        }
    }

    int getLayoutId() {
        return R.layout.activity_not_answered_request_view;
    }

    /**
     * Called for each emission of the request, so it may run more than once and must overwrite,
     * not append. The intent's plant name wins over the name stored on the request.
     */
    void showRequest(Request request) {
        this.request = request;
        imagesAdapter.setImages(request.getImages());
        requestImagesViewPager.setAdapter(imagesAdapter);

        requestStatusTextView.setText(RequestsAdapter.getStatusText(request.getStatus()));
        timestampTextView.setText(request.getFormattedDate(LocaleHelper.getCurrentLocale(this)));
        typeTextView.setText(selectedPlant != null ? selectedPlant.getName() : request.getPlantName());
        catTextView.setText(request.getCat());

        // A null or empty text question hides both the text and, on this screen's layout, its
        // surrounding block.
        boolean hasTextQuestion = request.getTextQuestion() != null && !request.getTextQuestion().isEmpty();
        requestQuestionTextView.setText(request.getTextQuestion());
        requestQuestionTextView.setVisibility(hasTextQuestion ? View.VISIBLE : View.GONE);
        if (textProblemLayout != null) {
            textProblemLayout.setVisibility(hasTextQuestion ? View.VISIBLE : View.GONE);
        }

        // The recorded question is only played here; deleting it belongs to the sending screen.
        deleteAudioButton.setVisibility(View.GONE);
        if (request.getAudioQuestion() != null) {
            audioQuestionView.setVisibility(View.VISIBLE);
            setAudioPlayer(request.getAudioQuestion());
        } else {
            audioQuestionView.setVisibility(View.GONE);
        }

        showSurveyAnswers(request.getSurveyQuestions());

        // The button is only ever shown here; it is never hidden again by a later emission.
        if (request.isAnalysedBefore()) {
            showInstantAnalysisResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the four question rows in the order the answers were saved; rows past the last answer
     * stay hidden.
     */
    private void showSurveyAnswers(List<RequestSurveyQuestion> surveyQuestions) {
        // A null or empty list hides the whole survey block.
        if (surveyQuestions == null || surveyQuestions.isEmpty()) {
            surveyQuestionLayout.setVisibility(View.GONE);
            return;
        }
        surveyQuestionLayout.setVisibility(View.VISIBLE);
        TextView[] questions = {q1TextView, q2TextView, q3TextView, q4TextView};
        TextView[] answers = {q1SurveyAnswer, q2SurveyAnswer, q3SurveyAnswer, q4SurveyAnswer};
        // Rows beyond the number of answers are hidden, and answers beyond the fourth are not
        // shown. For example, 2 answers show rows 1 and 2 and hide rows 3 and 4. Multi-choice
        // answers are joined, so ["a", "b"] reads "a - b".
        for (int i = 0; i < questions.length; i++) {
            boolean answered = i < surveyQuestions.size();
            questions[i].setVisibility(answered ? View.VISIBLE : View.GONE);
            answers[i].setVisibility(answered ? View.VISIBLE : View.GONE);
            if (answered) {
                RequestSurveyQuestion surveyQuestion = surveyQuestions.get(i);
                questions[i].setText(surveyQuestion.getQuestion());
                answers[i].setText(surveyQuestion.getAnswer() != null
                        ? String.join(" - ", surveyQuestion.getAnswer()) : "");
            }
        }
    }

    /**
     * Builds a new player for the question's URL and wires its start and finish callbacks to the
     * play/pause buttons and the progress task. The seek bar counts TIME_UNIT steps, not
     * milliseconds: a 90,000 ms clip gives a max of 180, and at 30,000 ms the progress is 60.
     */
    private void setAudioPlayer(String audioUrl) {
        audioPlayer = new AudioPlayer();
        audioPlayer.setAudio(audioUrl, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void onFinishPlayingAnswerAudio() {
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
                seekBar.setProgress(0);
                // Stops the repeating progress task so it does not keep rescheduling after
                // playback ends.
                handler.removeCallbacks(updateAudioProgressTask);
                audioProgressTextView.setText("00:00");
            }

            @Override
            public void onStartPlayingAnswerAudio(AudioPlayer audioPlayer) {
                playButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
                audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                // Starts the progress loop. The task then reposts itself every TIME_UNIT until the
                // finish callback removes it.
                handler.postDelayed(updateAudioProgressTask, TIME_UNIT);
            }
        });

        // The callbacks above read this field when they run, not when they are registered.
        updateAudioProgressTask = new Runnable() {
            @Override
            public void run() {
                audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                seekBar.setProgress(audioPlayer.getCurrentPosition() / TIME_UNIT);
                handler.postDelayed(this, TIME_UNIT);
            }
        };

        audioPlayer.getAudioDurationAsync(new DurationCallback() {
            @Override
            public void onDurationRetrieved(String duration) {
                // The duration string is treated as milliseconds. A null duration becomes 0, which
                // gives "00:00" and a zero max.
                int durationInt = duration != null ? Integer.parseInt(duration) : 0;
                audioLengthTextView.setText(Utils.formatMilliSeconds(durationInt));
                seekBar.setMax(durationInt / TIME_UNIT);
            }

            @Override
            public void onError(Exception exception) {
                Toast.makeText(NotAnsweredRequestViewActivity.this,
                        R.string.problem_recording_audio_error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.playButton)
    public void onPlayButton() {
        // Taps before a request with audio has loaded do nothing, because no player exists yet.
        if (audioPlayer != null) {
            audioPlayer.playAudio();
        }
    }

    @OnClick(R.id.pauseButton)
    public void onPauseClicked() {
        if (audioPlayer != null) {
            audioPlayer.stopAudio();
        }
    }

    @OnClick(R.id.show_instant_analysis_result)
    public void onShowInstantAnalysisResultClicked() {
        // Clicks that arrive before the request is loaded are ignored.
        if (request == null) {
            return;
        }
        // Opens the instant analysis result in read-only mode, carrying the request's images,
        // owner, rating, device token, the admin flag and the plant.
        Intent intent = new Intent(this, InstantAnalysisActivity.class);
        intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) request.getImages());
        intent.putExtra("read_only", true);
        intent.putExtra("request_id", requestId);
        intent.putExtra("request_user_id", request.getUserId());
        intent.putExtra("request_rating", request.isLiked());
        intent.putExtra("device_token", request.getToken());
        intent.putExtra("is_admin", isAdmin);
        intent.putExtra("selected_plant", selectedPlant);
        startActivity(intent);
    }

    private void retrieveComments() {
        commentsRecyclerView.setAdapter(commentsAdapter);
        // With a reversed layout, position 0 sits at the bottom, so scrolling to 0 shows the item
        // at the bottom.
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        commentsViewModel.retrieveComments(requestId);
        commentsViewModel.getRetrieveCommentsLiveData().observe(this, list -> {
            commentsProgressBar.setVisibility(View.GONE);
            // A null or empty list only hides the spinner. The comments block stays in whatever
            // visibility it had.
            if (list != null && !list.isEmpty()) {
                commentsLayout.setVisibility(View.VISIBLE);
                commentsRecyclerView.setVisibility(View.VISIBLE);
                commentsAdapter.setCommentList(list);
                commentsRecyclerView.scrollToPosition(0);
                commentsAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.attach_button)
    public void onAttachClicked() {
        new CaptureOrPickupImagesDialog(new CaptureOrPickupImagesDialog.CaptureOrPickupImagesDialogCallback() {
            @Override
            public void onCaptureImagesSelected() {
                // Request code 10 is matched in onActivityResult.
                startActivityForResult(new Intent(NotAnsweredRequestViewActivity.this, CaptureSingleImage.class), 10);
            }

            @Override
            public void onPickupImagesSelected() {
                // Without the permissions this only asks for them. The picker opens on a later tap
                // once they are granted.
                if (allPermissionsGranted()) {
                    imagesSelector.setImagesSelectorCallback(new ImagesSelector.ImagesSelectorCallback() {
                        @Override
                        public void onRequestPermission(String... permissions) {
                        }

                        @Override
                        public void onImageAdded(Uri imageUri, int index) {
                            // Each picked image goes into both the pending URI list and the
                            // attachment strip.
                            commentImagesUris.add(imageUri.toString());
                            commentImagesAdapter.addImages(Collections.singletonList(imageUri.toString()));
                        }

                        @Override
                        public void onImageValidated(Uri imageUri, boolean isValid) {
                        }

                        @Override
                        public void onImageSelectedError(String msg) {
                            Toast.makeText(NotAnsweredRequestViewActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                    imagesSelector.openImagesSelector();
                } else {
                    ActivityCompat.requestPermissions(NotAnsweredRequestViewActivity.this,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? REQUIRED_PERMISSIONS_API_33 : REQUIRED_PERMISSIONS,
                            REQUEST_CAMERA_CODE_PERMISSIONS);
                }
            }
        }).show(getSupportFragmentManager(), "CaptureOrPickupImagesDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CaptureSingleImage returns result 10 with the captured image's URI.
        if (requestCode == 10 && resultCode == 10) {
            Uri uri = data.getData();
            commentImagesUris.add(uri.toString());
            commentImagesAdapter.addImages(Collections.singletonList(uri.toString()));
        }
    }

    @OnClick(R.id.send_comment_button)
    public void onSendCommentClicked() {
        // Only an exactly empty field is ignored; text made of spaces is still sent.
        String comment = commentEditText.getText().toString();
        if (!comment.isEmpty()) {
            addComment(comment, null);
        }
    }

    /**
     * Shows the comment at once, then saves it; with attachments it is saved once every image has
     * been uploaded, with their remote URIs.
     */
    private void addComment(String textComment, String audioFile) {
        // The date uses the app's current locale and is also passed with each image upload of this
        // comment.
        String date = new SimpleDateFormat("h:m a - d MMM, yyyy",
                new Locale(LocaleHelper.getCurrentLocale(this))).format(Calendar.getInstance().getTimeInMillis());
        this.comment = new Comment();
        comment.setId(Utils.generateRandomId());
        comment.setComment(textComment);
        comment.setAudioComment(audioFile);
        comment.setUser(sharedPreferencesDataSource.getUserName());
        comment.setDate(date);
        // The comment keeps the current list object. The field is then replaced with a new list
        // below, so images picked later go to the next comment instead.
        comment.setAttachments(commentImagesUris);

        commentsLayout.setVisibility(View.VISIBLE);
        commentsAdapter.addComment(comment);
        commentsRecyclerView.scrollToPosition(commentsAdapter.getItemCount() - 1);
        commentsRecyclerView.setVisibility(View.VISIBLE);
        commentsProgressBar.setVisibility(View.GONE);
        commentEditText.setText("");
        commentImagesAdapter.clearAll();
        commentImagesUris = new ArrayList<>();
        commentUploadedImageUris = new ArrayList<>();
        hideKeypad();

        // A comment without attachments is saved at once. Otherwise one upload starts per
        // attachment, and the observer set up in onCreate saves the comment when all have
        // reported.
        if (comment.getAttachments().isEmpty()) {
            commentsViewModel.addRequestComment(requestId, comment);
        } else {
            for (String uri : comment.getAttachments()) {
                commentsViewModel.uploadImageToFirebaseStorage(Uri.parse(uri), comment.getDate());
            }
        }
    }

    @OnClick(R.id.record_audio_button)
    public void onRecordCommentClicked() {
        // A tap starts recording and the next one sends the recording as an audio comment.
        if (isAudioRecordingStarted) {
            onStopRecordingAudio();
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    RECORD_AUDIO_PERMISSION_REQUEST_CODE);
        } else {
            onStartRecordingAudio();
        }
    }

    private void onStartRecordingAudio() {
        isAudioRecordingStarted = true;
        recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stop_record));
        audioRecorder = new AudioRecorder();
        // Each recording gets a new UUID-named file in the app's private files directory.
        audioRecordedFile = new File(getFilesDir().getPath(), UUID.randomUUID().toString() + ".mp3");
        try {
            audioRecorder.start(this, audioRecordedFile.getPath());
        } catch (IOException e) {
            // If the recorder fails to start, the recording flag and the microphone icon are
            // restored, and no timer is posted.
            e.printStackTrace();
            isAudioRecordingStarted = false;
            audioRecorder.stop();
            audioRecorder = null;
            recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
            return;
        }
        // The comment field doubles as the timer display while recording.
        commentEditText.setText("00:00");
        // The elapsed seconds show in the comment field while recording, e.g. "00:07".
        updateEverySecRunnable = new Runnable() {
            @Override
            public void run() {
                // The count runs up from 0 each second. For example, 75 seconds shows "01:15".
                ++recordedSeconds;
                commentEditText.setText(String.format(Locale.US, "%02d:%02d", recordedSeconds / 60, recordedSeconds % 60));
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(updateEverySecRunnable, 1000);
    }

    private void onStopRecordingAudio() {
        // Clears the state and stops the timer before stopping the recorder. The file is then sent
        // as an audio comment with no text.
        isAudioRecordingStarted = false;
        recordedSeconds = 0;
        handler.removeCallbacks(updateEverySecRunnable);
        audioRecorder.stop();
        audioRecorder = null;
        recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
        addComment(null, audioRecordedFile.getPath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            // A denied request, or one with empty results when the dialog is interrupted, only
            // shows a message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStartRecordingAudio();
            } else {
                Toast.makeText(this, R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean allPermissionsGranted() {
        // Every permission in the array must be granted; the first missing one returns false.
        for (String permission : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? REQUIRED_PERMISSIONS_API_33 : REQUIRED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void hideKeypad() {
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback on this handler, both the audio progress
        // task and the recording timer, so none of them touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
        }
        if (audioPlayer != null) {
            audioPlayer.stopAudio();
        }
        super.onDestroy();
    }
}
