package com.dalrafen.shagarah.presentation.analysisquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;

/**
 * control program or tasmeed program
 *
 */
public class AnaylsisProgramFragment extends Fragment {

  private static final String ARG_PARAM1 = "param1";

  @BindView(R.id.lbl)
  TextView lbl;

  @BindView(R.id.suggested_program_tv)
  EditText suggestedProgramTextView;

  /**
   * Selects which label is shown. A fragment built without arguments keeps 0 here.
   */
  private int mParam1;

  public AnaylsisProgramFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @return A new instance of fragment AnaylsisProgramFragment.
   */
  public static AnaylsisProgramFragment newInstance(int param1) {
    AnaylsisProgramFragment fragment = new AnaylsisProgramFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getInt(ARG_PARAM1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_anaylsis_program, container, false);
    // Views must be bound before lbl is written.
    ButterKnife.bind(this, view);
    // Only 1 shows the control program label. Any other value, including 0, shows the tasmeed
    // label.
    if (mParam1 == 1) {
      lbl.setText(getString(R.string.suggested_control_program));
    } else {
      lbl.setText(getString(R.string.suggested_tasmeed_program));
    }
    return view;
  }

  /**
   * return the control program text or tasmeed program
   * @return String
   */
  public String getProgram() {
    // Returns the typed text as is, possibly empty. It is only valid after onCreateView has bound
    // the field.
    return suggestedProgramTextView.getText().toString();
  }
}
