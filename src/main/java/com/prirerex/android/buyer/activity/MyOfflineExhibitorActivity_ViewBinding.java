/*
 * Connects MyOfflineExhibitorActivity to its layout by finding each required view by id,
 * type-checking it and storing it in the activity's field. The back, clear and online views also
 * get debouncing click listeners, and all three call the activity's single onClick with the tapped
 * view, which then switches on its id. unbind clears those fields and listeners and can run only
 * once per binding.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.SideBar;
import com.prirerex.prirerex_app.R;

public class MyOfflineExhibitorActivity_ViewBinding implements Unbinder {
  private MyOfflineExhibitorActivity target;

  /**
   * Kept only so unbind can detach the listeners that the constructor attaches.
   */
  private View backTvView;
  private View clearTvView;
  private View onlineTvView;

  public MyOfflineExhibitorActivity_ViewBinding(MyOfflineExhibitorActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws an exception naming the field if the id is missing from source, so the layout
    // must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.moe_backTv, "field 'moeBackTv' and method 'onClick'");
    target.moeBackTv = Utils.castView(view, R.id.moe_backTv, "field 'moeBackTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onClick can tell the three buttons apart by id.
        target.onClick(v);
      }
    });
    // The search box, list, side bar and empty-state views get no listener here; the activity sets
    // up their behaviour itself.
    target.moeSearchEt = Utils.findRequiredViewAsType(source, R.id.moe_searchEt, "field 'moeSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.moe_clearTv, "field 'moeClearTv' and method 'onClick'");
    target.moeClearTv = Utils.castView(view, R.id.moe_clearTv, "field 'moeClearTv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hfSearchLayout = Utils.findRequiredViewAsType(source, R.id.hf_searchLayout, "field 'hfSearchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.moe_onlineTv, "field 'moeOnlineTv' and method 'onClick'");
    target.moeOnlineTv = Utils.castView(view, R.id.moe_onlineTv, "field 'moeOnlineTv'", TextView.class);
    onlineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moeListView = Utils.findRequiredViewAsType(source, R.id.moe_listView, "field 'moeListView'", ListView.class);
    target.moeSideBar = Utils.findRequiredViewAsType(source, R.id.moe_sideBar, "field 'moeSideBar'", SideBar.class);
    target.moeToastTv = Utils.findRequiredViewAsType(source, R.id.moe_toastTv, "field 'moeToastTv'", TextView.class);
    target.moeNoDataTv = Utils.findRequiredViewAsType(source, R.id.moe_noDataTv, "field 'moeNoDataTv'", TextView.class);
    target.moeNoDataLayout = Utils.findRequiredViewAsType(source, R.id.moe_noDataLayout, "field 'moeNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOfflineExhibitorActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moeBackTv = null;
    target.moeSearchEt = null;
    target.moeClearTv = null;
    target.hfSearchLayout = null;
    target.moeOnlineTv = null;
    target.moeListView = null;
    target.moeSideBar = null;
    target.moeToastTv = null;
    target.moeNoDataTv = null;
    target.moeNoDataLayout = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which capture
    // the activity, reachable.
    backTvView.setOnClickListener(null);
    backTvView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    onlineTvView.setOnClickListener(null);
    onlineTvView = null;
  }
}
