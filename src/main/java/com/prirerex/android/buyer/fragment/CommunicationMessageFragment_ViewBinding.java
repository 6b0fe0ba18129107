/*
 * Connects four views of a message-list layout to the fragment's fields. The constructor looks
 * each one up by id in the source view and casts it, and unbind sets the same fields back to null.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

public class CommunicationMessageFragment_ViewBinding implements Unbinder {
  private CommunicationMessageFragment target;

  public CommunicationMessageFragment_ViewBinding(CommunicationMessageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source, so
    // every binding here is mandatory.
    target.cmNoDataIv = Utils.findRequiredViewAsType(source, R.id.cm_noDataIv, "field 'cmNoDataIv'", ImageView.class);
    target.cmNoDataTv = Utils.findRequiredViewAsType(source, R.id.cm_noDataTv, "field 'cmNoDataTv'", TextView.class);
    target.cmNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cm_noDataLayout, "field 'cmNoDataLayout'", LinearLayout.class);
    target.cmListview = Utils.findRequiredViewAsType(source, R.id.cm_listview, "field 'cmListview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CommunicationMessageFragment target = this.target;
    // A second unbind is rejected; target is cleared before the fields, so this binding cannot be
    // reused afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmNoDataIv = null;
    target.cmNoDataTv = null;
    target.cmNoDataLayout = null;
    target.cmListview = null;
  }
}
