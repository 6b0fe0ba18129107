// Stand-in for Tencent TUIKit (tim.uikit generation): the row for text and file messages, and for
// custom messages handed to the app's IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageDefaultHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    private TextView textView;
    private IOnCustomMessageDrawListener customMessageDrawListener;

    public MessageDefaultHolder(View itemView) {
        super(itemView);
    }

    public void setCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.customMessageDrawListener = listener;
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        textView = new TextView(rootView.getContext());
        int pad = dp(rootView.getContext(), 10);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.parseColor("#2D2D2D"));
    }

    @Override
    public void addMessageContentView(View view) {
        msgContentFrame.removeAllViews();
        msgContentFrame.addView(view);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.removeAllViews();
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(rootView.getContext(), 8));
        bubble.setColor(msg.isSelf() ? Color.parseColor("#DCEBFF") : Color.WHITE);
        msgContentFrame.setBackground(bubble);
        if (msg.getElement() instanceof TIMCustomElem && customMessageDrawListener != null) {
            customMessageDrawListener.onDraw(this, msg);
        } else {
            String text = "";
            if (msg.getElement() instanceof TIMTextElem) {
                text = ((TIMTextElem) msg.getElement()).getText();
            } else if (msg.getElement() instanceof TIMFileElem) {
                text = "[File] " + ((TIMFileElem) msg.getElement()).getFileName();
            }
            if (msg.getTranslation() != null) {
                text = text + "\n\n" + msg.getTranslation();
            }
            textView.setText(text);
            msgContentFrame.addView(textView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
    }
}
