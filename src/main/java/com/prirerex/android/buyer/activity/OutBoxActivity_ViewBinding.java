/*
 * Connects OutBoxActivity's annotated fields and click methods to its layout. The constructor
 * looks up each required view and stores it in the target's field. For the two tab labels it also
 * attaches a debouncing click listener that calls clickBuying or clickInquires. unbind reverses
 * this, clearing the fields and listeners, and may be called only once.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class OutBoxActivity_ViewBinding implements Unbinder {
    private OutBoxActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View buyingView;
    private View inquiresView;

    public OutBoxActivity_ViewBinding(final OutBoxActivity target, View source) {
        this.target = target;

        View view;

        // The description text appears in the error raised when this view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ob_buyingTv, "field 'obBuyingTv' and method 'clickBuying'");
        target.obBuyingTv = Utils.castView(view, R.id.ob_buyingTv, "field 'obBuyingTv'", TextView.class);
        buyingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBuying();
            }
        });

        view = Utils.findRequiredView(source, R.id.ob_inquiresTv, "field 'obInquiresTv' and method 'clickInquires'");
        target.obInquiresTv = Utils.castView(view, R.id.ob_inquiresTv, "field 'obInquiresTv'", TextView.class);
        inquiresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickInquires();
            }
        });

        target.obContainerFl = Utils.findRequiredViewAsType(source, R.id.ob_containerFl, "field 'obContainerFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OutBoxActivity target = this.target;
        // The first call nulls target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.obBuyingTv = null;
        target.obInquiresTv = null;
        target.obContainerFl = null;

        buyingView.setOnClickListener(null);
        buyingView = null;
        inquiresView.setOnClickListener(null);
        inquiresView = null;
    }
}
