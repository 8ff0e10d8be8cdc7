/*
 * Collects an analysis of a tree in a bottom sheet and hands it back as a map from fixed keys to
 * lists of strings. The constructor wires each searchable list and spinner to the caller's options
 * for its key, reading that map only once. Picks in the lists are written into answers as the user
 * makes them. Typed answers, spinner picks and the free answer are read only when Done is pressed,
 * which then calls the callback and dismisses the sheet.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.helpers.SearchableList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The full analysis form in one sheet: tree type and category, pests and the four kinds of
 * disease as searchable lists, fertilising, irrigation, operations and fruiting as spinners, and a
 * free answer. The caller gives each list's options under its key; Done hands back the picks under
 * the same keys.
 */
public class AnalysisBottomSheetDialog extends BottomSheetDialog {

    /**
     * Each key names both the options list the caller passes in and the matching entry of the
     * answers given back; QUESTION_ANSWER appears only in the answers.
     */
    public static final String TREE_TYPE = "tree_type";
    public static final String TREE_CATEGORY = "tree_category";
    public static final String AFAT = "afat";
    public static final String AMRAD_3ODWIA = "amrad_3odwia";
    public static final String AMRAD_BIKTERIA = "amrad_bikteria";
    public static final String AMRAD_FETRYA = "amrad_fetrya";
    public static final String AMRAD_VIRUSES = "amrad_viruses";
    public static final String TASMED = "tasmed";
    public static final String ALRAY = "alray";
    public static final String OPERATIONS = "operations";
    public static final String ALTHEMAR = "althemar";
    public static final String QUESTION_ANSWER = "question_answer";

    /**
     * Called on each Done press with every key that has an answer.
     */
    public interface AnalysisBottomSheetDialogCallback {
        void onAnalysisDone(Map<String, List<String>> answers);
    }

    @BindView(R.id.tree_type_list_view)
    ListView treeTypeListView;
    @BindView(R.id.tree_type_value_edit_text)
    EditText treeTypeEditText;
    @BindView(R.id.question_answer_edit_text)
    EditText questionAnswerEditText;
    @BindView(R.id.tree_category_list_view)
    ListView treeCategoriesListView;
    @BindView(R.id.tree_category_value_edit_text)
    EditText treeCategoryEditText;
    @BindView(R.id.other_category_edit_text)
    LinearLayout otherCategoryLayout;
    @BindView(R.id.afat_list_view)
    ListView afatListView;
    @BindView(R.id.afat_value_edit_text)
    EditText afatEditText;
    @BindView(R.id.selected_afat_layout)
    LinearLayout selectedAfatLayout;
    @BindView(R.id.other_afat_edit_text)
    LinearLayout otherAfatLayout;
    @BindView(R.id.amrad_3odwia_list_view)
    ListView amrad3odwiaListView;
    @BindView(R.id.amrad_3odwia_value_edit_text)
    EditText amrad3odwiaEditText;
    @BindView(R.id.selected_amrad_3odwia_layout)
    LinearLayout selectedAmrad3odwiaLayout;
    @BindView(R.id.other_3odwia_edit_text)
    LinearLayout other3odwiaLayout;
    @BindView(R.id.amrad_bikteria_list_view)
    ListView amradBikteriaListView;
    @BindView(R.id.amrad_bikteria_value_edit_text)
    EditText amradBikteriaEditText;
    @BindView(R.id.selected_amrad_bikteria_layout)
    LinearLayout selectedAmradBikteriaLayout;
    @BindView(R.id.other_bikteria_edit_text)
    LinearLayout otherBikteriaLayout;
    @BindView(R.id.amrad_fetrya_list_view)
    ListView amradFetryaListView;
    @BindView(R.id.amrad_fetrya_value_edit_text)
    EditText amradFetryaEditText;
    @BindView(R.id.selected_amrad_fetrya_layout)
    LinearLayout selectedAmradFetryaLayout;
    @BindView(R.id.other_fetrya_edit_text)
    LinearLayout otherFetryaLayout;
    @BindView(R.id.amrad_viruses_list_view)
    ListView amradVirusesListView;
    @BindView(R.id.amrad_viruses_value_edit_text)
    EditText amradVirusesEditText;
    @BindView(R.id.selected_amrad_viruses_layout)
    LinearLayout selectedAmradVirusesLayout;
    @BindView(R.id.other_viruses_edit_text)
    LinearLayout otherVirusesLayout;
    @BindView(R.id.tasmed_spinner)
    AppCompatSpinner tasmedSpinner;
    @BindView(R.id.alray_spinner)
    AppCompatSpinner alraySpinner;
    @BindView(R.id.operations_spinner)
    AppCompatSpinner operationsSpinner;
    @BindView(R.id.althemar_spinner)
    AppCompatSpinner althemarSpinner;

