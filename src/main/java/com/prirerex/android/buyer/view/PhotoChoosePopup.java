package com.prirerex.android.buyer.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirerex.android.buyer.R;

/**
 * Bottom popup asking where a photo comes from: the camera or the gallery (or cancel).
 */
public class PhotoChoosePopup extends PopupWindow {

    public interface PopupListener {
        void openCamera();

        void openGallery();
    }

    public PhotoChoosePopup(Activity activity, final PopupListener listener) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(createItem(activity, "Camera", () -> {
            dismiss();
            if (listener != null) {
                listener.openCamera();
            }
        }));
        layout.addView(createItem(activity, activity.getString(R.string.gallery), () -> {
            dismiss();
            if (listener != null) {
                listener.openGallery();
            }
        }));
        layout.addView(createItem(activity, activity.getString(R.string.cancel), this::dismiss));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView createItem(Activity activity, String text, Runnable action) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(v -> action.run());
        return item;
    }
}
