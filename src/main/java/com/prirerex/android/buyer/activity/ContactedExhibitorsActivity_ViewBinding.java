/*
 * Binds the views of a contacted-exhibitors screen onto fields of the activity passed in, and
 * wires four of them to click handlers on that activity. The constructor looks up each required
 * view in the source view and casts it to the expected type. For the clickable views it also keeps
 * its own reference, so their listeners can be detached later. unbind may be called only once
 * after construction; it clears the activity's fields and the listeners so the views stop calling
 * back into it.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeListView;

public class ContactedExhibitorsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ContactedExhibitorsActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view to remove its listener
   * after it has nulled the target's fields.
   */
  private View viewCeShowTv;

  private View viewCeFilterLayout;

  private View viewCeResetBtn;

  private View viewCeConfirmBtn;

  public ContactedExhibitorsActivity_ViewBinding(final ContactedExhibitorsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast into the target
    // field, then given a listener.
    View view;
    target.cePullToRefreshView = Utils.findRequiredViewAsType(source, R.id.ce_pullToRefreshView, "field 'cePullToRefreshView'", PullToRefreshSwipeListView.class);
    target.ceNoDataTv = Utils.findRequiredViewAsType(source, R.id.ce_noDataTv, "field 'ceNoDataTv'", TextView.class);
    target.ceNoDataLayout = Utils.findRequiredViewAsType(source, R.id.ce_noDataLayout, "field 'ceNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ce_showTv, "field 'ceShowTv' and method 'clickShowFilter'");
    target.ceShowTv = Utils.castView(view, R.id.ce_showTv, "field 'ceShowTv'", TextView.class);
    viewCeShowTv = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, so a
    // quick double tap does not run clickShowFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowFilter();
      }
    });
    target.ceFilterTv = Utils.findRequiredViewAsType(source, R.id.ce_filterTv, "field 'ceFilterTv'", TextView.class);
    target.ceFilterLv = Utils.findRequiredViewAsType(source, R.id.ce_filterLv, "field 'ceFilterLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ce_filterLayout, "field 'ceFilterLayout' and method 'clickFilterLayout'");
    target.ceFilterLayout = Utils.castView(view, R.id.ce_filterLayout, "field 'ceFilterLayout'", LinearLayout.class);
    viewCeFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilterLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ce_resetBtn, "field 'ceResetBtn' and method 'clickReset'");
    target.ceResetBtn = Utils.castView(view, R.id.ce_resetBtn, "field 'ceResetBtn'", TextView.class);
    viewCeResetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.ce_confirmBtn, "field 'ceConfirmBtn' and method 'clickConfirm'");
    target.ceConfirmBtn = Utils.castView(view, R.id.ce_confirmBtn, "field 'ceConfirmBtn'", TextView.class);
    viewCeConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ContactedExhibitorsActivity target = this.target;
    // The target is copied to a local first so this.target can be cleared at once, making any
    // later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cePullToRefreshView = null;
    target.ceNoDataTv = null;
    target.ceNoDataLayout = null;
    target.ceShowTv = null;
    target.ceFilterTv = null;
    target.ceFilterLv = null;
    target.ceFilterLayout = null;
    target.ceResetBtn = null;
    target.ceConfirmBtn = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable from the views.
    viewCeShowTv.setOnClickListener(null);
    viewCeShowTv = null;
    viewCeFilterLayout.setOnClickListener(null);
    viewCeFilterLayout = null;
    viewCeResetBtn.setOnClickListener(null);
    viewCeResetBtn = null;
    viewCeConfirmBtn.setOnClickListener(null);
    viewCeConfirmBtn = null;
  }
}
