/*
 * Change listeners set in onCreateView keep three checkboxes and a "none" radio button mutually
 * exclusive. getAnswer sends either the "none" label alone or the labels of the checked options,
 * under request id 3. If nothing is checked, the answer list is empty.
 */
package com.dalrafen.shagarah.presentation.surveyquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Last survey page: three options or "none", which excludes the others.
 */
public class SurveyQuestion4Fragment extends Fragment {

    @BindView(R.id.q1_option1_checkbox)
    CheckBox option1CheckBox;
    @BindView(R.id.q1_option2_checkbox)
    CheckBox option2CheckBox;
    @BindView(R.id.q1_option3_checkbox)
    CheckBox option3CheckBox;
    /**
     * A RadioButton outside any RadioGroup: tapping it again does not uncheck it, only checking
     * one of the options does.
     */
    @BindView(R.id.q1_no_selected_option_radiobutton)
    RadioButton noSelectedRadioButton;

    public static SurveyQuestion4Fragment newInstance() {
        return new SurveyQuestion4Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question4, container, false);
        ButterKnife.bind(this, view);
        // Checking "none" clears the options and checking an option clears "none"; unchecking
        // passes false, which is ignored, so the listeners never loop.
        noSelectedRadioButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                option1CheckBox.setChecked(false);
                option2CheckBox.setChecked(false);
                option3CheckBox.setChecked(false);
            }
        });
        // Each option clears "none" when it is checked; unchecking an option leaves "none" alone,
        // so everything can end up unchecked.
        for (CheckBox checkBox : new CheckBox[]{option1CheckBox, option2CheckBox, option3CheckBox}) {
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) noSelectedRadioButton.setChecked(false);
            });
        }
        return view;
    }

    public RequestSurveyQuestion getAnswer() {
        List<String> selectedAnswers = new ArrayList<>();
        // When "none" is checked the options are not read at all, so the answer is just its label.
        if (noSelectedRadioButton.isChecked()) {
            selectedAnswers.add(noSelectedRadioButton.getText().toString());
        } else {
            // Order follows this array: with options 1 and 3 checked the answer is [label 1, label
            // 3].
            for (CheckBox checkBox : new CheckBox[]{option1CheckBox, option2CheckBox, option3CheckBox}) {
                if (checkBox.isChecked()) selectedAnswers.add(checkBox.getText().toString());
            }
        }
        RequestSurveyQuestion requestSurveyQuestion = new RequestSurveyQuestion();
        // Id 3 goes with survey_question3_text, read in the current locale.
        requestSurveyQuestion.setId(3);
        requestSurveyQuestion.setQuestion(getString(R.string.survey_question3_text));
        requestSurveyQuestion.setAnswer(selectedAnswers);
        return requestSurveyQuestion;
    }
}
