/*
 * Connects an ImageFullScreenDialog to its inflated layout. The constructor looks up main_layout
 * and img_view into the dialog's fields and puts a debounced click listener on the close button
 * that calls onCloseDialogClicked. unbind undoes this. The button view is kept in a field so its
 * listener can be cleared later.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ImageFullScreenDialog_ViewBinding implements Unbinder {
  private ImageFullScreenDialog target;

  private View view2131362296;

  public ImageFullScreenDialog_ViewBinding(ImageFullScreenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // three ids.
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_dialog_close_button, "method 'onCloseDialogClicked'");
    view2131362296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDialogClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageFullScreenDialog target = this.target;
    // unbind may succeed only once; a second call throws instead of clearing an already-released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.imageView = null;

    view2131362296.setOnClickListener(null);
    view2131362296 = null;
  }
}
