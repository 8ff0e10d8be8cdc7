/*
 * Binds SettingsActivity to its layout. The constructor fills the radio group and both radio
 * button fields and wires the save and back buttons to onSaveClicked and onBackClicked; unbind
 * clears the fields and listeners. The two button views are held here because the activity has no
 * fields for them, and unbind is valid only once.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View saveButtonView;

  private View backButtonView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.languageRadioGroup = Utils.findRequiredViewAsType(source, R.id.rgLanguage, "field 'languageRadioGroup'", RadioGroup.class);
    target.arabicRadioButton = Utils.findRequiredViewAsType(source, R.id.arabic_radio_button, "field 'arabicRadioButton'", RadioButton.class);
    target.englishRadioButton = Utils.findRequiredViewAsType(source, R.id.english_radio_button, "field 'englishRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onSaveClicked'");
    saveButtonView = view;
    // Debounced, so a rapid double tap on save triggers one locale change and restart rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a second unbind throw at the check above.
    this.target = null;

    target.languageRadioGroup = null;
    target.arabicRadioButton = null;
    target.englishRadioButton = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
