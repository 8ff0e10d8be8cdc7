/*
 * Shows a disease's chemical and mechanical control texts in two text views. newInstance puts the
 * disease in the arguments as a Parcelable, onCreate reads it back, and onCreateView writes both
 * texts. Because the value travels through the arguments, it is restored when the system recreates
 * the fragment.
 */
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
 * Used to show how to control the disease, chemically and mechanically
 */
public class DiseaseControlFragment extends Fragment {

  @BindView(R.id.chemical_control_text_view)
  TextView chemicalControlTextView;

  @BindView(R.id.mechanic_control_text_view)
  TextView mechanicControlTextView;

  /**
   * The same key is used to write the disease in newInstance and to read it in onCreate.
   */
  private static final String DEATECTED_DISEASE = "detected_disease";

  private Disease disease;

  public DiseaseControlFragment() {
    // Required empty public constructor
  }

  /**
   * Use this instead of the constructor, because only the arguments bundle is kept when the system
   * recreates the fragment.
   */
  public static DiseaseControlFragment newInstance(Disease disease) {
    DiseaseControlFragment fragment = new DiseaseControlFragment();
    Bundle args = new Bundle();
    args.putParcelable(DEATECTED_DISEASE, disease);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreateView reads the disease without a null check, so the fragment must come from
    // newInstance with a disease.
    if (getArguments() != null) {
      disease = getArguments().getParcelable(DEATECTED_DISEASE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_disease_control, container, false);
    ButterKnife.bind(this, view);
    chemicalControlTextView.setText(disease.getChem_Control());
    mechanicControlTextView.setText(disease.getMech_Agri_Control());
    return view;
  }
}
