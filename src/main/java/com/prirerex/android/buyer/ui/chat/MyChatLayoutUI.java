package com.prirerex.android.buyer.ui.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;

/**
 * The views of a chat screen: title bar, message list and input bar from top to bottom, and the
 * voice-recording hint (icon and text) shown over the middle while a voice message is recorded.
 */
public abstract class MyChatLayoutUI extends FrameLayout {

    private TitleBarLayout mTitleBar;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;

    protected View mRecordingGroup;
    protected ImageView mRecordingIcon;
    protected TextView mRecordingTips;

    public MyChatLayoutUI(Context context) {
        super(context);
        initViews();
    }

    public MyChatLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyChatLayoutUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        content.addView(mTitleBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        content.addView(mMessageLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mInputLayout = new InputLayout(context);
        content.addView(mInputLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout recording = new LinearLayout(context);
        recording.setOrientation(LinearLayout.VERTICAL);
        recording.setGravity(Gravity.CENTER);
        int padding = dp(16);
        recording.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        recording.setBackground(background);
        mRecordingIcon = new ImageView(context);
        recording.addView(mRecordingIcon, new LinearLayout.LayoutParams(dp(80), dp(80)));
        mRecordingTips = new TextView(context);
        mRecordingTips.setTextColor(Color.WHITE);
        mRecordingTips.setGravity(Gravity.CENTER);
        recording.addView(mRecordingTips, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        recording.setVisibility(View.GONE);
        mRecordingGroup = recording;
        addView(recording, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }
}
