package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A yes/no question: optional title, message, a cancel (negative) and a confirm (positive)
 * button. Both buttons close the dialog and tell the listener.
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * Callers answer either the negative/positive pair or the cancel/confirm pair; a negative or
     * positive click not overridden goes on to onCancel / onConfirm.
     */
    public interface ConfirmDialogListener {
        default void onNegativeClick() {
            onCancel();
        }

        default void onPositiveClick() {
            onConfirm();
        }

        default void onCancel() {
        }

        default void onConfirm() {
        }
    }

    public interface OnButtonClickListener extends ConfirmDialogListener {
    }

    public interface ConfirmListener extends ConfirmDialogListener {
    }

    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText,
                         final ConfirmDialogListener listener) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
            if (listener != null) {
                listener.onNegativeClick();
            }
        });
        setButton(DialogInterface.BUTTON_POSITIVE, confirmText, (dialog, which) -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
        });
    }

    public ConfirmDialog(Context context, String message, ConfirmListener listener) {
        this(context, null, message, context.getString(android.R.string.cancel),
                context.getString(android.R.string.ok), listener);
    }
}
