/*
 * Runs a full-width survey dialog whose child fragment container moves from a plant picker, to a
 * details screen, to a send screen. The child fragments report back through the SurveyListener
 * callbacks that this class implements. Choosing a plant stores it and swaps in
 * MoreDetailsFragment. The answer callbacks collect questions in a map keyed "Q1" to "Q3", and
 * finishing the questions copies the map's values into a list for SendRequestFragment. The images
 * and location read from the arguments are passed unchanged to the later screens, and a successful
 * send updates messaging topic subscriptions and finishes the host activity.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.data.models.UserLocation;
import com.dalrafen.shagarah.databinding.FragmentSurveyQuestionsDialogBinding;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.FirebaseMessagesManager;

import dagger.android.support.DaggerDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SurveyQuestionsDialogFragment extends DaggerDialogFragment implements SurveyListener {

    private FragmentSurveyQuestionsDialogBinding binding;
    /**
     * Replaced with a copy of the map's values in onRequestQuestionsAnswered; until then it is the
     * empty list it starts as, and that is what onSkipClicked passes on.
     */
    private ArrayList<RequestSurveyQuestion> surveyQuestions = new ArrayList<>();
    /**
     * Each answer is stored under a fixed key, so answering the same question again replaces the
     * earlier entry instead of adding another; the map never holds more than three entries.
     */
    private final HashMap<String, RequestSurveyQuestion> surveyQuestionHashMap = new HashMap<>();
    private ArrayList<Uri> imageList;
    private Plant selectedPlant;
    private UserLocation userLocation;

    @Inject
    DatabaseRepository databaseRepository;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    @Inject
    FirebaseMessagesManager firebaseMessagesManager;

    /**
     * The list is copied into an ArrayList because Bundle.putParcelableArrayList takes that type;
     * the keys "images" and "user_location" must match the ones read in onAttach.
     */
    public static SurveyQuestionsDialogFragment newInstance(List<Uri> imageList
            , UserLocation userLocation) {
        SurveyQuestionsDialogFragment dialogFragment = new SurveyQuestionsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("images", new ArrayList<>(imageList));
        arguments.putParcelable("user_location", userLocation);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Read on attach, so both fields are set before onViewCreated and before any child
        // callback uses them; without arguments both stay null and are passed on as null.
        if (getArguments() != null) {
            imageList = getArguments().getParcelableArrayList("images");
            userLocation = getArguments().getParcelable("user_location");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSurveyQuestionsDialogBinding.inflate(inflater, container, false);
        // Hands this fragment to the layout as its binding variable.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // The width fills the screen and the height wraps the current child screen; the cancel
            // flags stop back and outside taps from closing the dialog, so the close and back
            // buttons are the only way out.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        // The first screen is committed without addToBackStack, so the back stack count is zero
        // while it shows, and onBackClicked closes the dialog.
        ChoosePlantFragment choosePlantFragment = ChoosePlantFragment.newInstance();
        choosePlantFragment.setSurveyListener(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, choosePlantFragment);
        transaction.commit();
    }

    @Override
    public void onSendRequest(Plant plant) {
        // Kept so that goToSendRequestFragment can pass the chosen plant on later.
        selectedPlant = plant;
        binding.skipButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.VISIBLE);
        MoreDetailsFragment moreDetailsFragment = MoreDetailsFragment.newInstance(plant, imageList, userLocation);
        moreDetailsFragment.setSurveyListener(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // This is the back stack entry that onBackClicked counts; popping it returns to the plant
        // picker.
        transaction.addToBackStack(null);
        transaction.replace(R.id.fragment_container, moreDetailsFragment).commit();
    }

    @Override
    public void onRequestSentSuccessfully() {
        // The engage topic subscription happens only on the first successful send, because the
        // persisted flag is set right after it; the response-view subscription runs on every
        // success.
        if (!sharedPreferencesDataSource.isUserSendFirstRequest()) {
            firebaseMessagesManager.subscribeToEngageUsersTopic();
            sharedPreferencesDataSource.setUserSentFirstRequest();
        }
        firebaseMessagesManager.subscribeToUserResponseViewTopic();
        requireActivity().finish();
    }

    @Override
    public void onInfectedPlantsAnswered(RequestSurveyQuestion question) {
        surveyQuestionHashMap.put("Q1", question);
    }

    @Override
    public void onSprayingQuestionAnswered(RequestSurveyQuestion question) {
        surveyQuestionHashMap.put("Q2", question);
    }

    @Override
    public void onWateringPlantAnswered(RequestSurveyQuestion question) {
        surveyQuestionHashMap.put("Q3", question);
    }

    @Override
    public void onRequestQuestionsAnswered(String videoUri, String audioUri, File audioFile) {
        // The list follows HashMap iteration order, not the order in which the questions were
        // answered.
        surveyQuestions = new ArrayList<>(surveyQuestionHashMap.values());
        goToSendRequestFragment(surveyQuestions, videoUri, audioUri, audioFile);
    }

    @Override
    public void onMoreInfo() {
    }

    /**
     * Not added to the back stack, and all three buttons are hidden, so the send screen offers no
     * way back through this dialog's buttons.
     */
    private void goToSendRequestFragment(ArrayList<RequestSurveyQuestion> surveyQuestions
            , String videoUri, String audioUri, File audioFile) {
        SendRequestFragment sendRequestFragment = SendRequestFragment.newInstance(imageList, surveyQuestions,
                selectedPlant, videoUri, audioUri, audioFile, userLocation);
        sendRequestFragment.setSurveyListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, sendRequestFragment).commit();
        binding.closeButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        binding.skipButton.setVisibility(View.GONE);
    }

    public void onBackClicked() {
        // Example: after a plant is chosen the count is 1, so the second branch pops back to the
        // picker, hides back and shows close again.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else if (getChildFragmentManager().getBackStackEntryCount() == 1) {
            getChildFragmentManager().popBackStack();
            binding.backButton.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.VISIBLE);
        } else {
            // With an empty back stack there is nothing to return to, so the dialog closes.
            onCloseClicked();
        }
    }

    public void onCloseClicked() {
        dismiss();
    }

    public void onSkipClicked() {
        // Empty strings stand for "no video" and "no audio", with a null file; the questions are
        // whatever surveyQuestions holds at that point.
        goToSendRequestFragment(surveyQuestions, "", "", null);
    }

}
