/*
 * Binds four DiseaseInfoActivity fields (two pagers, the tab layout and the toolbar) to their
 * views by id and fails if any is missing or of the wrong type; unbind sets all four back to null.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;
import com.google.android.material.tabs.TabLayout;

public class DiseaseInfoActivity_ViewBinding implements Unbinder {
  private DiseaseInfoActivity target;

  public DiseaseInfoActivity_ViewBinding(DiseaseInfoActivity target) {
    // The window's decor view is the root, so the lookup covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so any missing id or wrong view type fails during binding instead of
   * leaving a null field.
   */
  public DiseaseInfoActivity_ViewBinding(DiseaseInfoActivity target, View source) {
    this.target = target;

    target.diseaseImagesViewPager = Utils.findRequiredViewAsType(source, R.id.disease_images_viewpager, "field 'diseaseImagesViewPager'", ViewPager2.class);
    target.tabsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_landing, "field 'tabsViewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_landing, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DiseaseInfoActivity target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseImagesViewPager = null;
    target.tabsViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
