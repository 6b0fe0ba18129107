/*
 * Connects NewProductFavoriteFragment to its layout: the constructor looks up the nine annotated
 * views in source, stores them in the fragment's fields and wires three of them to click methods.
 * The three views with listeners are also kept here so unbind can detach them. unbind clears the
 * fragment's view fields and works only once per binding.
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

public class NewProductFavoriteFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewProductFavoriteFragment target;

    /**
     * These views are held only so their click listeners can be removed in unbind.
     */
    private View toTopView;
    private View categoryView;
    private View filterLayoutView;

    public NewProductFavoriteFragment_ViewBinding(final NewProductFavoriteFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, with
        // a message naming the field.
        target.npfNoDataIv = Utils.findRequiredViewAsType(source, R.id.npf_noDataIv, "field 'npfNoDataIv'", ImageView.class);
        target.npfNoDataTv = Utils.findRequiredViewAsType(source, R.id.npf_noDataTv, "field 'npfNoDataTv'", TextView.class);
        target.npfNoDataLayout = Utils.findRequiredViewAsType(source, R.id.npf_noDataLayout, "field 'npfNoDataLayout'", LinearLayout.class);
        target.npfGridView = Utils.findRequiredViewAsType(source, R.id.npf_gridView, "field 'npfGridView'", GridView.class);
        // One lookup serves both the field and the click method, so the error message names both.
        view = Utils.findRequiredView(source, R.id.npf_toTopView, "field 'npfToTopView' and method 'smoothToPosition'");
        target.npfToTopView = Utils.castView(view, R.id.npf_toTopView, "field 'npfToTopView'", RelativeLayout.class);
        toTopView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // smoothToPosition only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.smoothToPosition();
            }
        });
        view = Utils.findRequiredView(source, R.id.npf_categoryTv, "field 'npfCategoryTv' and method 'clickCategoryTv'");
        target.npfCategoryTv = Utils.castView(view, R.id.npf_categoryTv, "field 'npfCategoryTv'", TextView.class);
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
            public void doClick(View clicked) {
                target.clickFilterLayout();
            }
        });
    }

    /**
     * Calling unbind twice throws IllegalStateException; target is nulled before the fields so
     * that the check holds for any later call.
     */
    @Override
    public void unbind() {
        NewProductFavoriteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        toTopView.setOnClickListener(null);
        toTopView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        filterLayoutView.setOnClickListener(null);
        filterLayoutView = null;
    }
}