    private final AnalysisBottomSheetDialogCallback callback;
    /**
     * Filled while the user picks list items and completed on Done; a list key is missing when
     * nothing was picked or typed for it.
     */
    private final Map<String, List<String>> answers = new HashMap<>();
    /**
     * Keeps the SearchableList for each list key, so Done can read its typed other answer.
     */
    private final Map<String, SearchableList> lists = new HashMap<>();

    public AnalysisBottomSheetDialog(Context context, Map<String, ArrayList<String>> options,
                                     AnalysisBottomSheetDialogCallback callback) {
        super(context);
        // The content must be set before binding, which searches the dialog's window.
        setContentView(R.layout.analysis_bottom_sheet_dialog);
        ButterKnife.bind(this);
        this.callback = callback;

        // Tree type takes a single pick and has neither a selected-items layout nor an other
        // field; tree category adds an other field, and the five remaining lists allow several
        // picks.
        setList(options, TREE_TYPE, treeTypeListView, treeTypeEditText, false, null, null);
        setList(options, TREE_CATEGORY, treeCategoriesListView, treeCategoryEditText, false, null, otherCategoryLayout);
        setList(options, AFAT, afatListView, afatEditText, true, selectedAfatLayout, otherAfatLayout);
        setList(options, AMRAD_3ODWIA, amrad3odwiaListView, amrad3odwiaEditText, true, selectedAmrad3odwiaLayout, other3odwiaLayout);
        setList(options, AMRAD_BIKTERIA, amradBikteriaListView, amradBikteriaEditText, true, selectedAmradBikteriaLayout, otherBikteriaLayout);
        setList(options, AMRAD_FETRYA, amradFetryaListView, amradFetryaEditText, true, selectedAmradFetryaLayout, otherFetryaLayout);
        setList(options, AMRAD_VIRUSES, amradVirusesListView, amradVirusesEditText, true, selectedAmradVirusesLayout, otherVirusesLayout);
        setSpinner(options, TASMED, tasmedSpinner);
        setSpinner(options, ALRAY, alraySpinner);
        setSpinner(options, OPERATIONS, operationsSpinner);
        setSpinner(options, ALTHEMAR, althemarSpinner);
    }

    /**
     * A list with an other layout offers a typed answer, which wins over the picked items.
     */
    private void setList(Map<String, ArrayList<String>> options, String key, ListView listView, EditText searchEditText,
                         boolean multipleSelection, LinearLayout selectedLayout, LinearLayout otherLayout) {
        SearchableList searchableList = new SearchableList();
        // Each selection replaces the key's earlier answer with a copy of selectedItems, so the
        // stored answer does not change when that collection later changes.
        searchableList.setItemsList(getContext(), getOptions(options, key), listView, searchEditText, multipleSelection,
                selectedLayout, otherLayout != null, otherLayout, false,
                (position, name, selectedItems) -> answers.put(key, new ArrayList<>(selectedItems)));
        lists.put(key, searchableList);
    }

    /**
     * Spinners only get their options here, and their pick is read on Done.
     */
    private void setSpinner(Map<String, ArrayList<String>> options, String key, AppCompatSpinner spinner) {
        // A key the caller left out gives an empty adapter, so the spinner has no selected item
        // and putSpinnerAnswer stores nothing for it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, getOptions(options, key));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private ArrayList<String> getOptions(Map<String, ArrayList<String>> options, String key) {
        // An absent key yields a fresh empty list instead of null, so every field can still be
        // built when the caller leaves a key out.
        return options.containsKey(key) ? options.get(key) : new ArrayList<>();
    }

    @OnClick(R.id.done_button)
    public void onDoneClicked() {
        // For example, picks [a, b] plus the typed text "c" become [c], while text made only of
        // whitespace trims to empty and leaves [a, b] in place.
        for (Map.Entry<String, SearchableList> list : lists.entrySet()) {
            String other = list.getValue().getOtherEditText().getText().toString().trim();
            if (!other.isEmpty()) {
                answers.put(list.getKey(), Collections.singletonList(other));
            }
        }
        putSpinnerAnswer(TASMED, tasmedSpinner);
        putSpinnerAnswer(ALRAY, alraySpinner);
        putSpinnerAnswer(OPERATIONS, operationsSpinner);
        putSpinnerAnswer(ALTHEMAR, althemarSpinner);
        // The free answer is always stored, untrimmed and possibly empty.
        answers.put(QUESTION_ANSWER, Collections.singletonList(questionAnswerEditText.getText().toString()));
        // The callback receives the dialog's own map rather than a copy, and it is complete before
        // the sheet is dismissed.
        callback.onAnalysisDone(answers);
        dismiss();
    }

    private void putSpinnerAnswer(String key, AppCompatSpinner spinner) {
        if (spinner.getSelectedItem() != null) {
            answers.put(key, Collections.singletonList(spinner.getSelectedItem().toString()));
        }
    }

    /**
     * Cancel dismisses without calling the callback, so the caller receives no answers.
     */
    @OnClick(R.id.cancel_button)
    public void onCancelClicked() {
        dismiss();
    }
}
