/*
 * Lets the user switch the app language between Arabic and English. onCreate checks the radio
 * button matching the current locale, and a change listener records the newly chosen code in
 * selectedLocale. The save button writes that locale through LocaleHelper and restarts the app
 * from the splash screen.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.utils.LocaleHelper;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.rgLanguage)
    RadioGroup languageRadioGroup;

    @BindView(R.id.arabic_radio_button)
    RadioButton arabicRadioButton;

    @BindView(R.id.english_radio_button)
    RadioButton englishRadioButton;

    private String selectedLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        String currentLocale = LocaleHelper.getCurrentLocale(this);

        // A locale other than "ar" or "en" leaves both buttons unchecked.
        if (currentLocale.equals("ar"))
            arabicRadioButton.setChecked(true);
        else if (currentLocale.equals("en")) {
            englishRadioButton.setChecked(true);
        }

        // The listener is attached after the initial check, so the programmatic setChecked above
        // does not fire it. selectedLocale is set only by a user selection.
        languageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.arabic_radio_button:
                        selectedLocale = "ar";
                        break;

                    case R.id.english_radio_button:
                        selectedLocale = "en";
                        break;

                }
            }
        });


    }

    @OnClick(R.id.save_button)
    public void onSaveClicked() {
        LocaleHelper.setLocale(this, selectedLocale);
        startActivity(new Intent(getApplicationContext(), SplashActivity.class));
        // finishAffinity closes this activity and those below it in the task, so only the new
        // splash instance remains and screens are rebuilt under the saved locale.
        finishAffinity();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        onBackPressed();
    }
}
