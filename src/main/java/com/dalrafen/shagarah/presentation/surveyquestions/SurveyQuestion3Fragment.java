/*
 * A single-choice page whose three radio buttons share one RadioGroup, so at most one can be
 * checked. getAnswer sends that button's label under request id 2. The fields are bound in
 * onCreateView and must be bound before getAnswer is called.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import java.util.Collections;

/**
 * Third survey page: one answer out of three.
 */
public class SurveyQuestion3Fragment extends Fragment {

    @BindView(R.id.q2_radio_group)
    RadioGroup q2RadioGroupOptions;
    @BindView(R.id.q2_option1_radio_button)
    RadioButton option1RadioButton;
    @BindView(R.id.q2_option2_radio_button)
    RadioButton option2RadioButton;
    @BindView(R.id.q2_option3_radio_button)
    RadioButton option3RadioButton;

    public static SurveyQuestion3Fragment newInstance() {
        return new SurveyQuestion3Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * With nothing checked the answer is a single empty string.
     */
    public RequestSurveyQuestion getAnswer() {
        // -1 is the RadioGroup value meaning that no button is checked.
        int checkedId = q2RadioGroupOptions.getCheckedRadioButtonId();
        // The checked id is looked up inside the group and cast to RadioButton, because only its
        // label is sent.
        String answer = checkedId != -1 ? ((RadioButton) q2RadioGroupOptions.findViewById(checkedId)).getText().toString() : "";
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        requestSurveyQuestion.setId(2);
        requestSurveyQuestion.setQuestion(getString(R.string.survey_question2_text));
        // Always a one-element list, so this answer is never an empty list.
        requestSurveyQuestion.setAnswer(Collections.singletonList(answer));
        return requestSurveyQuestion;
    }
}
