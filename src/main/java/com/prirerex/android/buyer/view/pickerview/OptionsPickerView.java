package com.prirerex.android.buyer.view.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A one-column picker in a dialog: the buyer turns to an option and confirms it; the listener gets
 * its index (the second and third columns are unused and always 0).
 */
public class OptionsPickerView {

    public interface OnOptionSelectListener {
        void onOptionSelect(int options1, int options2, int options3);
    }

    private final Context context;
    private final NumberPicker picker;
    private AlertDialog dialog;
    private String title;
    private OnOptionSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
        this.picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setPicker(List<String> options) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, options.size() - 1));
        picker.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setSelectedOption(int index) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(index, picker.getMaxValue())));
    }

    public void setOnOptionSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(picker)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (listener != null) {
                            listener.onOptionSelect(picker.getValue(), 0, 0);
                        }
                    });
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            dialog = builder.create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
