/*
 * Asks survey question 2 with a radio group and reports each answer to the SurveyListener as a
 * RequestSurveyQuestion holding the question text and the chosen button's label. An answer is sent
 * when a different button is checked and again when onNextClicked runs, so the listener can get
 * the same answer twice. selectedRadioButtonId is shared by both paths and holds the last id
 * reported.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.databinding.FragmentInfectedPlantsQuestionBinding;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;

import java.util.Collections;

public class InfectedPlantsQuestionFragment extends ParentFragment {


    private FragmentInfectedPlantsQuestionBinding binding;
    /**
     * -1 is the RadioGroup value for no selection.
     */
    private int selectedRadioButtonId = -1;
    private SurveyListener surveyListener;

    public InfectedPlantsQuestionFragment() {
        // Required empty public constructor
    }

    public static InfectedPlantsQuestionFragment newInstance() {
        InfectedPlantsQuestionFragment fragment = new InfectedPlantsQuestionFragment();
        return fragment;
    }
    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    @Override
    public View getDataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInfectedPlantsQuestionBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.questionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Skips a callback for the id already reported, including one stored by onNextClicked.
            if (selectedRadioButtonId != checkedId) {
                RadioButton radioButton = binding.getRoot().findViewById(checkedId);
                RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
                // Id 2 ties the answer to this question; onNextClicked uses the same id.
                requestSurveyQuestion.setId(2);
                requestSurveyQuestion.setQuestion(binding.question.getText().toString());
                // The answer is the button's visible label, wrapped in a one-item list.
                requestSurveyQuestion.setAnswer(Collections.singletonList(radioButton.getText().toString()));
                selectedRadioButtonId = checkedId;
                surveyListener.onInfectedPlantsAnswered(requestSurveyQuestion);
            }
        });
    }

    public void onNextClicked() {
        // Reads the group directly, so the answer matches what is checked now.
        selectedRadioButtonId = binding.questionGroup.getCheckedRadioButtonId();
        String answer = "";
        // With nothing checked the answer stays empty and is still sent: tapping next first sends
        // a list holding "".
        if (selectedRadioButtonId != -1) {
            RadioButton radioButton = (RadioButton) binding.getRoot().findViewById(selectedRadioButtonId);
            answer = radioButton.getText().toString();
        }
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        requestSurveyQuestion.setId(2);
        requestSurveyQuestion.setQuestion(binding.question.getText().toString());
        requestSurveyQuestion.setAnswer(Collections.singletonList(answer));
        surveyListener.onInfectedPlantsAnswered(requestSurveyQuestion);
    }
}
