package com.prirerex.android.buyer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirerex.prirerex_app.R;

/**
 * Declines a quotation: the buyer picks a reason, or "Other" and types one. Confirming hands the
 * typed text and the chosen reason to the listener.
 */
public class DeclineDialog extends AlertDialog {

    public interface DeclineListener {
        void onCancel();

        void onConfirm(String otherReason, String reason);
    }

    public DeclineDialog(Context context, final DeclineListener listener) {
        super(context);
        final String[] reasons = context.getResources().getStringArray(R.array.legacy_decline_reasons);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        final RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < reasons.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i + 1);
            button.setText(reasons[i]);
            group.addView(button);
        }
        group.check(1);
        final EditText otherEdit = new EditText(context);
        otherEdit.setHint(R.string.legacy_decline_other_hint);
        content.addView(group);
        content.addView(otherEdit);
        setView(content);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (dialog, which) -> listener.onCancel());
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm),
                (dialog, which) -> listener.onConfirm(otherEdit.getText().toString().trim(),
                        reasons[Math.max(0, group.getCheckedRadioButtonId() - 1)]));
    }
}
