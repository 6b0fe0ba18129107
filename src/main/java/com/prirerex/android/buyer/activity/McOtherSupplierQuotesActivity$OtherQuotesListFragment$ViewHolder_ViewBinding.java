/*
 * Looks up the four views of a file-attachment row by resource id and assigns them to the holder's
 * fields, then sets them back to null on unbind. ButterKnife's required lookup throws when an id
 * is absent from the row or the view has another type, so a missing view fails at binding time,
 * not at first use.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McOtherSupplierQuotesActivity$OtherQuotesListFragment$ViewHolder_ViewBinding implements Unbinder {
  private McOtherSupplierQuotesActivity.OtherQuotesListFragment.ViewHolder target;

  public McOtherSupplierQuotesActivity$OtherQuotesListFragment$ViewHolder_ViewBinding(McOtherSupplierQuotesActivity.OtherQuotesListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.ifiStatusIv = Utils.findRequiredViewAsType(source, R.id.ifi_statusIv, "field 'ifiStatusIv'", ImageView.class);
    target.ifiStartIv = Utils.findRequiredViewAsType(source, R.id.ifi_startIv, "field 'ifiStartIv'", ImageView.class);
    target.ifiTextTv = Utils.findRequiredViewAsType(source, R.id.ifi_textTv, "field 'ifiTextTv'", TextView.class);
    target.ifiLayout = Utils.findRequiredViewAsType(source, R.id.ifi_layout, "field 'ifiLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    McOtherSupplierQuotesActivity.OtherQuotesListFragment.ViewHolder target = this.target;
    // A second unbind() finds the target already cleared and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifiStatusIv = null;
    target.ifiStartIv = null;
    target.ifiTextTv = null;
    target.ifiLayout = null;
  }
}
