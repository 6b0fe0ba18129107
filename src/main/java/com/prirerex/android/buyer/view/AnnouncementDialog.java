package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the text of the pending announcement (e.g. a system maintenance notice) with one button
 * that closes it.
 */
public class AnnouncementDialog extends AlertDialog {

    public AnnouncementDialog(Context context, String announcementDetail) {
        super(context);
        setMessage(announcementDetail);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> dismiss());
    }
}
