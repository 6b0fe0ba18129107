package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McBuyingRequestsActivity_ViewBinding extends BaseTopBarNoDataFragmentActivity_ViewBinding {
  private McBuyingRequestsActivity target;

  public McBuyingRequestsActivity_ViewBinding(McBuyingRequestsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.ivUnread, "field 'ivUnread'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivAttachments = Utils.findRequiredViewAsType(source, R.id.ivAttachments, "field 'ivAttachments'", ImageView.class);
    target.tvQuotesNo = Utils.findRequiredViewAsType(source, R.id.tvQuotesNo, "field 'tvQuotesNo'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.llMoreBlock = Utils.findRequiredViewAsType(source, R.id.ll_moreBlock, "field 'llMoreBlock'", LinearLayout.class);
    target.ll_topBlock = Utils.findRequiredViewAsType(source, R.id.ll_topBlock, "field 'll_topBlock'", LinearLayout.class);
    target.lvUnreadQuotes = Utils.findRequiredViewAsType(source, R.id.lvUnreadQuotes, "field 'lvUnreadQuotes'", ListView.class);
  }

  @Override
  public void unbind() {
    McBuyingRequestsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnread = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.ivAttachments = null;
    target.tvQuotesNo = null;
    target.tvPublishTime = null;
    target.llMoreBlock = null;
    target.ll_topBlock = null;
    target.lvUnreadQuotes = null;

    super.unbind();
  }
}
