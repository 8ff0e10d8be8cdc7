package com.dalrafen.shagarah.presentation.analysisquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;

/**
 * Lets the expert type the detected disease name when the plant has no known diseases to pick from.
 */
public class DiseaseNameFragment extends Fragment {

  @BindView(R.id.detected_disease_name_edit_text)
  EditText diseaseEditText;

  public DiseaseNameFragment() {
    // Required empty public constructor
  }

  public static DiseaseNameFragment newInstance() {
    return new DiseaseNameFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_disease_name, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The typed name, trimmed; empty until the view exists and the expert types.
   */
  public String getDiseaseName() {
    return diseaseEditText == null ? "" : diseaseEditText.getText().toString().trim();
  }
}
