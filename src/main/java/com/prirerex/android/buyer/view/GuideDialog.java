package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirerex.prirerex_app.R;

/**
 * First-time guide to the shortlisted exhibitors: swipe a row to share, delete or mark it visited.
 */
public class GuideDialog extends AlertDialog {

    public interface OnGuideDismissListener {
        void onDismiss();
    }

    public GuideDialog(Context context, final OnGuideDismissListener listener) {
        super(context);
        setMessage(context.getString(R.string.legacy_shortlist_guide));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> listener.onDismiss());
    }
}
