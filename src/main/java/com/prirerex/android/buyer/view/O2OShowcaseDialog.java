package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirerex.prirerex_app.R;

/**
 * Guide to the O2O showcase on the home page; "View more" lets the caller take the buyer to the
 * showcase, the other button closes it.
 */
public class O2OShowcaseDialog extends AlertDialog {

    public interface OnShowcaseClickListener {
        void onViewShowcase();
    }

    public O2OShowcaseDialog(Context context, final OnShowcaseClickListener listener) {
        super(context);
        setMessage(context.getString(R.string.legacy_o2o_showcase_guide));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (dialog, which) -> dismiss());
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.view_more),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onViewShowcase();
                    }
                });
    }
}
