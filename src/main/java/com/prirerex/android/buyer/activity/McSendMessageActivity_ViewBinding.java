/*
 * Connects McSendMessageActivity's view fields to the inflated layout and wires its two click
 * handlers. The super constructor binds the base class's views first. unbind reverses all of it,
 * so the activity no longer holds these views or listeners.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McSendMessageActivity_ViewBinding extends AddImageAndAttachmentBaseActivity_ViewBinding {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private McSendMessageActivity target;
    private View smImageTvView;
    private View smAttachmentTvView;

    public McSendMessageActivity_ViewBinding(final McSendMessageActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The quoted field
        // text is used in that error message.
        target.smToTv = Utils.findRequiredViewAsType(source, R.id.sm_toTv, "field 'smToTv'", TextView.class);
        target.smDataTv = Utils.findRequiredViewAsType(source, R.id.sm_dataTv, "field 'smDataTv'", TextView.class);
        target.smSubjectEt = Utils.findRequiredViewAsType(source, R.id.sm_subjectEt, "field 'smSubjectEt'", EditText.class);
        target.smEdit = Utils.findRequiredViewAsType(source, R.id.sm_edit, "field 'smEdit'", EditText.class);
        // Views that have a click handler are also kept in fields, so unbind can detach their
        // listeners later.
        view = Utils.findRequiredView(source, R.id.sm_imageTv, "field 'smImageTv' and method 'clickAddImage'");
        target.smImageTv = Utils.castView(view, R.id.sm_imageTv, "field 'smImageTv'", TextView.class);
        smImageTvView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.sm_attachmentTv, "field 'smAttachmentTv' and method 'clickAddAttachment'");
        target.smAttachmentTv = Utils.castView(view, R.id.sm_attachmentTv, "field 'smAttachmentTv'", TextView.class);
        smAttachmentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddAttachment();
            }
        });
    }

    @Override
    public void unbind() {
        McSendMessageActivity mcSendMessageActivity = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (mcSendMessageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mcSendMessageActivity.smToTv = null;
            mcSendMessageActivity.smDataTv = null;
            mcSendMessageActivity.smSubjectEt = null;
            mcSendMessageActivity.smEdit = null;
            mcSendMessageActivity.smImageTv = null;
            mcSendMessageActivity.smAttachmentTv = null;
            // Listeners are removed before the view references are dropped. super.unbind runs
            // last, after this class's own fields are cleared.
            this.smImageTvView.setOnClickListener(null);
            this.smImageTvView = null;
            this.smAttachmentTvView.setOnClickListener(null);
            this.smAttachmentTvView = null;
            super.unbind();
        }
    }
}
