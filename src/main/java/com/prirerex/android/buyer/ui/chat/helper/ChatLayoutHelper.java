/*
 * Installs a renderer for custom chat messages in the chat UI kit. For each message whose element
 * is a custom element, onDraw decodes its byte payload as JSON into CustomMessageData and inflates
 * a bubble showing the decoded text, or a fallback holding the raw payload. A click opens the
 * decoded link in a browser when it is an http or https URI with a host, and otherwise shows the
 * fallback text as a toast.
 */
package com.prirerex.android.buyer.ui.chat.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.chat.MyChatLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 可以自定义messageLayout显示
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    public static void customizeChatLayout(Context context, MyChatLayout chatLayout) {
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

        chatLayout.getInputLayout();
    }

    //自定义消息气泡
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
                return;
            }

            TIMCustomElem timCustomElem = (TIMCustomElem) messageInfo.getElement();

            CustomMessageData customMessageData = null;
            try {
                // The payload bytes are decoded with the platform default charset; if parsing
                // throws, customMessageData stays null and the raw-text fallback is shown.
                customMessageData = new Gson().fromJson(new String(timCustomElem.getData()), CustomMessageData.class);
            } catch (Exception e) {
            }
            // Inflated with the application context and no parent, then handed to the message view
            // group, which becomes its parent.
            View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.test_custom_message_layout1, null, false);
            parent.addMessageContentView(view);
            TextView text = view.findViewById(R.id.test_custom_message_tv);
            // Built even when parsing succeeds, because the click handler reuses it as the toast
            // text whenever the link is not a web URI.
            String s = "Unsupported custom message：" + new String(timCustomElem.getData());
            if (customMessageData == null) {
                text.setText(s);
            } else {
                text.setText(customMessageData.text);
            }
            view.setClickable(true);

            // An effectively final copy is needed so the anonymous listener can capture the
            // reassigned local.
            CustomMessageData finalCustomMessageData = customMessageData;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri content_url = finalCustomMessageData == null || finalCustomMessageData.link == null
                            ? null : Uri.parse(finalCustomMessageData.link);
                    if (content_url == null || !isWebUri(content_url)) {
                        ToastUtil.toastShortMessage(s);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(content_url);
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                }
            });
        }

        /**
         * Accepts only http and https, in any letter case, with a non-empty host; a link with
         * another scheme or one that parses without a host is rejected.
         */
        private static boolean isWebUri(Uri uri) {
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && uri.getHost() != null && !uri.getHost().isEmpty();
        }
    }

    public static class CustomMessageData {
        int version;
        String text;
        String link;

        /**
         * Gson calls this no-argument constructor, so any field absent from the JSON keeps these
         * defaults; a payload with only a text field still carries the default link and opens it
         * on click.
         */
        public CustomMessageData() {
            version = 1;
            text = "CustomMessage";
            link = "https://www.tradehub.example/";
        }
    }
}
