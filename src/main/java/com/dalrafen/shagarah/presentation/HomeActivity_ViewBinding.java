/*
 * Binds HomeActivity's ButterKnife fields. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id under the given root and assigns
 * the cast view, and findRequiredView fails if an id is absent. unbind nulls every bound field and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the window's root, so the lookup covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigate_button, "field 'navigateButton'", ImageButton.class);
    target.tabsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_landing, "field 'tabsViewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_landing, "field 'tabLayout'", TabLayout.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.is_vip_icon, "field 'vipIcon'", ImageView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target doubles as the bound-or-not marker; it is cleared just below, so only the first
    // unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.navigateButton = null;
    target.tabsViewPager = null;
    target.tabLayout = null;
    target.vipIcon = null;
    target.loadingView = null;
  }
}
