/*
 * Shows an expert's answer to one stored request: the request id and plant arrive in the launch
 * intent, the request is loaded through SelectedRequestViewModel, and observers fill the images,
 * the detected diseases, the fertilising and pest programs, the weather and the NDVI/NDWI cards.
 * The weather and index calls are made from the request observer, using the first image's
 * location, so those cards depend on the request arriving first. Admin and VIP users also get a
 * comment thread with text, image attachments and recorded audio; a comment with attachments is
 * saved only after every image has been uploaded. Like, dislike and review taps send the user's
 * rating for the request through RequestsViewModel.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.data.models.NDWI;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.Review;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.AudioPlayer;
import com.dalrafen.shagarah.managers.AudioRecorder;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;
import com.dalrafen.shagarah.presentation.adapters.CommentImagesAdapter;
import com.dalrafen.shagarah.presentation.adapters.CommentsAdapter;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.dalrafen.shagarah.presentation.helpers.CaptureOrPickupImagesDialog;
import com.dalrafen.shagarah.presentation.helpers.CaptureSingleImage;
import com.dalrafen.shagarah.presentation.helpers.CommentGalleryImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ReviewBottomSheetDialog;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.SelectedRequestViewModel;
import com.dalrafen.shagarah.utils.LocaleHelper;
import com.dalrafen.shagarah.utils.RatingDialog;
import com.dalrafen.shagarah.utils.Utils;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class ExpertAnalysisActivity extends DaggerAppCompatActivity {

    @BindView(R.id.weather_card_view)
    View weatherCardView;

    @BindView(R.id.nvdi_card_view)
    View nvdiCardView;

    @BindView(R.id.ndmi_card_view)
    View ndwiCardView;

    @BindView(R.id.expert_analysis_result_textview)
    TextView resultTextView;

    @BindView(R.id.images_view_pager)
    ViewPager2 imagesViewPager;

    @BindView(R.id.weather_desc_text_view)
    TextView weatherDescTextView;

    @BindView(R.id.temp_text_view)
    TextView tempTextView;

    @BindView(R.id.humidity_text_view)
    TextView humidityTextView;

    @BindView(R.id.ndvi_value_text_view)
    TextView ndviStatusTextView;

    @BindView(R.id.ndmi_value_text_view)
    TextView ndwiStatusTextView;

    @BindView(R.id.nvdi_index_image_view)
    ImageView ndviImageView;

    @BindView(R.id.ndmi_index_image_view)
    ImageView ndwiImageView;

    @BindView(R.id.suggested_tasmeed_program_tv)
    TextView tasmeedProgramTextView;

    @BindView(R.id.suggested_mokaf7a_program_tv)
    TextView mokaf7aProgramTextView;

    @BindView(R.id.more_info_button)
    Button moreInfoButton;

    @BindView(R.id.comments_layout)
    View commentsLayout;

    @BindView(R.id.comments_recyclerView)
    RecyclerView commentsRecyclerView;

    @BindView(R.id.comments_progress_bar)
    ProgressBar commentsProgressBar;

    @BindView(R.id.type_comment_edit_text)
    EditText commentEditText;

    @BindView(R.id.like_button)
    ImageButton likeButton;

    @BindView(R.id.dislike_button)
    ImageButton dislikeButton;

    @BindView(R.id.show_instant_analysis_result)
    Button showInstantAnalysisResult;


    @BindView(R.id.attachments_recyclerview)
    RecyclerView attachmentsRecyclerView;

    @BindView(R.id.add_comment_layout)
    View addCommentLayout;

    /**
     * Created in onCreate only for admin or VIP users, together with commentImagesAdapter; for
     * other users both stay null and the comment actions are not offered, since addCommentLayout
     * is only made visible in that same branch.
     */
    private CommentsAdapter commentsAdapter;
    private CommentImagesAdapter commentImagesAdapter;
    /**
     * Filled from the request's images each time the request is observed, then attached to the
     * images pager.
     */
    private ImagesAdapter imagesAdapter = new ImagesAdapter();
    private CommentsViewModel commentsViewModel;
    private InstantAnalysisViewModel instantAnalysisViewModel;
    private SelectedRequestViewModel selectedRequestViewModel;
    private RequestsViewModel requestsViewModel;
    /**
     * Last disease delivered by the disease observer; passed to DiseaseInfoActivity when more info
     * is tapped.
     */
    private Disease detectedDisease;
    private CommentGalleryImagesSelector imagesSelector;
    private CaptureOrPickupImagesDialog imageSourceDialog;
    /**
     * File that the current or latest audio recording is written to; its path becomes the audio
     * comment when recording stops.
     */
    private File audioRecordedFile;
    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;
    /**
     * Seconds counted by the timer runnable during a recording; reset to 0 when recording stops.
     */
    private int recordedSeconds;
    /**
     * Local rating state changed only by the like and dislike handlers; the request's stored
     * rating sets only the button icons, not these flags.
     */
    private boolean isLiked, isDisliked;
    private boolean isAudioRecordingStarted;
    private boolean isAdmin;
    /**
     * Set from the observed request, so comment, rating and review actions use the id of the
     * request that was actually loaded.
     */
    private String requestId;
    private InputMethodManager imm;
    private Plant selectedPlant;
    private Request request;

    /**
     * Local URIs of images picked or captured for the comment being written; handed to the comment
     * and replaced by a new list when the comment is sent.
     */
    private ArrayList<String> commentImagesUris = new ArrayList<>();
    /**
     * Collects the remote URIs returned by image uploads until there is one per attachment of the
     * current comment.
     */
    private ArrayList<String> commentUploadedImageUris = new ArrayList<>();

    /**
     * Created with the activity, so it posts the recording timer onto the thread that constructed
     * the activity.
     */
    private Handler handler = new Handler();
    private Runnable updateEverySecRunnable;
    /**
     * Most recently built comment; the upload observer completes and saves it once all its images
     * are uploaded.
     */
    private Comment comment;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Inject
    FirebaseMessagesManager firebaseMessagesManager;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    @BindView(R.id.parent)
    ScrollView parent;

    @BindView(R.id.rating_layout)
    View ratingLayout;

    @BindView(R.id.show_rating_view)
    View showRatingView;

    /**
     * Written by toggleUpDown to record whether the rating layout was last slid in or out.
     */
    private boolean isRatingViewVisible;

    private static final int REQUEST_CAMERA_CODE_PERMISSIONS = 1;
    /**
     * From Android 13 only the camera permission is requested before picking images; older
     * versions also need external storage write access.
     */
    private static final String[] REQUIRED_PERMISSIONS_API_33 =
            new String[]{Manifest.permission.CAMERA};

    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 20;



    @BindView(R.id.record_audio_button)
    ImageButton recordAudioCommentButton;

    private Runnable mUpdateTimeTask;

    @BindView(R.id.review_button)
    Button reviewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_expert_analysis);
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The selector is bound to this activity; its callback is set again each time the user
        // picks from the gallery.
        imagesSelector = new CommentGalleryImagesSelector(this);

        getIntent().getStringExtra("request_user_id");
        this.isAdmin = sharedPreferencesDataSource.isAdmin();
        // This local id starts the request load and is captured by the delete-comment callback
        // below.
        String requestId = getIntent().getStringExtra("request_id");

        selectedPlant = getIntent().getParcelableExtra("selected_plant");

        commentsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).
                get(CommentsViewModel.class);

        instantAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).
                get(InstantAnalysisViewModel.class);

        selectedRequestViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).
                get(SelectedRequestViewModel.class);

        requestsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).
                get(RequestsViewModel.class);

        selectedRequestViewModel.getRequest(requestId); // required request is the selected one from the list

        observeRequest();
        observeWeather();
        observeNDVIindex();
        observeNDWIindex();
        observedDetectedDisease();
        observeError();

        // The comment area and its adapters exist only for admins and VIP users.
        if (isAdmin || sharedPreferencesDataSource.isVip()) {
            addCommentLayout.setVisibility(View.VISIBLE);

            commentsAdapter = new CommentsAdapter(this,
                    (comment, position) -> commentsViewModel.deleteComment(requestId, comment));

            // Removing an attachment takes it out of the preview and out of the pending list, so
            // it is not uploaded with the comment.
            commentImagesAdapter = new CommentImagesAdapter(true, imagePath -> {
                commentImagesAdapter.removeImage(imagePath);
                commentImagesUris.remove(imagePath);
            });

            attachmentsRecyclerView.setAdapter(commentImagesAdapter);
        }

    }

    /**
     * Binds the comments list and subscribes to the loaded comments for the current requestId; it
     * runs from the request observer, so the field is already set.
     */
    private void retrieveComments() {
        commentsRecyclerView.setAdapter(commentsAdapter);
        // The layout is reversed, so position 0 sits at the bottom and later positions stack
        // upward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        commentsRecyclerView.setLayoutManager(layoutManager);

        commentsViewModel.retrieveComments(this.requestId);
        commentsViewModel.getRetrieveCommentsLiveData().observe(this, list -> {
            commentsProgressBar.setVisibility(View.GONE);
            // A null or empty result only hides the progress bar, leaving the comment list hidden
            // until a comment is added.
            if (list != null && !list.isEmpty()) {
                commentsLayout.setVisibility(View.VISIBLE);
                commentsRecyclerView.setVisibility(View.VISIBLE);
                commentsAdapter.setCommentList(list);
                commentsRecyclerView.scrollToPosition(0);
                commentsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Drives most of the screen from the loaded request: marks it as opened, shows images, starts
     * disease, weather and index lookups, sets up comments for privileged users, and sets the
     * rating controls.
     */
    private void observeRequest() {
        selectedRequestViewModel.observeRequest().observe(this, request -> {
            this.request = request;

            // On the first opening the user stops receiving the response-view topic, and the
            // request is marked as opened so this runs once per request.
            if (!request.isOpenedByUser()) {
                firebaseMessagesManager.unSubscribeFromUserResponseViewTopic(request.isLiked() == null);
                requestsViewModel.setFirstTimeOpenedByUser(request.getId(), true);
            }

            this.requestId = request.getId();

            imagesAdapter.setImages(request.getImages());
            imagesViewPager.setAdapter(imagesAdapter);

            if (request.isAnalysedBefore()) {
                showInstantAnalysisResult.setVisibility(View.VISIBLE);
            }

            QuestionAnalysis questionAnalysis = request.getQuestionAnalysis();

            // A single disease id takes precedence; only when it is null is each id in the list
            // fetched, and each result is appended to the result text by observedDetectedDisease.
            String detected_disease_ids = questionAnalysis.getDetected_disease_id();

            if (detected_disease_ids == null) {
                for (String id :
                        questionAnalysis.getDetected_diseases_ids_list()) {
                    instantAnalysisViewModel.getDisease(id);
                }
            } else {
                instantAnalysisViewModel.getDisease(detected_disease_ids);
            }

            tasmeedProgramTextView.setText(questionAnalysis.getTasmeed_program());
            mokaf7aProgramTextView.setText(questionAnalysis.getMokaf7a_program());

            // Weather and indices are looked up at the first image's coordinates, so the request
            // must have at least one image; an empty list makes get(0) throw.
            double lat = request.getImages().get(0).getLatitude();
            double lng = request.getImages().get(0).getLongitude();

            instantAnalysisViewModel.getWeather(lat, lng);
            instantAnalysisViewModel.getNDWIindex(lat, lng);
            instantAnalysisViewModel.getNDVIindex(lat, lng);


            if (isAdmin || sharedPreferencesDataSource.isVip()) {
                retrieveComments();
                // A comment is saved once every attachment has been uploaded. Example: with 3
                // attachments, the first two upload results only collect. The third makes the sizes
                // equal, so the comment is saved once with all 3 remote URIs and the collector
                // starts over empty. The observer is registered once and reads the comment field,
                // which holds the most recently built comment.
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

            // The rating is three-valued: null means not yet rated, so the rating panel is shown
            // with outline icons; true or false collapses the panel and fills the matching icon.
            if (request.isLiked() == null) {
                ratingLayout.setVisibility(View.VISIBLE);
                likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_stroke));
                dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_stroke));
            } else if (request.isLiked()) {
                showRatingView.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.GONE);
                likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_filled));
            } else if (!request.isLiked()) {
                showRatingView.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.GONE);
                dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_filled));
            }

        });
    }

    /**
     * Each delivered disease is appended to whatever the result text already holds, followed by "
     * - ". Example: a layout text T and two diseases A then B give "TA - B - ". The more info
     * button follows only the last disease received.
     */
    private void observedDetectedDisease() {
        instantAnalysisViewModel.observeDiseaseData().observe(this, disease -> {
            detectedDisease = disease;
            String startsWithMsg = resultTextView.getText().toString();
            StringBuilder finalMsg = new StringBuilder(startsWithMsg).
                    append(disease.getDisease_Name()).
                    append(" - ");
            resultTextView.setText(finalMsg);
            if (disease.isMore_Info_Available()) {
                moreInfoButton.setVisibility(View.VISIBLE);
            } else {
                moreInfoButton.setVisibility(View.GONE);
            }
        });
    }

    private void observeWeather() {
        instantAnalysisViewModel.observeWeather().observe(this, weather -> {
            // The temperature and humidity are placed into localised format strings from
            // resources.
            tempTextView.setText(String.format(getString(R.string.temp_degree), weather.getTemp()));
            weatherDescTextView.setText(weather.getDesc());
            humidityTextView.setText(String.format(getString(R.string.humidity_degree), weather.getHumidity()));
        });
    }

    private void observeNDWIindex() {
        instantAnalysisViewModel.observeNdwi().observe(this, ndwi -> {

            // The status text is derived from the mean index value and the current locale; the
            // index image is then loaded with a loading placeholder and a broken-image fallback.
            ndwiStatusTextView.setText(NDWI.getStatus(ndwi.getMeanValue(), LocaleHelper.getCurrentLocale(this)));

            Glide.with(this)
                    .load(ndwi.getNDWIImgUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image)
                    .into(ndwiImageView);

        });
    }

    private void observeNDVIindex() {
        instantAnalysisViewModel.observeNdvi().observe(this, ndvi -> {

            ndviStatusTextView.setText(NDVI.getStatus(ndvi.getMeanValue(), LocaleHelper.getCurrentLocale(this)));

            Glide.with(this)
                    .load(ndvi.getNDVIImgUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image)
                    .into(ndviImageView);
        });
    }

    /**
     * The general error channel maps two known keys to localised messages and shows any other text
     * as it is; failures of weather or either index only hide their card.
     */
    private void observeError() {
        instantAnalysisViewModel.observeError().observe(this, error -> {
            if (error.equals("plant_type_error")) {
                Toast.makeText(this,
                        R.string.plant_type_mandatory_error_msg,
                        Toast.LENGTH_SHORT).show();
            } else if (error.equals("Unknown error")) {
                Toast.makeText(this,
                        R.string.unkown_error,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,
                        error,
                        Toast.LENGTH_SHORT).show();
            }
        });

        instantAnalysisViewModel.observeNdwiError().observe(this, error -> {
            ndwiCardView.setVisibility(View.GONE);
        });


        instantAnalysisViewModel.observeNdviError().observe(this, error -> {
            nvdiCardView.setVisibility(View.GONE);
        });

        instantAnalysisViewModel.observeWeatherError().observe(this, error -> {
            weatherCardView.setVisibility(View.GONE);
        });
    }

    @OnClick(R.id.show_instant_analysis_result)
    public void onShowInstantAnalysisResultClicked() {
        // Ignored until the request has loaded, since every extra comes from it.
        if (request == null) {
            return;
        }
        Intent intent = new Intent(this, InstantAnalysisActivity.class);
        // The cast requires the request's images to be an ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) request.getImages());
        intent.putExtra("read_only", true);
        intent.putExtra("request_id", request.getId());
        intent.putExtra("request_user_id", request.getUserId());
        intent.putExtra("request_rating", request.isLiked());
        intent.putExtra("device_token", request.getToken());
        // The analysis screen is opened read-only with the request's id, owner, rating and token
        // so it can show the earlier instant analysis.
        intent.putExtra("is_admin", true);
        intent.putExtra("selected_plant", selectedPlant);
        startActivity(intent);
    }

    /**
     * Only reachable after a disease has arrived, since the button is shown by the disease
     * observer.
     */
    @OnClick(R.id.more_info_button)
    public void onMoreInfoButtonClicked() {
        Intent intent = new Intent(this, DiseaseInfoActivity.class);
        intent.putExtra("detected_disease", detectedDisease);
        startActivity(intent);
    }

    @OnClick(R.id.review_button)
    public void onReviewClicked() {
        // The review chosen in the bottom sheet is saved against the current requestId.
        new ReviewBottomSheetDialog(this, review ->
                requestsViewModel.setAnswerRating(requestId, review)
        ).show();
    }

    /**
     * Lets the user add a comment image by capturing one, handled in onActivityResult with request
     * code 10, or by picking from the gallery once permissions are granted.
     */
    @OnClick(R.id.attach_button)
    public void onAttachClicked() {
        imageSourceDialog = new CaptureOrPickupImagesDialog(new CaptureOrPickupImagesDialog.
                CaptureOrPickupImagesDialogCallback() {
            @Override
            public void onCaptureImagesSelected() {
                startActivityForResult(new Intent(ExpertAnalysisActivity.this,
                        CaptureSingleImage.class), 10);
            }

            @Override
            public void onPickupImagesSelected() {
                if (allPermissionsGranted()) {
                    // Each picked image goes both into the pending attachment list and into the
                    // preview adapter, keeping the two in step for removal.
                    imagesSelector.setImagesSelectorCallback(new ImagesSelector.ImagesSelectorCallback() {
                        @Override
                        public void onRequestPermission(String... permissions) {

                        }

                        @Override
                        public void onImageAdded(Uri imageUri, int index) {
                            commentImagesUris.add(imageUri.toString());
                            commentImagesAdapter.addImages(Collections.singletonList(imageUri.toString()));

                        }

                        @Override
                        public void onImageValidated(Uri imageUri, boolean isValid) {
                        }

                        @Override
                        public void onImageSelectedError(String msg) {
                            Toast.makeText(ExpertAnalysisActivity.this, msg,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                    imagesSelector.openImagesSelector();
                } else if (!allPermissionsGranted()) {
                    // onRequestPermissionsResult reacts only to the audio request code, so after
                    // granting these the user has to choose picking again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(
                                ExpertAnalysisActivity.this, REQUIRED_PERMISSIONS_API_33,REQUEST_CAMERA_CODE_PERMISSIONS);
                    } else {
                        ActivityCompat.requestPermissions(
                                ExpertAnalysisActivity.this, REQUIRED_PERMISSIONS, REQUEST_CAMERA_CODE_PERMISSIONS);
                    }
                }
            }
        });
        imageSourceDialog.show(getSupportFragmentManager(), "CaptureOrPickupImagesDialog");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the capture screen counts, where both the request code and the result
        // code equal 10; the returned data URI becomes a pending attachment.
        if (requestCode == 10 && resultCode == 10) {
            Uri uri = data.getData();
            commentImagesUris.add(uri.toString());
            commentImagesAdapter.addImages(Collections.singletonList(uri.toString()));
        }
    }

    @OnClick(R.id.send_comment_image_view)
    public void onSendCommentClicked() {
        String comment = commentEditText.getText().toString();
        // Empty text is ignored, so a comment needs at least one character.
        if (!comment.isEmpty()) {
            addComment(comment, null);
        }
    }

    /**
     * Builds a comment from text or an audio path, shows it in the list at once, clears the input,
     * then either saves it directly or uploads its images first.
     */
    private void addComment(String textComment, String audioFile) {
        // Hours and minutes are not zero-padded by this pattern, so 3:05 PM is written "3:5 PM",
        // followed by day, month name and year in the app locale.
        String date = new SimpleDateFormat("h:m a - d MMM, yyyy",
                new Locale(LocaleHelper.getCurrentLocale(this))).
                format(Calendar.getInstance().getTimeInMillis());

        // Kept in the field so the upload observer can finish this comment when its last image
        // arrives.
        this.comment = new Comment();

        comment.setId(Utils.generateRandomId());
        comment.setComment(textComment);
        comment.setAudioComment(audioFile);
        if (isAdmin) {
            comment.setUser(sharedPreferencesDataSource.getUserName());
        } else {
            comment.setUser(sharedPreferencesDataSource.getUserName());
        }
        comment.setDate(date);
        // The comment takes the current pending list object; replacing the field with a new list
        // below keeps later picks out of this comment.
        comment.setAttachments(commentImagesUris);

        commentsLayout.setVisibility(View.VISIBLE);
        // The comment appears locally before it is saved, and the list scrolls to the newest
        // position.
        commentsAdapter.addComment(comment);
        commentsRecyclerView.scrollToPosition(commentsAdapter.getItemCount() - 1);
        commentsRecyclerView.setVisibility(View.VISIBLE);
        commentsProgressBar.setVisibility(View.GONE);
        commentEditText.setText("");
        commentImagesAdapter.clearAll();
        commentImagesUris = new ArrayList<>();
        // Resetting the collector stops upload results from an earlier comment from counting
        // toward this one.
        commentUploadedImageUris = new ArrayList<>();

        hideKeypad();

        // Without attachments the comment is saved now; otherwise one upload starts per image and
        // saving waits for the upload observer.
        if (comment.getAttachments().isEmpty()) {
            commentsViewModel.addRequestComment(requestId, comment);
        } else {
            for (String uri : comment.getAttachments()) {
                commentsViewModel.uploadImageToFirebaseStorage(Uri.parse(uri), comment.getDate());
            }

        }
    }


    /**
     * One button both starts and stops recording; starting needs audio recording and storage write
     * permissions, and if either is missing both are requested.
     */
    @OnClick(R.id.record_audio_button)
    public void onRecordCommentClicked() {
        if (!isAudioRecordingStarted) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{
                                android.Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        RECORD_AUDIO_PERMISSION_REQUEST_CODE);
            } else {
                onStartRecordingAudio();
            }
        } else {
            onStopRecordingAudio();
        }
    }

    /**
     * Starts writing to a new uniquely named file in the app's files directory and shows a running
     * timer in the comment field; on an IOException the state and icon are put back and no timer
     * starts.
     */
    public void onStartRecordingAudio() {
        isAudioRecordingStarted = true;
        recordAudioCommentButton.setEnabled(true);
        recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stop_record));
        audioRecorder = new AudioRecorder();
        audioRecordedFile = new File(getFilesDir().getPath(), UUID.randomUUID().toString() + ".mp3");
        try {
            audioRecorder.start(this, audioRecordedFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            isAudioRecordingStarted = false;
            audioRecorder.stop();
            audioRecorder = null;
            recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
            return;
        }
        // The comment field doubles as the timer display while recording, and addComment clears it
        // afterwards.
        commentEditText.setVisibility(View.VISIBLE);
        commentEditText.setText("00:00");

        // The elapsed time is shown in the comment field while recording as minutes and seconds,
        // e.g. 7 seconds give "00:07" and 75 give "01:15".
        updateEverySecRunnable = new Runnable() {
            @Override
            public void run() {
                ++recordedSeconds;
                commentEditText.setText(String.format(Locale.US, "%02d:%02d", recordedSeconds / 60, recordedSeconds % 60));
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick comes after one second, and each tick schedules the next, until
        // removeCallbacks stops it.
        handler.postDelayed(updateEverySecRunnable, 1000);
    }

    /**
     * Stops the timer and recorder, resets the counter for the next recording, restores the
     * microphone icon and sends the file's path as an audio-only comment.
     */
    public void onStopRecordingAudio() {
        isAudioRecordingStarted = false;
        recordedSeconds = 0;
        handler.removeCallbacks(updateEverySecRunnable);
        audioRecorder.stop();
        audioRecorder = null;
        recordAudioCommentButton.setEnabled(true);
        recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));

        addComment(null, audioRecordedFile.getPath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            // Only the first result, the audio permission, decides whether recording starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStartRecordingAudio();
            } else {
                Toast.makeText(this, "Record audio is not enabled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false at the first permission in the version's list that is not granted, and true
     * only when every one is.
     */
    private boolean allPermissionsGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission
                    : REQUIRED_PERMISSIONS_API_33) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            for (String permission
                    : REQUIRED_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Saves the review chosen in the bottom sheet against the current requestId.
     */
    @OnClick(R.id.rate_button)
    public void onClickToSendReviewClicked() {
        new ReviewBottomSheetDialog(this, review ->
                requestsViewModel.setAnswerRating(requestId, review)).show();
    }

    /**
     * A second tap clears the like and sends null; otherwise the like is set, the dislike cleared
     * and the rating dialog shown. Either way the feedback topic subscription is dropped.
     */
    @OnClick(R.id.like_button)
    public void onLikeClicked() {
        if (isLiked) {
            isLiked = false;
            isDisliked = false;
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_stroke));
            requestsViewModel.setIsLiked(requestId, null);
        } else {
            RatingDialog.showRatingDialog(this);
            isLiked = true;
            isDisliked = false;
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_filled));
            dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_stroke));
            requestsViewModel.setIsLiked(requestId, true);
            // Reviews submitted from the rating dialog just shown are saved against the current
            // requestId.
            RatingDialog.reviewLiveData.observe(this, new Observer<Review>() {
                @Override
                public void onChanged(Review review) {
                    requestsViewModel.setAnswerRating(requestId, review);
                }
            });
        }
        firebaseMessagesManager.unSubscribeFromUserResponseFeedbackTopic();
    }

    @OnClick(R.id.dislike_button)
    public void onDislikeClicked() {
        // Turning a dislike off sends null; turning it on also clears the like flag and icon.
        if (isDisliked) {
            isDisliked = false;
            dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_stroke));
            requestsViewModel.setIsDisLiked(requestId, null);
        } else {
            isDisliked = true;
            isLiked = false;
            dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_filled));
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_stroke));
            requestsViewModel.setIsDisLiked(requestId, true);
        }
    }

    /**
     * Shows the collapsed rating view again and slides the rating panel away.
     */
    @OnClick(R.id.close_rating_dialog_btn)
    public void onCloseRatingDialog() {
        showRatingView.setVisibility(View.VISIBLE);
        toggleUpDown(false);
    }

    @OnClick({R.id.show_rating_view, R.id.view_rating_button})
    public void onShowRatingViewClicked() {
        showRatingView.setVisibility(View.GONE);
        // Posting the scroll lets it run after the layout change, so it reaches the true bottom of
        // the scroll view.
        parent.post(() -> parent.fullScroll(View.FOCUS_DOWN));
        toggleUpDown(true);
    }

    @OnClick(R.id.back_press_button)
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * Stops the timer and any recording still running, without creating a comment for it.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(updateEverySecRunnable);
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
        }
        super.onDestroy();
    }

    /**
     * Starting the delayed transition before the visibility change makes the rating layout slide
     * in or out from the bottom over 600 ms; only that layout is animated.
     */
    private void toggleUpDown(boolean makeRatingViewVisible) {
        isRatingViewVisible = makeRatingViewVisible;
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.parent);
        Slide transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(600);
        transition.addTarget(R.id.rating_layout);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
        ratingLayout.setVisibility(makeRatingViewVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the keyboard through the focused view's window token and does nothing when no view has
     * focus.
     */
    private void hideKeypad() {
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
