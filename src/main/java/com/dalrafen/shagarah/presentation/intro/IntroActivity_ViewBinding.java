/*
 * Binds IntroActivity's views and click handlers. The constructor finds each required view by id
 * and assigns it to the activity's package-visible field. For the finish, next and skip buttons it
 * also attaches a debounced listener that calls the activity's handler. unbind reverses this by
 * setting every field and listener to null, and it may be called only once.
 */
package com.dalrafen.shagarah.presentation.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View finishButtonView;

  private View nextButtonView;

  private View skipButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, as onCreate does before ButterKnife.bind.
   */
  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_textview, "field 'screenTitleTextView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.intro_content_viewpager, "field 'viewPager'", ViewPager2.class);
    target.selectedItemImgView1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'selectedItemImgView1'", ImageView.class);
    target.selectedItemImgView2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'selectedItemImgView2'", ImageView.class);
    target.selectedItemImgView3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'selectedItemImgView3'", ImageView.class);
    target.selectedItemImgView4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'selectedItemImgView4'", ImageView.class);
    target.selectedItemImgView5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'selectedItemImgView5'", ImageView.class);
    target.selectedItemImgView6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'selectedItemImgView6'", ImageView.class);
    target.selectedItemImgView7 = Utils.findRequiredViewAsType(source, R.id.item7, "field 'selectedItemImgView7'", ImageView.class);
    // finish_button is looked up once and serves both as the typed field, via castView, and as the
    // click source; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'finishButton' and method 'onFinishClicked'");
    target.finishButton = Utils.castView(view, R.id.finish_button, "field 'finishButton'", Button.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // next_button is handled the same way, but cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", ImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // skip_button gets only a listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onSkipClicked'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's views can still be
    // set to null below. A second call finds null and throws.
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.viewPager = null;
    target.selectedItemImgView1 = null;
    target.selectedItemImgView2 = null;
    target.selectedItemImgView3 = null;
    target.selectedItemImgView4 = null;
    target.selectedItemImgView5 = null;
    target.selectedItemImgView6 = null;
    target.selectedItemImgView7 = null;
    target.finishButton = null;
    target.nextButton = null;

    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
