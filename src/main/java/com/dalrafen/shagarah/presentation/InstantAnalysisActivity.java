/*
 * Shows the result of analysing one plant request: the detected disease and its accuracy, the
 * request's images, NDVI and NDWI index images with a status text, and the weather at the first
 * image's coordinates, plus like, dislike and review controls. onCreate reads the request from
 * intent extras, starts the index, weather and disease (or instant analysis) requests on
 * InstantAnalysisViewModel, and registers one observer per result. Each observer sets a finished
 * flag, and the blocking progress dialog hides once isInstantAnalysisFinished sees all five flags
 * set. Admins and VIP users also get a comment thread whose comments hold text, a recorded audio
 * file or image attachments; attachments are uploaded before the comment is saved. Forwarding a
 * request to an expert, whether chosen or forced by an unsupported result, ends by returning to
 * HomeActivity.
 */
package com.dalrafen.shagarah.presentation;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.data.models.NDWI;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Review;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.AudioPlayer;
import com.dalrafen.shagarah.managers.AudioRecorder;
import com.dalrafen.shagarah.presentation.adapters.CommentImagesAdapter;
import com.dalrafen.shagarah.presentation.adapters.CommentsAdapter;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.dalrafen.shagarah.presentation.helpers.CaptureOrPickupImagesDialog;
import com.dalrafen.shagarah.presentation.helpers.CaptureSingleImage;
import com.dalrafen.shagarah.presentation.helpers.CommentGalleryImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ReviewBottomSheetDialog;
import com.dalrafen.shagarah.presentation.helpers.UpgradeToPremiumDialog;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.CommentsViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.InstantAnalysisViewModel;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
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
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class InstantAnalysisActivity extends DaggerAppCompatActivity {

    @BindView(R.id.images_view_pager)
    ViewPager2 imagesViewPager;
    @BindView(R.id.disease_text_view)
    TextView diseaseTextView;
    @BindView(R.id.disease_accuracy_textview)
    TextView diseaseAccuracyTextView;
    @BindView(R.id.treatment_button)
    Button moreInfoButton;
    @BindView(R.id.main_layout)
    View mainLayout;
    @BindView(R.id.parent)
    ScrollView parent;
    @BindView(R.id.review_button)
    Button reviewButton;
    @BindView(R.id.rating_question)
    TextView ratingQuestion;
    @BindView(R.id.rating_layout)
    View ratingLayout;
    @BindView(R.id.show_rating_view)
    View showRatingView;
    @BindView(R.id.type_comment_edit_text)
    EditText commentEditText;
    @BindView(R.id.add_comment_layout)
    View addCommentLayout;
    @BindView(R.id.rating_collapsed_question)
    TextView ratingCollapsedQuestion;

    @BindView(R.id.forward_request_hint)
    TextView forwardRequestHint;
    @BindView(R.id.forward_request_button)
    Button forwardRequestButton;

    @BindView(R.id.comments_layout)
    View commentsLayout;
    @BindView(R.id.comments_recyclerView)
    RecyclerView commentsRecyclerView;
    @BindView(R.id.comments_progress_bar)
    ProgressBar commentsProgressBar;
    @BindView(R.id.attachments_recyclerview)
    RecyclerView attachmentsRecyclerView;
    @BindView(R.id.like_button)
    ImageButton likeButton;
    @BindView(R.id.dislike_button)
    ImageButton dislikeButton;
    @BindView(R.id.record_audio_button)
    ImageButton recordAudioCommentButton;

    @BindView(R.id.nvdi_index_image_view)
    ImageView ndviImageView;
    @BindView(R.id.ndvi_value_text_view)
    TextView ndviStatusTextView;
    @BindView(R.id.ndmi_index_image_view)
    ImageView ndwiImageView;
    @BindView(R.id.ndmi_value_text_view)
    TextView ndwiStatusTextView;
    @BindView(R.id.nvdi_card_view)
    View nvdiCardView;
    @BindView(R.id.ndmi_card_view)
    View ndwiCardView;
    @BindView(R.id.weather_card_view)
    View weatherCardView;
    @BindView(R.id.temp_text_view)
    TextView tempTextView;
    @BindView(R.id.weather_desc_text_view)
    TextView weatherDescTextView;
    @BindView(R.id.humidity_text_view)
    TextView humidityTextView;

    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    /**
     * All four view models come from this activity's ViewModelStore in onCreate and are not
     * available before it.
     */
    private InstantAnalysisViewModel instantAnalysisViewModel;
    private AuthenticationViewModel authenticationViewModel;
    private CommentsViewModel commentsViewModel;
    private RequestsViewModel requestsViewModel;
    private ImagesAdapter imagesAdapter = new ImagesAdapter();
    /**
     * Replaced in onCreate by the "images" intent extra; its first element supplies the
     * coordinates for the index and weather lookups.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private InputMethodManager imm;
    private CommentGalleryImagesSelector imagesSelector;
    private CommentImagesAdapter commentImagesAdapter;
    /**
     * Local URIs of the attachments picked for the next comment, kept in step with
     * commentImagesAdapter; addComment hands this list to the comment and starts a new one.
     */
    private ArrayList<String> commentImagesUris = new ArrayList<>();
    /**
     * Remote URIs collected from finished uploads of the current comment's attachments; its size
     * is compared with the attachment count to know when every upload is done.
     */
    private ArrayList<String> commentUploadedImageUris = new ArrayList<>();
    private Plant selectedPlant;
    private CommentsAdapter commentsAdapter;
    /**
     * The most recently created comment; the upload observer reads it to attach the uploaded URIs
     * and save it.
     */
    Comment comment;
    private String requestId;
    private ProgressDialog progressDialog;
    /**
     * Tri-state rating from the "request_rating" extra: null means not rated yet, true liked,
     * false disliked.
     */
    private Boolean isRequestLiked;
    /**
     * Local like state driving onLikeClicked; it starts false whatever isRequestLiked says, so the
     * first tap always takes the like branch.
     */
    private boolean isLiked;
    /**
     * These five flags are each set by one observer (or error observer); isInstantAnalysisFinished
     * needs all of them before the progress dialog is hidden.
     */
    boolean isInstantAnalysisFinished;
    boolean isDiseaseDataRetrieved;
    boolean isWeatherFinished;
    boolean isNdwiIndexFinished;
    boolean isNdviIndexFinished;
    private Disease disease;
    private DetectedDisease detectedDisease;
    private boolean isRatingViewVisible;
    /**
     * When true, back navigation starts HomeActivity in a cleared task instead of returning to the
     * previous screen.
     */
    private boolean firstTimeAnalysis;
    /**
     * From the "read_only" extra; hides the comment, forward and review controls and stops
     * addCommentsLayout from creating the comment adapters.
     */
    private boolean readOnly;
    private boolean isAdmin;

    /**
     * Checked by allPermissionsGranted below API 33; from API 33 (TIRAMISU) only the camera
     * permission in REQUIRED_PERMISSIONS_API_33 is checked and requested.
     */
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] REQUIRED_PERMISSIONS_API_33 =
            new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_CAMERA_CODE_PERMISSIONS = 1;
    private CaptureOrPickupImagesDialog imageSourceDialog;
    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;
    private boolean isAudioRecordingStarted;
    /**
     * Timer task posted on handler while recording; each run adds one to recordedSeconds and
     * reposts itself after 1000 ms.
     */
    private Runnable updateEverySecRunnable;
    private int recordedSeconds;
    /**
     * File the current audio recording is written to; its path becomes the audio comment when
     * recording stops.
     */
    private File audioRecordedFile;
    /**
     * Created while the activity is constructed on the main thread, so the timer runnable runs on
     * the UI thread and may update commentEditText.
     */
    private Handler handler = new Handler();
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 20;
    private boolean isDisliked;
    private Runnable mUpdateTimeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_analysis);
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imagesSelector = new CommentGalleryImagesSelector(this);
        // The dialog cannot be cancelled by the user; it stays up until all five results arrive, a
        // general or NDWI error arrives, or onStop dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.retreive_data));
        progressDialog.show();
        isAdmin = sharedPreferencesDataSource.isAdmin();

        // The intent must carry extras, because getExtras() is dereferenced on the next line.
        requestId = getIntent().getStringExtra("request_id");
        // The extra is boxed so that its absence keeps null, which the rating setup below treats
        // as not yet rated.
        isRequestLiked = getIntent().getExtras().get("request_rating") != null ? (Boolean) getIntent().getExtras().get("request_rating") : null;
        images = getIntent().getParcelableArrayListExtra("images");
        detectedDisease = getIntent().getParcelableExtra("detected_disease");
        selectedPlant = getIntent().getParcelableExtra("selected_plant");
        readOnly = getIntent().getBooleanExtra("read_only", false);
        firstTimeAnalysis = getIntent().getBooleanExtra("first_time_analysis", false);

        // The images list must be non-empty; only the first image's position is used for all three
        // lookups.
        double latitude = images.get(0).getLatitude();
        double longitude = images.get(0).getLongitude();


        // Each get returns the instance already held by this activity's store if one exists, so
        // the view models outlive configuration changes.
        commentsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(CommentsViewModel.class);
        requestsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(RequestsViewModel.class);
        authenticationViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AuthenticationViewModel.class);
        instantAnalysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(InstantAnalysisViewModel.class);

        // The three location requests start before their observers are registered further down.
        instantAnalysisViewModel.getNDWIindex(latitude, longitude);
        instantAnalysisViewModel.getNDVIindex(latitude, longitude);
        instantAnalysisViewModel.getWeather(latitude, longitude);


        if (readOnly) {
            addCommentLayout.setVisibility(View.GONE);
            forwardRequestButton.setVisibility(View.GONE);
            reviewButton.setVisibility(View.GONE);
            forwardRequestHint.setVisibility(View.GONE);
        }
        // VIP users never see the forward button and get a different hint text; this runs after
        // the readOnly block, so a read-only VIP keeps the hint hidden with only its text changed.
        if (sharedPreferencesDataSource.isVip()) {
            forwardRequestButton.setVisibility(View.GONE);
            forwardRequestHint.setText(getString(R.string.vip_forwarded_request_text));
        }

        // A disease passed in by the intent skips the instant analysis call: the disease details
        // are fetched, the answer is saved against the request and the analysis flag is set at
        // once. Otherwise every image URL is sent with the plant's lowercased English name.
        // selectedPlant must be non-null on both paths.
        if (detectedDisease != null) {
            instantAnalysisViewModel.getDisease(selectedPlant, detectedDisease.getDisease());
            instantAnalysisViewModel.saveInstantAnalysisAnswer(requestId, detectedDisease);
            isInstantAnalysisFinished = true;
        } else {
            List<String> urls = new ArrayList<>();
            for (Image image : images) {
                urls.add(image.getUrl());
            }
            instantAnalysisViewModel.getInstantAnalysis(selectedPlant.getNameEN().toLowerCase(), urls);
        }

        observeNDWIindex();
        observeNDVIindex();
        observeWeather();
        observeInstantAnalysis();
        observeForwardRequestState();
        observeDiseaseData();
        observeError();

        ratingQuestion.setText(R.string.how_did_you_feel_about_the_instant_analysis);
        ratingCollapsedQuestion.setText(R.string.how_did_you_feel_about_the_instant_analysis);
        // With no rating the full rating layout is shown with outline icons; a stored rating shows
        // the collapsed view instead and fills the matching icon, for example false fills only the
        // dislike icon.
        if (isRequestLiked == null) {
            ratingLayout.setVisibility(View.VISIBLE);
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_stroke));
            dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_stroke));
        } else {
            if (isRequestLiked) {
                showRatingView.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.GONE);
                likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like_filled));
            } else {
                showRatingView.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.GONE);
                dislikeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike_filled));
            }
        }

        addCommentsLayout();

    }

    /**
     * Sets up the comment thread only for admins or VIP users viewing a writable request; every
     * other case returns early, leaving commentsAdapter and commentImagesAdapter null and loading
     * no comments.
     */
    private void addCommentsLayout() {

        if (isAdmin || sharedPreferencesDataSource.isVip()) {
            if (!readOnly) {
                addCommentLayout.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            return;
        }
        // The adapter has already dropped a deleted comment from its list; this removes it from the request.
        commentsAdapter = new CommentsAdapter(InstantAnalysisActivity.this, new CommentsAdapter.RequestCommentsCallback() {
            @Override
            public void onDeleteComment(Comment comment, int position) {
                commentsViewModel.deleteComment(requestId, comment);
            }
        });
        retrieveComments();
        // Each finished upload adds one remote URI. Once the count equals the number of local
        // attachments, the local URIs are swapped for the uploaded ones and the comment is
        // sent. With three images the comment is posted on the third upload result. The
        // observer is registered once and reads the comment field, which holds the most
        // recently created comment.
        commentsViewModel.observeUploadImage().observe(this, uploadedImageUri -> {
            if (comment == null) {
                return;
            }
            commentUploadedImageUris.add(uploadedImageUri);
            if (commentUploadedImageUris.size() == comment.getAttachments().size()) {
                comment.setAttachments(commentUploadedImageUris);
                commentsViewModel.addRequestComment(requestId, comment);
                commentUploadedImageUris = new ArrayList<>();
            }
        });

        // Tapping an attachment thumbnail drops it from the adapter and from commentImagesUris
        // together, so the next comment carries only the images still shown.
        commentImagesAdapter = new CommentImagesAdapter(true, new CommentImagesAdapter.OnImageClickedListener() {
            @Override
            public void onImageClicked(String imageUri) {
                commentImagesAdapter.removeImage(imageUri);
                commentImagesUris.remove(imageUri);
            }
        });
        attachmentsRecyclerView.setAdapter(commentImagesAdapter);
    }

    /**
     * Must run after commentsAdapter is created, since the adapter is attached here before the
     * comments are requested.
     */
    private void retrieveComments() {
        commentsRecyclerView.setAdapter(commentsAdapter);
        // Reverse layout puts position 0 at the bottom, so scrollToPosition(0) after loading shows
        // the bottom end of the list.
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        commentsViewModel.retrieveComments(requestId);
        // The progress bar hides on any result; a null or empty list returns before the comments
        // section is made visible, so it stays hidden.
        commentsViewModel.getRetrieveCommentsLiveData().observe(this, comments -> {
            commentsProgressBar.setVisibility(View.GONE);
            if (comments == null || comments.isEmpty()) {
                return;
            }
            commentsLayout.setVisibility(View.VISIBLE);
            commentsRecyclerView.setVisibility(View.VISIBLE);
            commentsAdapter.setCommentList(comments);
            commentsRecyclerView.scrollToPosition(0);
            commentsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Records the NDWI result and shows its status, derived from the mean value and current
     * locale, and its image, loaded with a loading placeholder and a broken-image fallback.
     */
    private void observeNDWIindex() {
        instantAnalysisViewModel.observeNdwi().observe(this, ndwi -> {
            isNdwiIndexFinished = true;
            ndwiStatusTextView.setText(NDWI.getStatus(ndwi.getMeanValue(), LocaleHelper.getCurrentLocale(InstantAnalysisActivity.this)));
            Glide.with(this)
                    .load(ndwi.getNDWIImgUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image)
                    .into(ndwiImageView);
            // The progress dialog may already be null after onStop, hence the check before hiding
            // it.
            if (isInstantAnalysisFinished()) {
                if (progressDialog != null) {
                    progressDialog.hide();
                }
            }
        });
    }

    /**
     * Same handling as the NDWI observer for the NDVI result, setting its own flag before the
     * shared completion check.
     */
    private void observeNDVIindex() {
        instantAnalysisViewModel.observeNdvi().observe(this, ndvi -> {
            isNdviIndexFinished = true;
            ndviStatusTextView.setText(NDVI.getStatus(ndvi.getMeanValue(), LocaleHelper.getCurrentLocale(InstantAnalysisActivity.this)));
            Glide.with(this)
                    .load(ndvi.getNDVIImgUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image)
                    .into(ndviImageView);
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });

    }

    /**
     * Fills the temperature and humidity through formatted string resources and the description as
     * given, then runs the shared completion check.
     */
    private void observeWeather() {
        instantAnalysisViewModel.observeWeather().observe(this, weather -> {
            isWeatherFinished = true;
            tempTextView.setText(String.format(getString(R.string.temp_degree), weather.getTemp()));
            weatherDescTextView.setText(weather.getDesc());
            humidityTextView.setText(String.format(getString(R.string.humidity_degree), weather.getHumidity()));
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });

    }

    /**
     * An English disease name equal to "healthy" in any letter case shows a fixed healthy message
     * instead of the localized name. The accuracy text comes from detectedDisease, which is set
     * before any disease lookup starts, and the image pager is only filled here, once disease data
     * arrives.
     */
    private void setDiseaseData(Disease disease) {
        if (disease.getDisease_Name_En().toLowerCase().equals("healthy")) {
            diseaseTextView.setText(R.string.healthy_disease_result_msg);
        } else {
            diseaseTextView.setText(disease.getDisease_Name());
        }
        diseaseAccuracyTextView.setText(detectedDisease.getAccuracy(LocaleHelper.getCurrentLocale(InstantAnalysisActivity.this)));
        imagesAdapter.setImages(images);
        imagesViewPager.setAdapter(imagesAdapter);
    }

    /**
     * A supported answer is stored as detectedDisease, because setDiseaseData reads its accuracy,
     * then saved and used to fetch the disease details. An unsupported answer starts no disease
     * lookup, so isDiseaseDataRetrieved stays false and the activity ends through the forward
     * result instead.
     */
    private void observeInstantAnalysis() {
        instantAnalysisViewModel.observeInstantAnalysis().observe(this, answer -> {
            isInstantAnalysisFinished = true;
            if (answer.isSupported()) {
                detectedDisease = answer;
                instantAnalysisViewModel.saveInstantAnalysisAnswer(requestId, answer);
                instantAnalysisViewModel.getDisease(selectedPlant, answer.getDisease());
            } else {
                Toast.makeText(InstantAnalysisActivity.this, R.string.unsupported_plant_type_error_msg, Toast.LENGTH_SHORT).show();
                // The forward's result tells the admins (observeForwardRequestState).
                instantAnalysisViewModel.forwardRequestToAnalysisExpert(requestId, sharedPreferencesDataSource.isVip());
            }
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });
    }

    /**
     * The disease is kept in a field so the more-info button can pass it on; the more-info
     * button's visibility and the disease texts are set before the completion check.
     */
    private void observeDiseaseData() {
        instantAnalysisViewModel.observeDiseaseData().observe(this, disease -> {
            isDiseaseDataRetrieved = true;
            this.disease = disease;
            setMoreDiseaseInfoVisibility(disease);
            setDiseaseData(disease);
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });
    }

    private void setMoreDiseaseInfoVisibility(Disease disease) {
        if (disease.isMore_Info_Available()) {
            moreInfoButton.setVisibility(View.VISIBLE);
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }
    }

    /**
     * General errors map the two known keys to string resources and show any other text as is; the
     * progress dialog is hidden whatever the other flags say.
     */
    private void observeError() {
        instantAnalysisViewModel.observeError().observe(this, error -> {
            if (error.equals("plant_type_error")) {
                Toast.makeText(InstantAnalysisActivity.this, R.string.plant_type_mandatory_error_msg, Toast.LENGTH_SHORT).show();
            } else if (error.equals("Unknown error")) {
                Toast.makeText(InstantAnalysisActivity.this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(InstantAnalysisActivity.this, error, Toast.LENGTH_SHORT).show();
            }
            if (progressDialog != null) {
                progressDialog.hide();
            }
        });
        // An NDWI error hides its card and the progress dialog. NDVI and weather errors hide
        // their cards and count their results as finished.
        instantAnalysisViewModel.observeNdwiError().observe(this, error -> {
            ndwiCardView.setVisibility(View.GONE);
            if (progressDialog != null) {
                progressDialog.hide();
            }
        });
        instantAnalysisViewModel.observeNdviError().observe(this, error -> {
            nvdiCardView.setVisibility(View.GONE);
            isNdviIndexFinished = true;
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });
        instantAnalysisViewModel.observeWeatherError().observe(this, error -> {
            weatherCardView.setVisibility(View.GONE);
            isWeatherFinished = true;
            if (isInstantAnalysisFinished() && progressDialog != null) {
                progressDialog.hide();
            }
        });

    }

    /**
     * Admin device tokens are requested for both outcomes. Success shows a non-cancelable dialog
     * whose OK button returns home; failure shows a toast and returns home at once.
     */
    private void observeForwardRequestState() {
        instantAnalysisViewModel.observeForwardRequestState().observe(this, result -> {
            authenticationViewModel.getAdminDevicesToken();
            if (result) {
                createAlertDialog(getString(R.string.done), getString(R.string.request_is_forwarded_successfully), (dialog, which) -> {
                    finishAddingRequest();
                }, null);
            } else {
                Toast.makeText(InstantAnalysisActivity.this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
                finishAddingRequest();
            }
        });
    }

    /**
     * VIP users confirm in a dialog before forwarding. Others get the upgrade dialog: subscribing
     * opens ChoosePlanActivity with request code 1000, handled in onActivityResult, while
     * continuing forwards with the current non-VIP flag.
     */
    @OnClick(R.id.forward_request_button)
    public void onForwardRequestClicked() {
        if (sharedPreferencesDataSource.isVip()) {
            showForwardRequestDialog();
        } else {
            UpgradeToPremiumDialog upgradeToPremiumDialog = new UpgradeToPremiumDialog(new UpgradeToPremiumDialog.UpgradeToPremiumCallback() {
                @Override
                public void onSubscribeClicked() {
                    Intent subscription = new Intent(InstantAnalysisActivity.this, ChoosePlanActivity.class);
                    startActivityForResult(subscription, 1000);
                }

                @Override
                public void onContinueClicked() {
                    instantAnalysisViewModel.forwardRequestToAnalysisExpert(requestId, sharedPreferencesDataSource.isVip());

                }
            });

            upgradeToPremiumDialog.show(getSupportFragmentManager(), "UpgradeToPremiumDialog.class");
        }
    }

    /**
     * OK forwards the request; Cancel only closes the dialog.
     */
    private void showForwardRequestDialog() {
        createAlertDialog(getString(R.string.request_will_be_forwarded), getString(R.string.request_will_be_forwarded_dialog_msg),
                (dialog, which) -> {
                    instantAnalysisViewModel.forwardRequestToAnalysisExpert(requestId, sharedPreferencesDataSource.isVip());
                }, (dialog, which) -> {
                    dialog.cancel();
                });
    }


    /**
     * disease stays null until the disease data observer runs, so taps before that do nothing.
     */
    @OnClick(R.id.treatment_button)
    public void onMoreInfoButtonClicked() {
        if (disease != null) {
            Intent intent = new Intent(this, DiseaseInfoActivity.class);
            // The extra key says detected_disease but the value is the full Disease record, not
            // the DetectedDisease.
            intent.putExtra("detected_disease", disease);
            startActivity(intent);
        }
    }

    @OnClick(R.id.nvdi_recommendations_button)
    public void onNdviRecommendationsButtonClicked() {
        Toast.makeText(this, R.string.recommandations, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ndmi_recommendations_button)
    public void onNdmiRecommendationsButtonClicked() {
        Toast.makeText(this, R.string.recommandations, Toast.LENGTH_SHORT).show();
    }

    /**
     * The cleared task leaves the new HomeActivity as the only activity, so back does not return
     * to this screen.
     */
    private void finishAddingRequest() {
        finish();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    /**
     * True only when the analysis, disease details, weather, NDVI and NDWI have all reported; the
     * error observers for NDVI and weather also set their flags so a failed card does not block
     * it.
     */
    private boolean isInstantAnalysisFinished() {
        return isInstantAnalysisFinished && isDiseaseDataRetrieved
                && isWeatherFinished
                && isNdviIndexFinished
                && isNdwiIndexFinished;
    }

    /**
     * The dialog cannot be dismissed by tapping outside or back, so one of its buttons must be
     * used; a null negative callback leaves out the Cancel button.
     */
    private void createAlertDialog(String title, String message, DialogInterface.OnClickListener positiveCallback, DialogInterface.OnClickListener negativeCallback) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.ok, positiveCallback);
        if (negativeCallback != null) {
            alertDialogBuilder.setNegativeButton(R.string.cancel, negativeCallback);
        }
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Lets the user attach a comment image from the gallery or the camera; both paths append to
     * commentImagesUris and commentImagesAdapter.
     */
    @OnClick(R.id.attach_button)
    public void onAttachClicked() {

        imageSourceDialog = new CaptureOrPickupImagesDialog(new CaptureOrPickupImagesDialog.CaptureOrPickupImagesDialogCallback() {
            @Override
            public void onPickupImagesSelected() {
                // Without the permissions the request is made and the selector is not opened; the
                // user has to tap again after granting, since only the audio request code is
                // handled in onRequestPermissionsResult.
                if (allPermissionsGranted()) {
                    imagesSelector.setImagesSelectorCallback(new ImagesSelector.ImagesSelectorCallback() {
                        @Override
                        public void onImageSelectedError(String errorMessage) {
                            Toast.makeText(InstantAnalysisActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onImageValidated(Uri imageUri, boolean isValidImage) {

                        }

                        @Override
                        public void onRequestPermission(String... requiredPermissions) {

                        }

                        // Each selected image goes into both the URI list and the adapter so the
                        // two stay matched.
                        @Override
                        public void onImageAdded(Uri imageUri, int numberOfAddedImages) {
                            commentImagesUris.add(imageUri.toString());
                            commentImagesAdapter.addImages(Collections.singletonList(imageUri.toString()));
                        }
                    });
                    imagesSelector.openImagesSelector();
                } else if (!allPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(
                                InstantAnalysisActivity.this, REQUIRED_PERMISSIONS_API_33, REQUEST_CAMERA_CODE_PERMISSIONS);
                    } else {
                        ActivityCompat.requestPermissions(
                                InstantAnalysisActivity.this, REQUIRED_PERMISSIONS, REQUEST_CAMERA_CODE_PERMISSIONS);
                    }
                }
            }

            // CaptureSingleImage is started with request code 10; its image comes back in
            // onActivityResult.
            @Override
            public void onCaptureImagesSelected() {
                Intent intent = new Intent(InstantAnalysisActivity.this, CaptureSingleImage.class);
                startActivityForResult(intent, 10);
            }
        });
        imageSourceDialog.show(getSupportFragmentManager(), "CaptureOrPickupImagesDialog");

    }

    /**
     * Request 10 with result 10 carries the captured image URI in data. Request 1000 is the
     * subscription screen: result 1 forwards the request, -1 shows a payment error and any other
     * code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 10) {
            Uri uri = data.getData();
            commentImagesUris.add(uri.toString());
            commentImagesAdapter.addImages(Collections.singletonList(uri.toString()));
        } else if (requestCode == 1000) {
            if (resultCode == 1) {
                instantAnalysisViewModel.forwardRequestToAnalysisExpert(requestId, sharedPreferencesDataSource.isVip());
            } else if (resultCode == -1) {
                Toast.makeText(InstantAnalysisActivity.this, "Error, Couldn't complete payment", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty text is ignored, but text of only spaces is still sent.
     */
    @OnClick(R.id.send_button)
    public void onSendCommentClicked() {
        String commentText = commentEditText.getText().toString();
        if (!commentText.isEmpty()) addComment(commentText, null);
    }

    /**
     * Builds a comment from text or an audio path plus the pending attachments, shows it in the
     * list at once, and clears the input state. Needs commentsAdapter and commentImagesAdapter,
     * which only exist for admins and VIP users. Without attachments it is saved directly;
     * otherwise each attachment is uploaded and the upload observer saves it after the last one.
     */
    private void addComment(@Nullable String commentTextMsg, @Nullable String audioFilePath) {
        // Hour and minute are not zero-padded, so 9:05 in the evening formats as "9:5 PM" before
        // the date part; the locale follows the app's current language.
        String dateStr = new SimpleDateFormat("h:m a - d MMM, yyyy", new Locale(LocaleHelper.getCurrentLocale(this))).format(Calendar.getInstance().getTimeInMillis());
        comment = new Comment();
        comment.setId(Utils.generateRandomId());
        comment.setComment(commentTextMsg);
        comment.setAudioComment(audioFilePath);
        // Both branches store the same saved user name.
        if (isAdmin) {
            comment.setUser(sharedPreferencesDataSource.getUserName());
        } else {
            comment.setUser(sharedPreferencesDataSource.getUserName());
        }
        comment.setDate(dateStr);
        // The comment takes the current list object; reassigning commentImagesUris below gives the
        // next comment a new list, so this comment keeps its own attachments.
        comment.setAttachments(commentImagesUris);
        commentsAdapter.addComment(comment);
        commentsRecyclerView.scrollToPosition(commentsAdapter.getItemCount() - 1);
        commentsLayout.setVisibility(View.VISIBLE);
        commentsRecyclerView.setVisibility(View.VISIBLE);
        commentsProgressBar.setVisibility(View.GONE);
        commentEditText.setText("");
        commentImagesAdapter.clearAll();
        commentImagesUris = new ArrayList<>();
        // Reset so the upload observer counts only this comment's uploads from zero.
        commentUploadedImageUris = new ArrayList<>();
        hideKeypad();
        if (comment.getAttachments().isEmpty()) {
            commentsViewModel.addRequestComment(requestId, comment);
        } else {
            for (String attachment : comment.getAttachments()) {
                commentsViewModel.uploadImageToFirebaseStorage(Uri.parse(attachment), comment.getDate());
            }
        }
    }

    /**
     * Toggles recording. On API 33 and above a missing RECORD_AUDIO asks for that alone; otherwise
     * a missing RECORD_AUDIO below API 33, or a missing WRITE_EXTERNAL_STORAGE on any version,
     * asks for both. Recording starts only when nothing needs requesting, or later from
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.record_audio_button)
    public void onRecordCommentClicked() {
        if (!isAudioRecordingStarted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        RECORD_AUDIO_PERMISSION_REQUEST_CODE);
            } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        }, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
            } else {
                onStartRecordingAudio();
            }
        } else {
            onStopRecordingAudio();
        }
    }

    /**
     * Records to a new file named by a random UUID with an .mp3 suffix in the app's internal files
     * directory, and uses the comment box as a running timer display.
     */
    public void onStartRecordingAudio() {
        isAudioRecordingStarted = true;
        recordAudioCommentButton.setEnabled(true);
        recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stop_record));
        audioRecorder = new AudioRecorder();
        File dir = getFilesDir();
        audioRecordedFile = new File(dir.getPath(), UUID.randomUUID().toString() + ".mp3");
        // If the recorder cannot start, the state and microphone icon are reset and the method
        // returns before the timer is posted.
        try {
            audioRecorder.start(InstantAnalysisActivity.this, audioRecordedFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            isAudioRecordingStarted = false;
            audioRecorder.stop();
            audioRecorder = null;
            recordAudioCommentButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_none_black_24dp_1));
            return;
        }
        commentEditText.setVisibility(View.VISIBLE);
        commentEditText.setText("00:00");
        // Updates the timer once a second in the comment box as minutes and seconds. After 7
        // seconds it shows "00:07", and after 75 seconds it shows "01:15".
        updateEverySecRunnable = new Runnable() {
            @Override
            public void run() {
                recordedSeconds += 1;
                commentEditText.setText(String.format(Locale.US, "%02d:%02d", recordedSeconds / 60, recordedSeconds % 60));
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(updateEverySecRunnable, 1000);
    }

    /**
     * Must only run while recording, since audioRecorder is dereferenced. Resetting
     * recordedSeconds and removing the timer callback stop the display; the recorded file's local
     * path is then posted as an audio comment with no text.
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


    /**
     * Only the audio request code is handled; the first grant result decides, which is
     * RECORD_AUDIO in both requests made by onRecordCommentClicked, and a grant starts recording
     * right away.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStartRecordingAudio();
            } else {
                Toast.makeText(this, "Record audio is not enabled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false at the first missing permission of the list that matches the running API
     * level, true only when every one is granted.
     */
    private boolean allPermissionsGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : REQUIRED_PERMISSIONS_API_33) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick(R.id.back_navigation_icon)
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * After a first-time analysis back opens HomeActivity in a cleared task, so the screens that
     * created the request are not returned to.
     */
    @Override
    public void onBackPressed() {
        if (firstTimeAnalysis) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void hideKeypad() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the review sheet and saves the submitted review as the rating of this request's
     * answer; onClickToSendReviewClicked below does the same from another view.
     */
    @OnClick(R.id.review_button)
    public void onReviewClicked() {
        ReviewBottomSheetDialog reviewBottomSheetDialog = new ReviewBottomSheetDialog(this, new ReviewBottomSheetDialog.ReviewCallback() {
            @Override
            public void onAddRating(Review review) {
                requestsViewModel.setAnswerRating(requestId, review);
            }
        });
        reviewBottomSheetDialog.show();
    }

    @OnClick(R.id.click_to_send_review)
    public void onClickToSendReviewClicked() {
        ReviewBottomSheetDialog reviewBottomSheetDialog = new ReviewBottomSheetDialog(this, new ReviewBottomSheetDialog.ReviewCallback() {
            @Override
            public void onAddRating(Review review) {
                requestsViewModel.setAnswerRating(requestId, review);
            }
        });
        reviewBottomSheetDialog.show();
    }

    /**
     * Tapping an active like clears both local flags, restores the outline icon and stores null
     * for the like. Otherwise it shows the rating dialog, marks the request liked, resets the
     * dislike icon and stores true.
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

            // When the rating dialog just shown delivers a review, it is saved as this answer's
            // rating.
            RatingDialog.reviewLiveData.observe(this, new Observer<Review>() {
                @Override
                public void onChanged(Review review) {
                    requestsViewModel.setAnswerRating(requestId, review);
                }
            });
        }
    }

    /**
     * Un-disliking clears only the dislike and stores null for it; disliking also clears the local
     * like flag and resets its icon before storing true.
     */
    @OnClick(R.id.dislike_button)
    public void onDislikeClicked() {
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
     * Shows the collapsed rating row and slides the full rating layout out.
     */
    @OnClick(R.id.increase_icon)
    public void onCloseRatingDialog() {
        showRatingView.setVisibility(View.VISIBLE);
        toggleUpDown(false);
    }

    /**
     * Posting the scroll lets it run after the layout change, so the view scrolls to the real
     * bottom once the rating row is gone.
     */
    @OnClick({R.id.show_rating_arrow_img, R.id.show_rating_arrow_textview})
    public void onShowRatingViewClicked() {
        showRatingView.setVisibility(View.GONE);
        parent.post(() -> parent.fullScroll(View.FOCUS_DOWN));
        toggleUpDown(true);
    }

    /**
     * beginDelayedTransition must come before the visibility change so that change is animated;
     * the 600 ms slide from the bottom applies only to rating_layout.
     */
    private void toggleUpDown(boolean isRatingViewVisible) {
        this.isRatingViewVisible = isRatingViewVisible;
        // Create a transition
        ViewGroup sceneRoot = (ViewGroup) findViewById(R.id.parent);
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(600);
        transition.addTarget(R.id.rating_layout);

        TransitionManager.beginDelayedTransition(sceneRoot, transition);
        ratingLayout.setVisibility(isRatingViewVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Dismissing and nulling the dialog here makes every observer's null check skip hiding it
     * after the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * An active recording is stopped and its timer removed so the recorder is released and no
     * timer runs after destruction; that recording is not posted as a comment.
     */
    @Override
    protected void onDestroy() {
        if (isAudioRecordingStarted) {
            isAudioRecordingStarted = false;
            handler.removeCallbacks(updateEverySecRunnable);
            audioRecorder.stop();
            audioRecorder = null;
        }
        super.onDestroy();
    }
}
