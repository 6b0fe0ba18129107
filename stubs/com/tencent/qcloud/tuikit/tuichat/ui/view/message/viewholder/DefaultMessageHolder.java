// Stand-in for Tencent TUIKit: TUIChat's holder for the standard message kinds (text, image, file ...):
// shows the message text, or the picture of an image message.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class DefaultMessageHolder extends MessageContentHolder {
    private final TextView textView;
    private final ImageView imageView;

    public DefaultMessageHolder(View itemView) {
        super(itemView);
        int pad = dp(itemView.getContext(), 10);
        textView = new TextView(itemView.getContext());
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.parseColor("#2D2D2D"));
        textView.setTextIsSelectable(false);
        imageView = new ImageView(itemView.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(dp(itemView.getContext(), 180));
        imageView.setMaxHeight(dp(itemView.getContext(), 240));
        msgContentFrame.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        msgContentFrame.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(itemView.getContext(), 8));
        bubble.setColor(msg.isSelf() ? Color.parseColor("#DCEBFF") : Color.WHITE);
        msgContentFrame.setBackground(bubble);
        if (msg instanceof ImageMessageBean && ((ImageMessageBean) msg).getDataPath() != null) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(((ImageMessageBean) msg).getDataPath()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            if (msg instanceof FileMessageBean && ((FileMessageBean) msg).getFileName() != null) {
                textView.setText(msg.getExtra() + " " + ((FileMessageBean) msg).getFileName());
            } else {
                textView.setText(msg.getExtra());
            }
        }
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
    }
}
