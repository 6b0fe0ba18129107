/*
 * Binds the views of an O2OShowcaseFavoriteFragment layout to that fragment's fields and hooks
 * three of them to fragment methods, then releases everything on unbind. The constructor looks up
 * each view by id in `source` and casts it to the field's type. The three clickable views also get
 * a DebouncingOnClickListener that calls `smoothToPosition`, `clickCategoryTv` or
 * `clickFilterLayout` on the target, and those views are kept in fields of their own. `unbind`
 * nulls the target's fields and detaches the three listeners. It can succeed only once, because a
 * second call finds `target` already null and throws IllegalStateException.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class O2OShowcaseFavoriteFragment_ViewBinding implements Unbinder {
  private O2OShowcaseFavoriteFragment target;

  /**
   * Views that got click listeners. They are held here so `unbind` can still reach them after the
   * fragment's own fields have been nulled.
   */
  private View toTopView;

  private View categoryTvView;

  private View filterLayoutView;

  public O2OShowcaseFavoriteFragment_ViewBinding(final O2OShowcaseFavoriteFragment target,
      View source) {
    this.target = target;

    View view;
    target.npfNoDataIv = Utils.findRequiredViewAsType(source, R.id.npf_noDataIv, "field 'npfNoDataIv'", ImageView.class);
    target.npfNoDataTv = Utils.findRequiredViewAsType(source, R.id.npf_noDataTv, "field 'npfNoDataTv'", TextView.class);
    target.npfNoDataLayout = Utils.findRequiredViewAsType(source, R.id.npf_noDataLayout, "field 'npfNoDataLayout'", LinearLayout.class);
    target.npfGridView = Utils.findRequiredViewAsType(source, R.id.npf_gridView, "field 'npfGridView'", GridView.class);
    // findRequiredView throws if the id is missing from `source`. The description names both the
    // field and the click method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.npf_toTopView, "field 'npfToTopView' and method 'smoothToPosition'");
    target.npfToTopView = Utils.castView(view, R.id.npf_toTopView, "field 'npfToTopView'", RelativeLayout.class);
    // Kept before the listener is attached so that `unbind` can later detach it from the same
    // instance.
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.smoothToPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.npf_categoryTv, "field 'npfCategoryTv' and method 'clickCategoryTv'");
    target.npfCategoryTv = Utils.castView(view, R.id.npf_categoryTv, "field 'npfCategoryTv'", TextView.class);
    categoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCategoryTv();
      }
    });
    target.npfFilterTv = Utils.findRequiredViewAsType(source, R.id.npf_filterTv, "field 'npfFilterTv'", TextView.class);
    target.npfFilterLv = Utils.findRequiredViewAsType(source, R.id.npf_filterLv, "field 'npfFilterLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.npf_filterLayout, "field 'npfFilterLayout' and method 'clickFilterLayout'");
    target.npfFilterLayout = Utils.castView(view, R.id.npf_filterLayout, "field 'npfFilterLayout'", LinearLayout.class);
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilterLayout();
      }
    });
  }

  @Override
  public void unbind() {
    O2OShowcaseFavoriteFragment target = this.target;
    // Reading and then clearing `target` first makes any later call fail fast instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npfNoDataIv = null;
    target.npfNoDataTv = null;
    target.npfNoDataLayout = null;
    target.npfGridView = null;
    target.npfToTopView = null;
    target.npfCategoryTv = null;
    target.npfFilterTv = null;
    target.npfFilterLv = null;
    target.npfFilterLayout = null;

    // Listeners go last, through the saved views, since the fragment's fields pointing to the same
    // views are already null here.
    toTopView.setOnClickListener(null);
    toTopView = null;
    categoryTvView.setOnClickListener(null);
    categoryTvView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
  }
}
