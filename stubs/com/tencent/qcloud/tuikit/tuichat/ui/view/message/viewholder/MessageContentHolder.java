// Stand-in for Tencent TUIKit: TUIChat's MessageContentHolder, one row of the message list. The row
// holds the sender mark, the bubble (msgArea) with the content frame into which the holder's variable
// layout is inflated, and the failed-send mark.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;
    protected TextView statusView;
    protected OnItemClickListener onItemClickListener;
    /** Called with the message when its failed-send mark is tapped. */
    protected MessageResendListener resendListener;

    public interface MessageResendListener {
        void onResend(TUIMessageBean message);
    }

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        int pad = dp(context, 8);
        msgArea = new LinearLayout(context);
        msgArea.setOrientation(LinearLayout.VERTICAL);
        msgContentFrame = new FrameLayout(context);
        msgArea.addView(msgContentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusView = new TextView(context);
        statusView.setText("!");
        statusView.setTextColor(Color.RED);
        statusView.setPadding(pad, 0, pad, 0);
        statusView.setVisibility(View.GONE);
        if (itemView instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) itemView;
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(statusView);
            row.addView(msgArea, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setResendListener(MessageResendListener listener) {
        this.resendListener = listener;
    }

    /** Places the row on the side of its sender, shows the failed mark, then binds the content. */
    public void layoutViews(TUIMessageBean msg, int position) {
        if (itemView instanceof LinearLayout) {
            ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        }
        boolean failed = msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        statusView.setVisibility(failed && msg.isSelf() ? View.VISIBLE : View.GONE);
        statusView.setOnClickListener(v -> {
            if (resendListener != null) {
                resendListener.onResend(msg);
            }
        });
        layoutVariableViews(msg, position);
    }

    protected static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
