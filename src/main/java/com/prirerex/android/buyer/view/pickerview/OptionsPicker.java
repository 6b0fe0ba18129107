package com.prirerex.android.buyer.view.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker of labels shown in a dialog, reused for several fields: each use sets its
 * title, labels, selected index and listener before showing it. Confirming hands the chosen index
 * to the listener (the second and third columns are unused and always 0).
 */
public class OptionsPicker<T> {

    public interface OnOptionSelectListener {
        void onOptionSelect(int option1, int option2, int option3);
    }

    private final Context context;
    private final NumberPicker picker;
    private AlertDialog dialog;
    private String title;
    private OnOptionSelectListener listener;

    public OptionsPicker(Context context) {
        this.context = context;
        this.picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOptions(List<T> labels) {
        List<String> texts = new ArrayList<>();
        for (T label : labels) {
            texts.add(String.valueOf(label));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.size() - 1));
        picker.setDisplayedValues(texts.isEmpty() ? null : texts.toArray(new String[0]));
    }

    public void setTitle(String title) {
        this.title = title;
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    public void setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
    }

    /** Text size in pixels. */
    public void setTextSize(int px) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(px);
        }
    }

    public void setSelectedIndex(int index) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(index, picker.getMaxValue())));
    }

    public void setOnOptionSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setView(picker).setTitle(title)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (listener != null) {
                            listener.onOptionSelect(picker.getValue(), 0, 0);
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public boolean isPopupShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissPopup() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
