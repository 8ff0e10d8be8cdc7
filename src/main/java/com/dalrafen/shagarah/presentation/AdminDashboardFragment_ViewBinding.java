/*
 * Connects an AdminDashboardFragment to the views of an already inflated layout and later
 * disconnects it. The constructor looks up each view by id in source, casts it to its field type
 * and stores it on the fragment. Five of those views also get click listeners that call the
 * fragment's handler methods. unbind is meant to run once after construction: it nulls the
 * fragment fields and removes the listeners, and a second call throws.
 */
package com.dalrafen.shagarah.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AdminDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the binding has already been
   * released.
   */
  private AdminDashboardFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. exportDataView is the only
   * reference to the export view, since the fragment has no field for it.
   */
  private View todayButtonView;

  private View lastWeekButtonView;

  private View lastMonthButtonView;

  private View allButtonView;

  private View exportDataView;

  public AdminDashboardFragment_ViewBinding(final AdminDashboardFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws an IllegalStateException naming
    // the field and method from this description. A layout without today_button therefore fails
    // here rather than with a later null.
    view = Utils.findRequiredView(source, R.id.today_button, "field 'todayButton' and method 'onTodayClicked'");
    // castView throws if the found view is not a Button; the same view object is then kept for
    // listener removal.
    target.todayButton = Utils.castView(view, R.id.today_button, "field 'todayButton'", Button.class);
    todayButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts after a click, so rapid repeat taps before then don't repeat the call. The
    // anonymous listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.last_week_button, "field 'lastWeekButton' and method 'onLastWeekClicked'");
    target.lastWeekButton = Utils.castView(view, R.id.last_week_button, "field 'lastWeekButton'", Button.class);
    lastWeekButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.last_month_button, "field 'lastMonthButton' and method 'onLastMonthClicked'");
    target.lastMonthButton = Utils.castView(view, R.id.last_month_button, "field 'lastMonthButton'", Button.class);
    lastMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_button, "field 'allButton' and method 'onAllClicked'");
    target.allButton = Utils.castView(view, R.id.all_button, "field 'allButton'", Button.class);
    allButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
    target.totalRequestsNum = Utils.findRequiredViewAsType(source, R.id.total_request_num, "field 'totalRequestsNum'", TextView.class);
    target.currentRequestsNum = Utils.findRequiredViewAsType(source, R.id.current_requests_num, "field 'currentRequestsNum'", TextView.class);
    target.closesRequestsNum = Utils.findRequiredViewAsType(source, R.id.closed_requests_num, "field 'closesRequestsNum'", TextView.class);
    target.instantRequestsNum = Utils.findRequiredViewAsType(source, R.id.instant_requests_num, "field 'instantRequestsNum'", TextView.class);
    target.totalUserssNum = Utils.findRequiredViewAsType(source, R.id.total_users_num, "field 'totalUserssNum'", TextView.class);
    target.totalAdminsNum = Utils.findRequiredViewAsType(source, R.id.total_admins_num, "field 'totalAdminsNum'", TextView.class);
    target.registeredUsersNum = Utils.findRequiredViewAsType(source, R.id.registered_users_num, "field 'registeredUsersNum'", TextView.class);
    target.guestsNum = Utils.findRequiredViewAsType(source, R.id.guests_num, "field 'guestsNum'", TextView.class);
    target.adminsRecyclerView = Utils.findRequiredViewAsType(source, R.id.admins_recycler_view, "field 'adminsRecyclerView'", RecyclerView.class);
    // The three data layouts are bound as plain View, so any view class in the layout fits and no
    // cast can fail for them.
    target.requestsDataLayout = Utils.findRequiredView(source, R.id.requests_data_layout, "field 'requestsDataLayout'");
    target.requestsProgressBar = Utils.findRequiredViewAsType(source, R.id.requests_progress_bar, "field 'requestsProgressBar'", ProgressBar.class);
    target.usersDataLayout = Utils.findRequiredView(source, R.id.users_data_layout, "field 'usersDataLayout'");
    target.usersProgressBar = Utils.findRequiredViewAsType(source, R.id.users_progress_bar, "field 'usersProgressBar'", ProgressBar.class);
    target.adminsProgressBar = Utils.findRequiredViewAsType(source, R.id.admins_progress_bar, "field 'adminsProgressBar'", ProgressBar.class);
    target.totalReviewsNum = Utils.findRequiredViewAsType(source, R.id.total_reviews_num, "field 'totalReviewsNum'", TextView.class);
    target.likedReviewsNum = Utils.findRequiredViewAsType(source, R.id.liked_reviews_num, "field 'likedReviewsNum'", TextView.class);
    target.dislikedReviewsNum = Utils.findRequiredViewAsType(source, R.id.disliked_reviews_num, "field 'dislikedReviewsNum'", TextView.class);
    target.notReviewedNum = Utils.findRequiredViewAsType(source, R.id.not_reviewed_num, "field 'notReviewedNum'", TextView.class);
    target.retentionNum = Utils.findRequiredViewAsType(source, R.id.retention_num, "field 'retentionNum'", TextView.class);
    target.reviewsDataLayout = Utils.findRequiredView(source, R.id.reviews_data_layout, "field 'reviewsDataLayout'");
    target.reviewsProgressBar = Utils.findRequiredViewAsType(source, R.id.reviews_progress_bar, "field 'reviewsProgressBar'", ProgressBar.class);
    // Only a handler is bound for export_data, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.export_data, "method 'onExportDataClicked'");
    exportDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportDataClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before any clearing, so a repeated call hits the
    // IllegalStateException instead of clearing twice.
    AdminDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even while the fragment object
    // itself stays alive.
    target.todayButton = null;
    target.lastWeekButton = null;
    target.lastMonthButton = null;
    target.allButton = null;
    target.totalRequestsNum = null;
    target.currentRequestsNum = null;
    target.closesRequestsNum = null;
    target.instantRequestsNum = null;
    target.totalUserssNum = null;
    target.totalAdminsNum = null;
    target.registeredUsersNum = null;
    target.guestsNum = null;
    target.adminsRecyclerView = null;
    target.requestsDataLayout = null;
    target.requestsProgressBar = null;
    target.usersDataLayout = null;
    target.usersProgressBar = null;
    target.adminsProgressBar = null;
    target.totalReviewsNum = null;
    target.likedReviewsNum = null;
    target.dislikedReviewsNum = null;
    target.notReviewedNum = null;
    target.retentionNum = null;
    target.reviewsDataLayout = null;
    target.reviewsProgressBar = null;

    // Removing each listener drops the views' references to the captured fragment. These five
    // fields are dereferenced without a null check, so they are valid only until this first
    // unbind.
    todayButtonView.setOnClickListener(null);
    todayButtonView = null;
    lastWeekButtonView.setOnClickListener(null);
    lastWeekButtonView = null;
    lastMonthButtonView.setOnClickListener(null);
    lastMonthButtonView = null;
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    exportDataView.setOnClickListener(null);
    exportDataView = null;
  }
}
