/*
 * Binds RequestsActivity's list, progress, empty-state and refresh views from a root view into the
 * activity's fields. It attaches one debounced click listener, on the add-request button, that
 * calls onAddRequestClicked. unbind nulls those fields, removes the listener, and throws if it is
 * called a second time.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class RequestsActivity_ViewBinding implements Unbinder {
  private RequestsActivity target;

  /**
   * Kept so unbind can remove the button's listener after the activity's field has already been
   * nulled.
   */
  private View addRequestFabView;

  public RequestsActivity_ViewBinding(RequestsActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be set first;
    // a missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public RequestsActivity_ViewBinding(final RequestsActivity target, View source) {
    this.target = target;

    target.requestsRecyclerView = Utils.findRequiredViewAsType(source, R.id.requests_recycler_view, "field 'requestsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view is looked up once, cast to Button for the field, and kept uncast so its listener
    // can be detached later.
    View view = Utils.findRequiredView(source, R.id.add_request_fab, "field 'addRequestFab' and method 'onAddRequestClicked'");
    target.addRequestFab = Utils.castView(view, R.id.add_request_fab, "field 'addRequestFab'", Button.class);
    addRequestFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRequestClicked();
      }
    });
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_view_textview, "field 'emptyTextView'", TextView.class);
    // Both empty views are bound as plain Views, so any widget type at these ids is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView2 = Utils.findRequiredView(source, R.id.emptyView2, "field 'emptyView2'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RequestsActivity target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestsRecyclerView = null;
    target.progressBar = null;
    target.addRequestFab = null;
    target.emptyTextView = null;
    target.emptyView = null;
    target.emptyView2 = null;
    target.refreshLayout = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    addRequestFabView.setOnClickListener(null);
    addRequestFabView = null;
  }
}
