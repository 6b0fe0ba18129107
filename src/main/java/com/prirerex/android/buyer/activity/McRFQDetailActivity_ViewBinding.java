/*
 * Binds the RFQ detail screen's own views on top of those bound by the base top-bar and no-data
 * binding. Construction binds the parent's views first. Unbinding clears this class's fields first
 * and then lets the parent clear its own.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshScrollView;

public class McRFQDetailActivity_ViewBinding extends BaseTopBarNoDataFragmentActivity_ViewBinding {
  private McRFQDetailActivity target;

  public McRFQDetailActivity_ViewBinding(McRFQDetailActivity target, View source) {
    // The parent binding runs first, so the base class's views, such as the no-data layout, are
    // set before this subclass's lookups.
    super(target, source);

    // This class keeps its own typed reference, separate from the parent's, so unbind can reach
    // fields that only the subclass declares.
    this.target = target;

    target.svRfqDetail = Utils.findRequiredViewAsType(source, R.id.svRfqDetail, "field 'svRfqDetail'", PullToRefreshScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tvPostDate, "field 'tvPostDate'", TextView.class);
    target.tvRequestDetail = Utils.findRequiredViewAsType(source, R.id.tvRequestDetail, "field 'tvRequestDetail'", TextView.class);
    target.tvQuotesNo = Utils.findRequiredViewAsType(source, R.id.tvQuotesNo, "field 'tvQuotesNo'", TextView.class);
    target.lvQuotes = Utils.findRequiredViewAsType(source, R.id.lvQuotes, "field 'lvQuotes'", ListView.class);
    target.llRfqDetailBlock = Utils.findRequiredViewAsType(source, R.id.llRfqDetailBlock, "field 'llRfqDetailBlock'", LinearLayout.class);
    target.llFromRfi = Utils.findRequiredViewAsType(source, R.id.llFromRfi, "field 'llFromRfi'", LinearLayout.class);
    target.tvFromRfi = Utils.findRequiredViewAsType(source, R.id.tvFromRfi, "field 'tvFromRfi'", TextView.class);
  }

  @Override
  public void unbind() {
    McRFQDetailActivity target = this.target;
    // A repeated unbind throws here, before super.unbind is ever reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRfqDetail = null;
    target.tvTitle = null;
    target.tvExpireDate = null;
    target.tvPostDate = null;
    target.tvRequestDetail = null;
    target.tvQuotesNo = null;
    target.lvQuotes = null;
    target.llRfqDetailBlock = null;
    target.llFromRfi = null;
    target.tvFromRfi = null;

    // Called last, after the subclass fields have been cleared. The parent then checks and clears
    // its own target.
    super.unbind();
  }
}
