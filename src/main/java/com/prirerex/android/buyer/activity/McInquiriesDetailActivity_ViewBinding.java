/*
 * Connects each @BindView field of McInquiriesDetailActivity to the view with the matching id in
 * the inflated layout, after the superclass binding has filled the base class's own fields. unbind
 * reverses this by nulling every field, then lets the superclass clear its share.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prirerex.android.buyer.view.MyListView;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshScrollView;

public class McInquiriesDetailActivity_ViewBinding extends BaseTopBarNoDataFragmentActivity_ViewBinding {
    private McInquiriesDetailActivity target;

    /**
     * Each lookup fails with the quoted field description if the layout lacks that id or the view
     * has a different type, so the layout must hold all ten views.
     */
    public McInquiriesDetailActivity_ViewBinding(McInquiriesDetailActivity activity, View view) {
        super(activity, view);
        this.target = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvCategory = Utils.findRequiredViewAsType(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        activity.tvCreateDate = Utils.findRequiredViewAsType(view, R.id.tvCreateDate, "field 'tvCreateDate'", TextView.class);
        activity.tvInquiriesDetail = Utils.findRequiredViewAsType(view, R.id.tvInquiriesDetail, "field 'tvInquiriesDetail'", TextView.class);
        activity.tvResponses = Utils.findRequiredViewAsType(view, R.id.tvResponses, "field 'tvResponses'", TextView.class);
        activity.lvResponses = Utils.findRequiredViewAsType(view, R.id.lvResponses, "field 'lvResponses'", MyListView.class);
        activity.tvSuppliers = Utils.findRequiredViewAsType(view, R.id.tvSuppliers, "field 'tvSuppliers'", TextView.class);
        activity.lvSuppliers = Utils.findRequiredViewAsType(view, R.id.lvSuppliers, "field 'lvSuppliers'", MyListView.class);
        activity.llRfiDetailBlock = Utils.findRequiredViewAsType(view, R.id.llRfiDetailBlock, "field 'llRfiDetailBlock'", LinearLayout.class);
        activity.svRfiDetail = Utils.findRequiredViewAsType(view, R.id.svRfiDetail, "field 'svRfiDetail'", PullToRefreshScrollView.class);
    }

    /**
     * A second unbind throws because target is already null; nulling the fields keeps the activity
     * from holding on to views after the layout is torn down, and super.unbind runs last to clear
     * the base fields.
     */
    @Override
    public void unbind() {
        McInquiriesDetailActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.tvTitle = null;
            activity.tvCategory = null;
            activity.tvCreateDate = null;
            activity.tvInquiriesDetail = null;
            activity.tvResponses = null;
            activity.lvResponses = null;
            activity.tvSuppliers = null;
            activity.lvSuppliers = null;
            activity.llRfiDetailBlock = null;
            activity.svRfiDetail = null;
            super.unbind();
        }
    }
}
