/*
 * Binds the views of a CapturingImagesActivity layout onto that activity's fields and sends their
 * clicks to its handler methods, then undoes all of it on unbind. The constructor looks up each
 * required view by id and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field, so that unbind can later detach the listener. unbind may run only once,
 * because the target field doubles as the bound flag.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CapturingImagesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null here and throws.
   */
  private CapturingImagesActivity target;

  /**
   * Views kept only so unbind can clear their click listeners; each is the same instance assigned
   * to the matching activity field, except the delete button, which has no activity field.
   */
  private View captureButtonClickView;

  private View image1ClickView;

  private View image2ClickView;

  private View image3ClickView;

  private View image4ClickView;

  private View doneButtonClickView;

  private View addImageButtonClickView;

  private View deleteImageButtonClickView;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's content.
   */
  public CapturingImagesActivity_ViewBinding(CapturingImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or castView call throws IllegalStateException, naming its description
   * string, if the id is absent or the view is of another type. A layout change that drops or
   * retypes any of these views therefore fails here at bind time rather than later.
   */
  public CapturingImagesActivity_ViewBinding(final CapturingImagesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity field, remembered for
    // unbind and then given a listener.
    View view;
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewImagesLayout = Utils.findRequiredViewAsType(source, R.id.view_images_layout, "field 'viewImagesLayout'", FrameLayout.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.request_images_viewpager, "field 'imagesViewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.capture_button, "field 'captureButton' and method 'onCaptureButtonClicked'");
    target.captureButton = Utils.castView(view, R.id.capture_button, "field 'captureButton'", ImageButton.class);
    captureButtonClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onCaptureButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onImage1Clicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onImage2Clicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onImage3Clicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'image4' and method 'onImage4Clicked'");
    target.image4 = Utils.castView(view, R.id.image4, "field 'image4'", ImageView.class);
    image4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage4Clicked();
      }
    });
    // The labels are only looked up and assigned; they get no listener and no click view.
    target.lbl1 = Utils.findRequiredViewAsType(source, R.id.lbl_1, "field 'lbl1'", TextView.class);
    target.lbl2 = Utils.findRequiredViewAsType(source, R.id.lbl_2, "field 'lbl2'", TextView.class);
    target.lbl3 = Utils.findRequiredViewAsType(source, R.id.lbl_3, "field 'lbl3'", TextView.class);
    target.lbl4 = Utils.findRequiredViewAsType(source, R.id.lbl_4, "field 'lbl4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneClicked'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    doneButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_button, "field 'addImageButton' and method 'onAddImageClicked'");
    target.addImageButton = Utils.castView(view, R.id.add_image_button, "field 'addImageButton'", ImageButton.class);
    addImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked();
      }
    });
    // The delete button is required and wired to onDeleteImage but is not stored on the activity,
    // so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.delete_image_button, "method 'onDeleteImage'");
    deleteImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteImage();
      }
    });
  }

  @Override
  public void unbind() {
    CapturingImagesActivity target = this.target;
    // Clearing this.target before anything else makes any later unbind throw here instead of
    // touching click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on.
    target.previewView = null;
    target.viewImagesLayout = null;
    target.imagesViewPager = null;
    target.captureButton = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.lbl1 = null;
    target.lbl2 = null;
    target.lbl3 = null;
    target.lbl4 = null;
    target.doneButton = null;
    target.addImageButton = null;

    // Each listener holds the target, so removing the listeners drops the views' references back
    // to the activity.
    captureButtonClickView.setOnClickListener(null);
    captureButtonClickView = null;
    image1ClickView.setOnClickListener(null);
    image1ClickView = null;
    image2ClickView.setOnClickListener(null);
    image2ClickView = null;
    image3ClickView.setOnClickListener(null);
    image3ClickView = null;
    image4ClickView.setOnClickListener(null);
    image4ClickView = null;
    doneButtonClickView.setOnClickListener(null);
    doneButtonClickView = null;
    addImageButtonClickView.setOnClickListener(null);
    addImageButtonClickView = null;
    deleteImageButtonClickView.setOnClickListener(null);
    deleteImageButtonClickView = null;
  }
}
