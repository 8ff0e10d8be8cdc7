/*
 * Shows a farm's satellite vegetation data. onCreate binds the views, reads the Farm passed in the
 * launching intent under the key "farm", and loads its NDVI image URL into the image view with
 * Glide. It then displays the status text that NDVI.getStatus derives from the farm's mean value
 * and the current locale.
 */
package com.dalrafen.shagarah.presentation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.utils.LocaleHelper;

public class SatelliteActivity extends AppCompatActivity {
  @BindView(R.id.nvdi_image_view)
  ImageView nvdiImageView;

  @BindView(R.id.ndvi_mean_value)
  TextView ndviMeanValue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_satellite);
    ButterKnife.bind(this);
    setTitle(R.string.satellite);

    Farm farm = getIntent().getParcelableExtra("farm");
    Glide
            .with(this)
            .load(farm.getNdviImageUrl())
            .into(nvdiImageView);

    // The mean value is stored as a string and is parsed to a double before the status lookup.
    ndviMeanValue.setText(NDVI.getStatus(Double.parseDouble(farm.getNdviMeanValue()), LocaleHelper.getCurrentLocale(this)));
  }
}
