/*
 * Wires the four views of a message row into the fields of a RfiDetailMessageAdapter.ViewHolder,
 * and later releases them. The constructor looks up each view by id in the row and casts it,
 * failing if a view is missing or has the wrong type. unbind clears the same fields and may be
 * called only once per binding.
 */
package com.prirerex.android.buyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class RfiDetailMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RfiDetailMessageAdapter.ViewHolder target;

  public RfiDetailMessageAdapter$ViewHolder_ViewBinding(RfiDetailMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.ivUnread, "field 'ivUnread'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivAttachments = Utils.findRequiredViewAsType(source, R.id.ivAttachments, "field 'ivAttachments'", ImageView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tvPostDate, "field 'tvPostDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RfiDetailMessageAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnread = null;
    target.tvName = null;
    target.ivAttachments = null;
    target.tvPostDate = null;
  }
}
