/*
 * Looks up the name, attachment icon and post date views of an unread-message row and stores them
 * in RfiUnreadMessageAdapter.ViewHolder. It fails at construction if any of these views is missing
 * or has another type. unbind nulls the three fields and throws if called a second time.
 */
package com.prirerex.android.buyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class RfiUnreadMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RfiUnreadMessageAdapter.ViewHolder target;

  public RfiUnreadMessageAdapter$ViewHolder_ViewBinding(RfiUnreadMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivAttachments = Utils.findRequiredViewAsType(source, R.id.ivAttachments, "field 'ivAttachments'", ImageView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tvPostDate, "field 'tvPostDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RfiUnreadMessageAdapter.ViewHolder target = this.target;
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAttachments = null;
    target.tvPostDate = null;
  }
}
