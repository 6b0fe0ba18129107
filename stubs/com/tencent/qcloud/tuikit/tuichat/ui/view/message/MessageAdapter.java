// Stand-in for Tencent TUIKit: TUIChat's message list adapter. Each message kind has its holder: the
// app's card and call holders for its custom messages, DefaultMessageHolder for the standard kinds.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.GSAudioMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSOrderCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFICardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFQCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.AudioSendMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.DefaultMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GSRFICardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GSRFQCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GSVideoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.OrderCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.PPCardMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_PP_CARD = 1;
    private static final int TYPE_ORDER_CARD = 2;
    private static final int TYPE_RFI_CARD = 3;
    private static final int TYPE_RFQ_CARD = 4;
    private static final int TYPE_AUDIO_CALL = 5;
    private static final int TYPE_VIDEO_CALL = 6;

    private final List<TUIMessageBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private MessageContentHolder.MessageResendListener resendListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setResendListener(MessageContentHolder.MessageResendListener listener) {
        this.resendListener = listener;
    }

    /** Messages oldest first. */
    public void setDataSource(List<TUIMessageBean> messages) {
        data.clear();
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public void addMessage(TUIMessageBean message) {
        if (message == null || data.contains(message)) {
            return;
        }
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    public void updateMessage(TUIMessageBean message) {
        int index = data.indexOf(message);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void removeMessage(TUIMessageBean message) {
        int index = data.indexOf(message);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    public TUIMessageBean getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<TUIMessageBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = data.get(position);
        if (bean instanceof GSPPCardMessageBean) {
            return TYPE_PP_CARD;
        } else if (bean instanceof GSOrderCardMessageBean) {
            return TYPE_ORDER_CARD;
        } else if (bean instanceof GSRFICardMessageBean) {
            return TYPE_RFI_CARD;
        } else if (bean instanceof GSRFQCardMessageBean) {
            return TYPE_RFQ_CARD;
        } else if (bean instanceof GSAudioMessageBean) {
            return TYPE_AUDIO_CALL;
        } else if (bean instanceof GSVideoMessageBean) {
            return TYPE_VIDEO_CALL;
        }
        return TYPE_DEFAULT;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View itemView = row;
        switch (viewType) {
            case TYPE_PP_CARD:
                return new PPCardMessageHolder(itemView);
            case TYPE_ORDER_CARD:
                return new OrderCardMessageHolder(itemView);
            case TYPE_RFI_CARD:
                return new GSRFICardMessageHolder(itemView);
            case TYPE_RFQ_CARD:
                return new GSRFQCardMessageHolder(itemView);
            case TYPE_AUDIO_CALL:
                return new AudioSendMessageHolder(itemView);
            case TYPE_VIDEO_CALL:
                return new GSVideoMessageHolder(itemView);
            default:
                return new DefaultMessageHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.setResendListener(resendListener);
        holder.layoutViews(data.get(position), position);
    }
}
