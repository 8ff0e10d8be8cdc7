/*
 * Shows the watering question as a radio group and reports the chosen answer to a SurveyListener
 * as a RequestSurveyQuestion with id 4, the question's text and a one-element answer list. A
 * report is sent as soon as a different button is checked, and sent again when onNextClicked runs.
 * Both paths call the listener without a null check, so setSurveyListener must be called before
 * either one can run.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.databinding.FragmentWateringQuestionBinding;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;

import java.util.Collections;

public class WateringQuestionFragment extends ParentFragment {

    private FragmentWateringQuestionBinding binding;
    private SurveyListener surveyListener;
    /**
     * -1 matches RadioGroup's "nothing checked" id; the field holds the last id that was reported.
     */
    private int selectedRadioButtonId = -1;

    public static WateringQuestionFragment newInstance() {
        return new WateringQuestionFragment();
    }

    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getDataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWateringQuestionBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.questionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reports only when the checked id differs from the last one reported, so the same
                // selection is not sent twice in a row.
                if (selectedRadioButtonId != checkedId) {
                    RadioButton radioButton = binding.getRoot().findViewById(checkedId);
                    RequestSurveyQuestion surveyQuestion = new RequestSurveyQuestion();
                    surveyQuestion.setId(4);
                    surveyQuestion.setQuestion(binding.question.getText().toString());
                    surveyQuestion.setAnswer(Collections.singletonList(radioButton.getText().toString()));
                    selectedRadioButtonId = checkedId;
                    surveyListener.onWateringPlantAnswered(surveyQuestion);
                }
            }
        });
    }

    public void onNextClicked() {
        // With nothing checked the id is -1, and the answer is reported as a single empty string
        // rather than an empty list.
        selectedRadioButtonId = binding.questionGroup.getCheckedRadioButtonId();
        String answer = selectedRadioButtonId != -1
                ? ((RadioButton) binding.getRoot().findViewById(selectedRadioButtonId)).getText().toString()
                : "";
        RequestSurveyQuestion surveyQuestion = new RequestSurveyQuestion();
        surveyQuestion.setId(4);
        surveyQuestion.setQuestion(binding.question.getText().toString());
        surveyQuestion.setAnswer(Collections.singletonList(answer));
        surveyListener.onWateringPlantAnswered(surveyQuestion);
    }
}
