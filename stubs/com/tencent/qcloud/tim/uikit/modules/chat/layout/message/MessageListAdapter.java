// Stand-in for Tencent TUIKit (tim.uikit generation): MessageListAdapter. Product and order cards use
// the app's card holders; other messages use MessageDefaultHolder.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageDefaultHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageOrderCardSendHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessagePPCardSendHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_PP_CARD = 1;
    private static final int TYPE_ORDER_CARD = 2;

    private List<MessageInfo> dataSource = new ArrayList<>();
    private MessageLayout.OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener customMessageDrawListener;

    public void setDataSource(IChatProvider provider) {
        if (provider == null) {
            dataSource = new ArrayList<>();
        } else {
            dataSource = provider.getDataSource();
            if (provider instanceof ChatProvider) {
                ((ChatProvider) provider).setAdapter(this);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.customMessageDrawListener = listener;
        notifyDataSetChanged();
    }

    public MessageInfo getItem(int position) {
        return position >= 0 && position < dataSource.size() ? dataSource.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = dataSource.get(position);
        if (info.getElement() instanceof TIMCustomElem) {
            String customType = "";
            try {
                byte[] data = ((TIMCustomElem) info.getElement()).getData();
                customType = new JSONObject(new String(data)).optString("customType");
            } catch (Exception ignored) {
            }
            if ("PPCard".equals(customType)) {
                return TYPE_PP_CARD;
            }
            if ("OrderCard".equals(customType)) {
                return TYPE_ORDER_CARD;
            }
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
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        switch (viewType) {
            case TYPE_PP_CARD:
                return new MessagePPCardSendHolder(row);
            case TYPE_ORDER_CARD:
                return new MessageOrderCardSendHolder(row);
            default:
                return new MessageDefaultHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        if (holder instanceof MessageDefaultHolder) {
            ((MessageDefaultHolder) holder).setCustomMessageDrawListener(customMessageDrawListener);
        }
        holder.layoutViews(dataSource.get(position), position);
    }
}
