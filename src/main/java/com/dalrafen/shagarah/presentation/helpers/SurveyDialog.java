/*
 * Holds four question fragments as fields and shows them in a ViewPager2 that moves only when the
 * next button is pressed. The page-change callback highlights the matching step indicator and
 * relabels the button on the last page. onNextClicked blocks leaving page 0 without a plant and
 * otherwise advances one page. On page 3 it collects the answers in question order, passes them
 * with the plant to the callback, then dismisses.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.presentation.adapters.HomeFragmentAdapter;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion1Fragment;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion2Fragment;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion3Fragment;
import com.dalrafen.shagarah.presentation.surveyquestions.SurveyQuestion4Fragment;

import java.util.ArrayList;

/**
 * Survey in four pages, one question each, moved on by next only. The first page (the plant) is
 * mandatory. Next on the last page hands the plant and all answers to the callback and closes.
 */
public class SurveyDialog extends DialogFragment {

    /**
     * Swiping is disabled below, so the current page changes only through onNextClicked.
     */
    @BindView(R.id.questions_viewPager)
    ViewPager2 surveyQuestionsViewPager;
    /**
     * The four step indicators, highlighted in the same order as the pages.
     */
    @BindView(R.id.q1_view)
    View q1SelectedView;
    @BindView(R.id.q2_view)
    View q2SelectedView;
    @BindView(R.id.q3_view)
    View q3SelectedView;
    @BindView(R.id.q4_view)
    View q4SelectedView;
    @BindView(R.id.next_button)
    Button nextButton;

    /**
     * Each fragment is created once with the dialog, so onNextClicked reads answers from the same
     * instances the pager shows.
     */
    private final SurveyQuestion1Fragment question1Fragment = SurveyQuestion1Fragment.newInstance();
    private final SurveyQuestion2Fragment question2Fragment = SurveyQuestion2Fragment.newInstance();
    private final SurveyQuestion3Fragment question3Fragment = SurveyQuestion3Fragment.newInstance();
    private final SurveyQuestion4Fragment question4Fragment = SurveyQuestion4Fragment.newInstance();
    /**
     * Null when the no-argument constructor is used. Finishing then only closes the dialog.
     */
    private final SurveyDialogCallback surveyDialogCallback;

    /**
     * Used when the dialog is created without arguments, for example by the framework. It leaves
     * the callback null.
     */
    public SurveyDialog() {
        this(null);
    }

    public SurveyDialog(SurveyDialogCallback surveyDialogCallback) {
        this.surveyDialogCallback = surveyDialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.survey_dialog, container, false);
        ButterKnife.bind(this, view);

        // The pages use the child fragment manager, so they belong to this dialog rather than to
        // the host activity.
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(question1Fragment);
        adapter.addFragment(question2Fragment);
        adapter.addFragment(question3Fragment);
        adapter.addFragment(question4Fragment);
        surveyQuestionsViewPager.setAdapter(adapter);
        // All pages stay alive so their answers can be read at the end; swiping would skip the
        // plant check.
        surveyQuestionsViewPager.setOffscreenPageLimit(3);
        surveyQuestionsViewPager.setUserInputEnabled(false);
        surveyQuestionsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: with four indicators, position 2 highlights the third and clears the
                // other three.
                View[] selectedViews = {q1SelectedView, q2SelectedView, q3SelectedView, q4SelectedView};
                for (int i = 0; i < selectedViews.length; i++) {
                    selectedViews[i].setBackground(ContextCompat.getDrawable(requireContext(),
                            i == position ? R.drawable.cornered_primary_small_radius_bg : R.drawable.cornered_transparent_bg));
                }
                // Position 3, the last of four, shows "done". Positions 0 to 2 show "next".
                nextButton.setText(position == selectedViews.length - 1 ? R.string.done : R.string.next);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set to full screen in onStart, once the dialog's window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.next_button)
    public void onNextClicked() {
        int position = surveyQuestionsViewPager.getCurrentItem();
        // Only page 0 is checked. The other questions may be left unanswered.
        if (position == 0 && question1Fragment.getSelectedPlanet() == null) {
            Toast.makeText(getContext(), R.string.crop_type_mandatory, Toast.LENGTH_SHORT).show();
        } else if (position < 3) {
            surveyQuestionsViewPager.setCurrentItem(position + 1);
        } else {
            ArrayList<RequestSurveyQuestion> surveyQuestions = new ArrayList<>();
            // The answers are added in page order, so index 0 always holds the plant question.
            surveyQuestions.add(question1Fragment.getAnswer());
            surveyQuestions.add(question2Fragment.getAnswer());
            surveyQuestions.add(question3Fragment.getAnswer());
            surveyQuestions.add(question4Fragment.getAnswer());
            if (surveyDialogCallback != null) {
                surveyDialogCallback.onSurveyFinished(question1Fragment.getSelectedPlanet(), surveyQuestions);
            }
            // The dialog is dismissed after the callback returns.
            dismiss();
        }
    }

    public interface SurveyDialogCallback {
        void onSurveyFinished(Plant selectedPlant, ArrayList<RequestSurveyQuestion> surveyQuestions);
    }
}
