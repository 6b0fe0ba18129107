/*
 * Binds the seven views of an RFI list row into RfiListAdapter.ViewHolder and later drops them.
 * Each lookup checks that the view exists and has the expected class, and names the field in its
 * error. unbind clears all seven fields and refuses a second call on the same binding.
 */
package com.prirerex.android.buyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class RfiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RfiListAdapter.ViewHolder target;

  public RfiListAdapter$ViewHolder_ViewBinding(RfiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.ivUnread, "field 'ivUnread'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.ivReply, "field 'ivReply'", ImageView.class);
    target.tvReplyNo = Utils.findRequiredViewAsType(source, R.id.tvReplyNo, "field 'tvReplyNo'", TextView.class);
    target.ivAttachments = Utils.findRequiredViewAsType(source, R.id.ivAttachments, "field 'ivAttachments'", ImageView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RfiListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for clearing its fields, while the instance field
    // is nulled first, so any later unbind fails the null check above.
    this.target = null;

    target.ivUnread = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.ivReply = null;
    target.tvReplyNo = null;
    target.ivAttachments = null;
    target.tvPublishTime = null;
  }
}
