// Stand-in for Tencent TUIKit: TUICore's TitleBarLayout: back button, the chat partner's title, name
// line and online mark, and a right-hand group for actions.
package com.tencent.qcloud.tuicore.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final TextView leftTitle;
    private final LinearLayout clSupplierView;
    private final TextView middleTitle;
    private final TextView nameTitle;
    private final TextView userOnlineStatus;
    private final LinearLayout rightGroup;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad / 2, pad, pad / 2);

        leftGroup = new LinearLayout(context);
        leftTitle = new TextView(context);
        leftTitle.setText("\u2039");
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        leftTitle.setPadding(0, 0, pad, 0);
        leftGroup.addView(leftTitle);
        leftGroup.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        clSupplierView = new LinearLayout(context);
        clSupplierView.setOrientation(VERTICAL);
        middleTitle = new TextView(context);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setTextColor(Color.parseColor("#2D2D2D"));
        middleTitle.setSingleLine(true);
        LinearLayout nameRow = new LinearLayout(context);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        nameTitle = new TextView(context);
        nameTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameTitle.setSingleLine(true);
        userOnlineStatus = new TextView(context);
        userOnlineStatus.setText(" \u25CF");
        userOnlineStatus.setTextColor(Color.parseColor("#2EBD59"));
        userOnlineStatus.setVisibility(GONE);
        nameRow.addView(nameTitle);
        nameRow.addView(userOnlineStatus);
        clSupplierView.addView(middleTitle);
        clSupplierView.addView(nameRow);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle = new TextView(context);
        rightTitle.setText("Video call");
        rightGroup.addView(rightTitle);

        addView(leftGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(clSupplierView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(rightGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            case MIDDLEName:
                nameTitle.setText(title);
                break;
            case MIDDLE:
            default:
                middleTitle.setText(title);
                break;
        }
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public LinearLayout getClSupplierView() {
        return clSupplierView;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public View getUserOnlineStatus() {
        return userOnlineStatus;
    }
}
