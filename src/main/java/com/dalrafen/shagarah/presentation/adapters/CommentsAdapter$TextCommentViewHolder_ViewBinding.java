/*
 * Fills a text-comment view holder's view fields from its item view by id and nulls them again on
 * unbind. Unlike the audio binding it attaches no click listeners, so unbind only clears fields. A
 * second unbind throws because the target is already gone.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class CommentsAdapter$TextCommentViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.TextCommentViewHolder target;

  @UiThread
  public CommentsAdapter$TextCommentViewHolder_ViewBinding(CommentsAdapter.TextCommentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.attachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachments_recyclerview, "field 'attachmentsRecyclerView'", RecyclerView.class);
    target.deleteComment = Utils.findRequiredViewAsType(source, R.id.delete_comment_button, "field 'deleteComment'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.TextCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.comment = null;
    target.user = null;
    target.date = null;
    target.attachmentsRecyclerView = null;
    target.deleteComment = null;
  }
}
