package com.dalrafen.shagarah.presentation.analysisquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.helpers.SearchableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
* Used to display a list of search to analysis questions that can have multiple answers
*/
public class AnalysisListFragment extends Fragment {

  /**
   * Argument keys shared by newInstance and onCreate. Both sides must use the same key or the
   * value reads back as its default.
   */
  public static final String ARG_QUESTION = "question";

  public static final String ARG_OPTIONS = "options";

  public static final String ARG_MULTIPLE_ITEMS = "can_add_multiple_items";

  @BindView(R.id.list_question_text_view)
  TextView questionTextView;

  @BindView(R.id.options_list_view)
  ListView optionsListView;

  @BindView(R.id.search_value_edit_text)
  EditText searchValueEditText;

  @BindView(R.id.other_option_layout)
  LinearLayout otherOptionLayout;

  @BindView(R.id.selected_items_layout)
  LinearLayout selectedItemsLayout;

  private SearchableList searchableList;

  private ArrayList<String> optionsList;
  private String question;
  /**
   * Starts empty, so getSelectedItems returns an empty list until the user picks something or
   * types into the other field.
   */
  private List<String> selectedItems = new ArrayList<>();
  private boolean canAddMultipleItems;

  public AnalysisListFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   * @param options Show options for the question
   * @param question Question text
   * @param canAddMultipleItems Boolean shows if question can contain multiple answers or not
   * @return A new instance of fragment AnalysisListFragment.
   */
  public static AnalysisListFragment newInstance(ArrayList<String> options, String question, boolean canAddMultipleItems) {
    AnalysisListFragment fragment = new AnalysisListFragment();
    Bundle args = new Bundle();
    args.putStringArrayList(ARG_OPTIONS, options);
    args.putString(ARG_QUESTION, question);
    args.putBoolean(ARG_MULTIPLE_ITEMS, canAddMultipleItems);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments exist only when the fragment was built through newInstance. Without them,
    // optionsList and question stay null and canAddMultipleItems stays false.
    if (getArguments() != null) {
      optionsList = getArguments().getStringArrayList(ARG_OPTIONS);
      question = getArguments().getString(ARG_QUESTION);
      canAddMultipleItems = getArguments().getBoolean(ARG_MULTIPLE_ITEMS);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_analysis_list, container, false);
    // Binding must come before setViews, because setViews reads the bound views.
    ButterKnife.bind(this, view);
    setViews();
    return view;
  }

  private void setViews() {
    questionTextView.setText(question);
    searchableList = new SearchableList();
    searchableList.setItemsList(getContext(), optionsList, optionsListView, searchValueEditText,
        canAddMultipleItems, selectedItemsLayout, true, otherOptionLayout, false, (position, name, selectedItems) -> {
          // In multi-select mode the list from the callback replaces ours. In single mode only the
          // latest picked name is kept.
          if (canAddMultipleItems) {
            this.selectedItems = selectedItems;
          } else {
            // singletonList is immutable, so callers must not add to or remove from the returned
            // list.
            this.selectedItems = Collections.singletonList(name);
          }
        });
  }

  /**
   * Used to get the analysis question selected items
   * @return returns List<String> the analysis question selected options
   */
  public List<String> getSelectedItems() {
    // Non-empty text in the other field wins over any picked options and is returned as the only
    // item. Before the view is created, searchableList is null and the last stored selection is
    // returned.
    if (searchableList != null && !searchableList.getOtherEditText().getText().toString().isEmpty()) {
      selectedItems = Collections.singletonList(searchableList.getOtherEditText().getText().toString());
    }
    return selectedItems;
  }
}
