/*
 * Attaches click listeners for the three actions of a ContactUsActivity layout to the activity's
 * handler methods and detaches them on unbind. No views are assigned to activity fields. Each
 * clickable view is kept here only so that unbind can clear its listener.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View phoneCallActionClickView;

  private View whatsappActionClickView;

  private View sendButtonClickView;

  /**
   * Searches the whole window's decor view for the ids.
   */
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException with the given description if an id is absent
   * from the source view, so all three actions must exist in the layout.
   */
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_call_action, "method 'onPhoneCallClicked'");
    phoneCallActionClickView = view;
    // Debouncing ignores repeat clicks until the listener re-enables itself on the main thread, so
    // a double tap starts only one call request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_action, "method 'onWhatsappClicked'");
    whatsappActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onSendClicked'");
    sendButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is cleared first, so a second unbind throws here rather
    // than dereferencing the click views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    phoneCallActionClickView.setOnClickListener(null);
    phoneCallActionClickView = null;
    whatsappActionClickView.setOnClickListener(null);
    whatsappActionClickView = null;
    sendButtonClickView.setOnClickListener(null);
    sendButtonClickView = null;
  }
}
