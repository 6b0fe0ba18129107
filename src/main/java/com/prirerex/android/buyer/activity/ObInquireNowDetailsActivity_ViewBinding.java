/*
 * Binds the inquiry-details activity's four text views by id when constructed and clears them on
 * unbind, following the Butter Knife binding pattern. Each lookup is required, so a layout missing
 * one of these ids fails during binding rather than later. unbind succeeds once and then rejects
 * further calls.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class ObInquireNowDetailsActivity_ViewBinding implements Unbinder {
    private ObInquireNowDetailsActivity target;

    public ObInquireNowDetailsActivity_ViewBinding(ObInquireNowDetailsActivity target, View source) {
        this.target = target;

        target.inNameTv = Utils.findRequiredViewAsType(source, R.id.in_nameTv, "field 'inNameTv'", TextView.class);
        target.inDateTv = Utils.findRequiredViewAsType(source, R.id.in_dateTv, "field 'inDateTv'", TextView.class);
        target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_timeTv, "field 'inTimeTv'", TextView.class);
        target.inMsgTv = Utils.findRequiredViewAsType(source, R.id.in_msgTv, "field 'inMsgTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ObInquireNowDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind is rejected by the check above.
        this.target = null;

        target.inNameTv = null;
        target.inDateTv = null;
        target.inTimeTv = null;
        target.inMsgTv = null;
    }
}
