package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirerex.prirerex_app.R;

/**
 * Shown after the verification email was sent: the buyer either says the address has been
 * verified (the check runs again) or asks for the email once more.
 */
public class DoiDialog extends AlertDialog {

    public interface OnDoiActionListener {
        void onVerify();

        void onResend();
    }

    public DoiDialog(Context context, final OnDoiActionListener listener) {
        super(context);
        setMessage(context.getString(R.string.legacy_doi_message));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.legacy_resend_email),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onResend();
                    }
                });
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.legacy_doi_verified),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onVerify();
                    }
                });
    }
}
