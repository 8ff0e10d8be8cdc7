/*
 * Shows details of the Disease passed in the "detected_disease" extra: three titled tabs built by
 * DiseasesInfoFragmentAdapter, plus a pager of symptom images. ButterKnife binds the views after
 * setContentView, so they are available for the rest of onCreate.
 */
package com.dalrafen.shagarah.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.presentation.adapters.DiseasesInfoFragmentAdapter;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DiseaseInfoActivity extends AppCompatActivity {

    @BindView(R.id.vp_landing)
    ViewPager2 tabsViewPager;

    @BindView(R.id.tl_landing)
    TabLayout tabLayout;

    @BindView(R.id.disease_images_viewpager)
    ViewPager2 diseaseImagesViewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_info);
        // Must come after setContentView, or the required views cannot be found and binding fails.
        ButterKnife.bind(this);

        toolbar.setTitle(getString(R.string.disease_more_info));

        // May be null; it is passed to the tabs adapter as is, and only the image code below
        // checks for null.
        Disease detectedDisease = getIntent().getParcelableExtra("detected_disease");

        DiseasesInfoFragmentAdapter tabsAdapter = new DiseasesInfoFragmentAdapter(getSupportFragmentManager(), getLifecycle(), detectedDisease);
        tabsViewPager.setAdapter(tabsAdapter);

        // Positions 0 to 2 get titles; any further tab would stay untitled.
        new TabLayoutMediator(tabLayout, tabsViewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.basic_info);
            } else if (position == 1) {
                tab.setText(R.string.disease_control);
            } else if (position == 2) {
                tab.setText(R.string.image_pesticide);
            }
        }).attach();

        List<Image> images = new ArrayList<>();
        // A missing disease or image list gives an empty pager instead of a crash.
        if (detectedDisease != null && detectedDisease.getSymptoms_Imgs() != null) {
            for (String imageUrl : detectedDisease.getSymptoms_Imgs()) {
                // Each URL string is wrapped in an Image, because ImagesAdapter takes Image
                // objects.
                Image image = new Image();
                image.setUrl(imageUrl);
                images.add(image);
            }
        }

        ImagesAdapter adapter = new ImagesAdapter();
        adapter.setImages(images);
        diseaseImagesViewPager.setAdapter(adapter);
    }
}
