/*
 * Asks which spraying options were used, through three option checkboxes and a "none" radio button
 * that are kept mutually exclusive, and turns the selection into a RequestSurveyQuestion with id 3
 * for the SurveyListener. setViews sets up the exclusion rules once the view exists. onNextClicked
 * reads the checked state when the user moves on and builds the answer list from the labels of the
 * checked controls.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.databinding.FragmentSprayingQuestionBinding;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SprayingQuestionFragment extends ParentFragment {

    private FragmentSprayingQuestionBinding binding;
    private SurveyListener surveyListener;

    public SprayingQuestionFragment() {
        // Required empty public constructor
    }

    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    public static SprayingQuestionFragment newInstance() {
        return new SprayingQuestionFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getDataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSprayingQuestionBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViews();
    }

    private void setViews() {
        // Checking "none" clears all three options, and checking any option clears "none".
        // Unchecking does nothing, so several options can be checked together but not together
        // with "none".
        binding.noSelectedOptionRadiobutton.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if(isChecked) {
                binding.option1Checkbox.setChecked(false);
                binding.option2Checkbox.setChecked(false);
                binding.option3Checkbox.setChecked(false);
            }
        });
       binding.option1Checkbox.setOnCheckedChangeListener((checkBox, isChecked) -> {
           if(isChecked) {
               binding.noSelectedOptionRadiobutton.setChecked(false);
           }
        });
       binding.option2Checkbox.setOnCheckedChangeListener((checkBox, isChecked) -> {
           if(isChecked) {
               binding.noSelectedOptionRadiobutton.setChecked(false);
           }
        });
       binding.option3Checkbox.setOnCheckedChangeListener((checkBox, isChecked) -> {
           if(isChecked) {
               binding.noSelectedOptionRadiobutton.setChecked(false);
           }
        });
    }

    public void onNextClicked() {
        List<String> selectedAnswers = new ArrayList<>();
        // When "none" is checked, only its label is recorded and the options are ignored.
        if (binding.noSelectedOptionRadiobutton.isChecked()) {
            selectedAnswers.add(binding.noSelectedOptionRadiobutton.getText().toString());
        } else {
            if (binding.option1Checkbox.isChecked()) {
                selectedAnswers.add(binding.option1Checkbox.getText().toString());
            }
            if (binding.option2Checkbox.isChecked()) {
                selectedAnswers.add(binding.option2Checkbox.getText().toString());
            }
            if (binding.option3Checkbox.isChecked()) {
                selectedAnswers.add(binding.option3Checkbox.getText().toString());
            }
        }
        // When nothing is checked, the answer becomes a single empty string rather than an empty
        // list. For example, checking options 1 and 3 gives their two labels in that order.
        selectedAnswers = selectedAnswers.isEmpty() ? Collections.singletonList("") : selectedAnswers;
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        // Id 3 identifies this answer as the spraying question, and the question text is copied
        // from the on-screen label.
        requestSurveyQuestion.setId(3);
        requestSurveyQuestion.setQuestion(binding.question.getText().toString());
        requestSurveyQuestion.setAnswer(selectedAnswers);
        // surveyListener must have been set through setSurveyListener before Next is clicked.
        surveyListener.onSprayingQuestionAnswered(requestSurveyQuestion);
    }

}
