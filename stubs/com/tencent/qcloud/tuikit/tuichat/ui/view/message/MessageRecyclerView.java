// Stand-in for Tencent TUIKit: TUIChat's message list view, with the long-press menu (copy, delete,
// resend of a failed message).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public class MessageRecyclerView extends RecyclerView {
    public interface MenuActionListener {
        void onDeleteMessage(TUIMessageBean message);

        void onResendMessage(TUIMessageBean message);
    }

    private final MessageAdapter adapter = new MessageAdapter();
    private MenuActionListener menuActionListener;
    private int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setMenuActionListener(MenuActionListener listener) {
        this.menuActionListener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Shows the actions for a message next to view. */
    public void showItemPopMenu(int position, TUIMessageBean messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        final int copy = 1;
        final int delete = 2;
        final int resend = 3;
        if (messageInfo instanceof TextMessageBean) {
            menu.getMenu().add(0, copy, 0, "Copy");
        }
        menu.getMenu().add(0, delete, 1, "Delete");
        if (messageInfo.isSelf() && messageInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            menu.getMenu().add(0, resend, 2, "Resend");
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == copy) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) messageInfo).getText()));
                }
            } else if (item.getItemId() == delete && menuActionListener != null) {
                menuActionListener.onDeleteMessage(messageInfo);
            } else if (item.getItemId() == resend && menuActionListener != null) {
                menuActionListener.onResendMessage(messageInfo);
            }
            selectedPosition = -1;
            return true;
        });
        menu.show();
    }
}
