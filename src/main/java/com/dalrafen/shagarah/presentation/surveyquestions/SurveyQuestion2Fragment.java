/*
 * ButterKnife binds four checkboxes in onCreateView, and nothing is read from them until
 * getAnswer. getAnswer gathers the checked labels into a request entry with id 1. It must run
 * after onCreateView, because the bound fields are null before then.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Second survey page: which parts of the plant are affected, several answers allowed.
 */
public class SurveyQuestion2Fragment extends Fragment {

    @BindView(R.id.q3_option1_checkbox)
    CheckBox option1CheckBox;
    @BindView(R.id.q3_option2_checkbox)
    CheckBox option2CheckBox;
    @BindView(R.id.q3_option3_checkbox)
    CheckBox option3CheckBox;
    @BindView(R.id.q3_option4_checkbox)
    CheckBox option4CheckBox;

    public static SurveyQuestion2Fragment newInstance() {
        return new SurveyQuestion2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The checked options in order; an empty list when none is checked.
     */
    public RequestSurveyQuestion getAnswer() {
        List<String> selectedAnswers = new ArrayList<>();
        // Order follows this array, not the order of tapping: with options 2 and 4 checked the
        // answer is [label 2, label 4].
        for (CheckBox checkBox : new CheckBox[]{option1CheckBox, option2CheckBox, option3CheckBox, option4CheckBox}) {
            if (checkBox.isChecked()) selectedAnswers.add(checkBox.getText().toString());
        }
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        // The question text is read from resources, so it follows the app's current locale.
        requestSurveyQuestion.setId(1);
        requestSurveyQuestion.setQuestion(getString(R.string.survey_question1_text));
        requestSurveyQuestion.setAnswer(selectedAnswers);
        return requestSurveyQuestion;
    }
}
