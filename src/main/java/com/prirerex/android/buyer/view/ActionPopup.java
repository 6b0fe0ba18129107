package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.prirerex_app.R;

/**
 * Asks whether the buyer has visited the exhibitor's booth. Confirming hands the exhibitor and the
 * caller's number back to the listener; the other button cancels.
 */
public class ActionPopup extends AlertDialog {

    public interface ActionPopupListener {
        void onConfirm(MyPreferredExhibitorBean exhibitor, int position);

        void onCancel();
    }

    public ActionPopup(Context context, final MyPreferredExhibitorBean exhibitor, final int position,
                       final ActionPopupListener listener) {
        super(context);
        setMessage(context.getString(R.string.legacy_mark_visited_question));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (dialog, which) -> listener.onCancel());
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.legacy_visited),
                (dialog, which) -> listener.onConfirm(exhibitor, position));
    }
}
