package com.prirerex.android.buyer.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.activity.MainActivity;
import com.prirerex.android.buyer.activity.ScanHistoryActivity;
import com.prirerex.android.buyer.activity.SettingActivity;

/**
 * The "more" menu of the legacy title bars: Home, History and Settings, dropped down below the
 * anchor view. The entry of the screen it is opened from is left out.
 */
public class MoreMenuPopup {

    public static final String FROM_SCAN_HISTORY = "from_scan_history";

    private final Activity activity;
    private final LayoutInflater inflater;
    private final View anchor;
    private PopupWindow popupWindow;

    public MoreMenuPopup(Activity activity, LayoutInflater inflater, View anchor, PopupWindow popupWindow) {
        this.activity = activity;
        this.inflater = inflater;
        this.anchor = anchor;
        this.popupWindow = popupWindow;
    }

    public void show(boolean show) {
        show(show, null);
    }

    public void showMenu(boolean show) {
        show(show, null);
    }

    public void show(boolean show, String from) {
        if (!show) {
            dismiss();
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        addItem(menu, R.string.home, MainActivity.class);
        if (!FROM_SCAN_HISTORY.equals(from)) {
            addItem(menu, R.string.history, ScanHistoryActivity.class);
        }
        addItem(menu, R.string.setting, SettingActivity.class);
        popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (anchor != null) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void addItem(LinearLayout menu, int textRes, final Class<? extends Activity> target) {
        TextView item = new TextView(activity);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics()));
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setText(textRes);
        item.setTextColor(Color.DKGRAY);
        item.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(activity, target);
            if (target == MainActivity.class) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            activity.startActivity(intent);
        });
        menu.addView(item);
    }
}
