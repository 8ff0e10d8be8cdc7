package com.dalrafen.shagarah.presentation.diseaseinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Disease;

/*
 * Used to show disease details including the disease name, symptoms, etc
 */
public class DiseaseInfoFragment extends Fragment {

  @BindView(R.id.corp_name_text_view)
  TextView cropNameTextView;

  @BindView(R.id.disease_name_text_view)
  TextView diseaseNameTextView;

  @BindView(R.id.symptoms_text_view)
  TextView symptomsTextView;

  /**
   * Key used by both newInstance and onCreate to pass the disease through the arguments Bundle.
   */
  private static final String DEATECTED_DISEASE = "detected_disease";

  private Disease disease;

  public DiseaseInfoFragment() {
    // Required empty public constructor
  }


  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param disease to populate the fragment with related data.
   * @return A new instance of fragment DiseaseInfoFragment.
   */
  public static DiseaseInfoFragment newInstance(Disease disease) {
    DiseaseInfoFragment fragment = new DiseaseInfoFragment();
    Bundle args = new Bundle();
    args.putParcelable(DEATECTED_DISEASE, disease);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Stays null when the fragment was created without arguments.
      disease = getArguments().getParcelable(DEATECTED_DISEASE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_disease_info, container, false);
    // Binding must precede the setText calls below, which use the bound fields.
    ButterKnife.bind(this, view);
    // Requires a fragment built by newInstance with a non-null disease, since disease is read here
    // without a check.
    cropNameTextView.setText(disease.getTree_Type_Name());
    diseaseNameTextView.setText(disease.getDisease_Name());
    symptomsTextView.setText(disease.getSymptoms());
    return view;
  }
}
