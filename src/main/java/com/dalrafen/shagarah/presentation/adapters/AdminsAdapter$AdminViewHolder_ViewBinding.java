/*
 * Fills the name and email TextView fields of an AdminsAdapter.AdminViewHolder from a row view and
 * clears both on unbind. A second unbind throws because the first sets target to null.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrafen.shagarah.R;

public class AdminsAdapter$AdminViewHolder_ViewBinding implements Unbinder {
  private AdminsAdapter.AdminViewHolder target;

  public AdminsAdapter$AdminViewHolder_ViewBinding(AdminsAdapter.AdminViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the field.
    target.adminName = Utils.findRequiredViewAsType(source, R.id.admin_name_textview, "field 'adminName'", TextView.class);
    target.adminEmail = Utils.findRequiredViewAsType(source, R.id.admin_email_textview, "field 'adminEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminsAdapter.AdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adminName = null;
    target.adminEmail = null;
  }
}
