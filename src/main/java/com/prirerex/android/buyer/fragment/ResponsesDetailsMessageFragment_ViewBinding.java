/*
 * Looks up the four empty-state and list views of ResponsesDetailsMessageFragment in the given
 * view and assigns them to its fields, failing if any ID is missing or has the wrong type; unbind
 * nulls those same fields once.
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

public class ResponsesDetailsMessageFragment_ViewBinding implements Unbinder {
  private ResponsesDetailsMessageFragment target;

  public ResponsesDetailsMessageFragment_ViewBinding(ResponsesDetailsMessageFragment target,
      View source) {
    // Kept so unbind can reach the fragment; it is set back to null when unbinding.
    this.target = target;

    target.cmNoDataIv = Utils.findRequiredViewAsType(source, R.id.cm_noDataIv, "field 'cmNoDataIv'", ImageView.class);
    target.cmNoDataTv = Utils.findRequiredViewAsType(source, R.id.cm_noDataTv, "field 'cmNoDataTv'", TextView.class);
    target.cmNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cm_noDataLayout, "field 'cmNoDataLayout'", LinearLayout.class);
    target.cmListview = Utils.findRequiredViewAsType(source, R.id.cm_listview, "field 'cmListview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ResponsesDetailsMessageFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmNoDataIv = null;
    target.cmNoDataTv = null;
    target.cmNoDataLayout = null;
    target.cmListview = null;
  }
}
