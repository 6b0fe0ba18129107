// Stand-in for Tencent TUIKit (tim.uikit generation): MessageContentHolder, one row of the older chat
// layout: avatars, the content bubble (msgContentLinear > msgContentFrame) into which the holder's
// variable layout is inflated, and the sending/failed/read marks.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIvIcon;
    protected TextView rightUserIcon;
    protected View viewDiv;
    protected LinearLayout msgContentLinear;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    protected ImageView statusImage;
    protected TextView isReadText;
    protected TextView unreadAudioText;
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        Context context = itemView.getContext();
        int size = dp(context, 36);
        leftUserIcon = new ImageView(context);
        rightUserIvIcon = new ImageView(context);
        rightUserIcon = new TextView(context);
        viewDiv = new View(context);
        msgContentLinear = new LinearLayout(context);
        msgContentLinear.setOrientation(LinearLayout.VERTICAL);
        msgContentFrame = new FrameLayout(context);
        msgContentLinear.addView(msgContentFrame);
        isReadText = new TextView(context);
        isReadText.setTextSize(10);
        isReadText.setVisibility(View.GONE);
        msgContentLinear.addView(isReadText);
        sendingProgress = new ProgressBar(context);
        sendingProgress.setVisibility(View.GONE);
        statusImage = new ImageView(context);
        statusImage.setVisibility(View.GONE);
        unreadAudioText = new TextView(context);
        unreadAudioText.setVisibility(View.GONE);
        if (itemView instanceof LinearLayout) {
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(leftUserIcon, new LinearLayout.LayoutParams(size, size));
            row.addView(viewDiv, new LinearLayout.LayoutParams(dp(context, 8), 1));
            row.addView(sendingProgress, new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
            row.addView(statusImage, new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
            row.addView(unreadAudioText);
            row.addView(msgContentLinear, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(rightUserIvIcon, new LinearLayout.LayoutParams(size, size));
            row.addView(rightUserIcon);
        }
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, msgContentFrame, true);
        }
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Sets the sender side and the send marks, then binds the content. */
    public void layoutViews(MessageInfo msg, int position) {
        if (rootView instanceof LinearLayout) {
            ((LinearLayout) rootView).setGravity((msg.isSelf() ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        }
        leftUserIcon.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
        rightUserIvIcon.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        viewDiv.setVisibility(View.VISIBLE);
        sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        statusImage.setImageResource(android.R.drawable.stat_notify_error);
        statusImage.setColorFilter(Color.RED);
        layoutVariableViews(msg, position);
    }

    protected static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
