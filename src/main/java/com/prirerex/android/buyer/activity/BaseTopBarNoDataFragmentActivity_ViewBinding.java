/*
 * Connects the no-data text and layout views of a BaseTopBarNoDataFragmentActivity to its fields
 * and later clears them. Both lookups are required and type-checked against source. unbind() works
 * once, nulling both fields, and a second call throws IllegalStateException.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class BaseTopBarNoDataFragmentActivity_ViewBinding implements Unbinder {
    /**
     * Raw type, so the same binder serves the activity whatever its type argument.
     */
    private BaseTopBarNoDataFragmentActivity target;

    public BaseTopBarNoDataFragmentActivity_ViewBinding(BaseTopBarNoDataFragmentActivity target,
            View source) {
        this.target = target;

        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noDataTv, "field 'noDataTv'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseTopBarNoDataFragmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataTv = null;
        target.noDataLayout = null;
    }
}
