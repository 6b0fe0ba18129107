package com.prirerex.android.buyer.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirerex.prirerex_app.R;

/**
 * Shown when the buyer leaves an unsent inquiry: leave the screen (the text is dropped) or stay.
 */
public class ExitPopupWindow extends PopupWindow {

    public ExitPopupWindow(final Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView leave = option(activity, activity.getString(R.string.legacy_discard_and_leave));
        leave.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        TextView stay = option(activity, activity.getString(R.string.cancel));
        stay.setOnClickListener(v -> dismiss());
        content.addView(leave);
        content.addView(stay);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView option(Activity activity, String text) {
        TextView view = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
