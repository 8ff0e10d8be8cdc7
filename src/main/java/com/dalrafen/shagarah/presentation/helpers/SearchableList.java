package com.dalrafen.shagarah.presentation.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrafen.shagarah.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a ListView with options that the search field filters. A tap picks one option, or toggles
 * it when several may be picked; picked options show in the selected layout, where a tap removes
 * them. An "other" entry opens a free-text field in the other layout.
 */
public class SearchableList {

    public interface OnItemSelectedCallback {
        /**
         * position is the option's index in the given list, -1 for a removed option.
         */
        void onItemSelected(int position, String name, List<String> selectedItems);
    }

    private EditText otherEditText;
    private final List<String> selectedItems = new ArrayList<>();

    /**
     * selectedItemsLayout may be null when only one option is picked. With hasOtherOption an
     * "other" entry ends the list; showOtherOption opens its text field from the start.
     */
    public void setItemsList(Context context, ArrayList<String> items, ListView listView, EditText searchEditText,
                             boolean multipleSelection, LinearLayout selectedItemsLayout,
                             boolean hasOtherOption, LinearLayout otherOptionLayout, boolean showOtherOption,
                             OnItemSelectedCallback callback) {
        String other = context.getString(R.string.other_option);
        List<String> options = new ArrayList<>(items);
        if (hasOtherOption) {
            options.add(other);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options);
        listView.setAdapter(adapter);

        otherEditText = new EditText(context);
        otherEditText.setHint(other);
        if (otherOptionLayout != null) {
            otherOptionLayout.addView(otherEditText);
            otherOptionLayout.setVisibility(showOtherOption ? View.VISIBLE : View.GONE);
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            String name = adapter.getItem(position);
            if (hasOtherOption && other.equals(name)) {
                if (otherOptionLayout != null) {
                    otherOptionLayout.setVisibility(View.VISIBLE);
                }
                otherEditText.requestFocus();
                return;
            }
            if (multipleSelection) {
                if (!selectedItems.remove(name)) {
                    selectedItems.add(name);
                }
            } else {
                selectedItems.clear();
                selectedItems.add(name);
            }
            showSelectedItems(context, selectedItemsLayout, callback);
            callback.onItemSelected(items.indexOf(name), name, selectedItems);
        });
    }

    private void showSelectedItems(Context context, LinearLayout selectedItemsLayout, OnItemSelectedCallback callback) {
        if (selectedItemsLayout == null) {
            return;
        }
        selectedItemsLayout.removeAllViews();
        for (String item : selectedItems) {
            TextView itemView = new TextView(context);
            itemView.setText(item);
            itemView.setPadding(16, 8, 16, 8);
            itemView.setOnClickListener(v -> {
                selectedItems.remove(item);
                showSelectedItems(context, selectedItemsLayout, callback);
                callback.onItemSelected(-1, item, selectedItems);
            });
            selectedItemsLayout.addView(itemView);
        }
        selectedItemsLayout.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public EditText getOtherEditText() {
        return otherEditText;
    }
}
