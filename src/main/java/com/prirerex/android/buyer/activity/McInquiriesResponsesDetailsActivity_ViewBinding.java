/*
 * Binds the responses screen's container, send text view and send layout by id. The send view also
 * gets a click listener that calls clickSendMessage, and unbind nulls the fields and removes that
 * listener.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McInquiriesResponsesDetailsActivity_ViewBinding implements Unbinder {
    private McInquiriesResponsesDetailsActivity target;
    /**
     * Kept so unbind can detach the click listener after the activity's own field has been nulled.
     */
    private View sendMsgView;

    public McInquiriesResponsesDetailsActivity_ViewBinding(final McInquiriesResponsesDetailsActivity activity, View view) {
        this.target = activity;
        activity.cdContainerFl = Utils.findRequiredViewAsType(view, R.id.cd_containerFl, "field 'cdContainerFl'", FrameLayout.class);
        View sendView = Utils.findRequiredView(view, R.id.cd_sendMsgTv, "field 'cdSendMsgTv' and method 'clickSendMessage'");
        activity.cdSendMsgTv = Utils.castView(sendView, R.id.cd_sendMsgTv, "field 'cdSendMsgTv'", TextView.class);
        this.sendMsgView = sendView;
        // The debouncing listener drops a click that comes right after another, so one tap opens a
        // single send screen.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.clickSendMessage();
            }
        });
        activity.cdSendLayout = Utils.findRequiredViewAsType(view, R.id.cd_sendLayout, "field 'cdSendLayout'", LinearLayout.class);
    }

    /**
     * Throws on a second call; removing the listener drops its reference to the activity held by
     * the view.
     */
    @Override
    public void unbind() {
        McInquiriesResponsesDetailsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.cdContainerFl = null;
            activity.cdSendMsgTv = null;
            activity.cdSendLayout = null;
            this.sendMsgView.setOnClickListener(null);
            this.sendMsgView = null;
        }
    }
}
