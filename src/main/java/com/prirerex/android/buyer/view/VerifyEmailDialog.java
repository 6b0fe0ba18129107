package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirerex.prirerex_app.R;

/**
 * Asks the buyer to verify the email address; "Resend" asks for the verification email again,
 * the other button closes the dialog.
 */
public class VerifyEmailDialog extends AlertDialog {

    public interface OnResendListener {
        void onResend();
    }

    public VerifyEmailDialog(Context context, final OnResendListener listener) {
        super(context);
        setMessage(context.getString(R.string.legacy_verify_email_message));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (dialog, which) -> dismiss());
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.legacy_resend_email),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onResend();
                    }
                });
    }
}
