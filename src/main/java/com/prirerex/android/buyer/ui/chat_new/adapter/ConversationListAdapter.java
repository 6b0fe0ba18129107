/*
 * Shows a list of conversations in a RecyclerView, reading each row from a list of
 * ConversationInfo that a provider hands over through onDataSourceChanged. The provider reports
 * later changes through the onItem callbacks, which become RecyclerView notify calls. Each item's
 * type picks its holder: type 2 uses the custom layout and gets no click handling, and every other
 * type uses the common conversation layout. Holders get a reference to the adapter, which exposes
 * text sizes, avatar radius and the unread-dot flag through the interface getters.
 */
package com.prirerex.android.buyer.ui.chat_new.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.chat_new.provider.ConversationProvider;
import com.prirerex.android.buyer.ui.chat_new.viewholder.ConversationGSCommonHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationProvider;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationBaseHolder;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCustomHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationListAdapter extends RecyclerView.Adapter
        implements IConversationListAdapter {

    /**
     * Starts true; disableItemUnreadDot(true) turns it off, and hasItemUnreadDot returns it.
     */
    public boolean mIsShowUnreadDot = true;
    public boolean mIsShowItemRoundIcon = false;

    /**
     * These three sizes stay 0 until their setters are called, and the getters return them
     * unchanged.
     */
    public int mTopTextSize;
    public int mBottomTextSize;
    public int mDateTextSize;

    /**
     * The starting list is replaced by the provider's own list in onDataSourceChanged, so addItem
     * and removeItem then change that shared list.
     */
    private List<ConversationInfo> mDataSource = new CopyOnWriteArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnNewConversationNoticeListener mOnNewConversationNoticeListener;
    /**
     * 5 dp converted to pixels once, when the adapter is created, using the screen density at that
     * time.
     */
    private int mItemAvatarRadius = ScreenUtil.getPxByDp(5);

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        // Only the reference is stored. RecyclerView does not redraw until a notify call follows,
        // as setDataProvider does.
        this.mDataSource = dataSource;
    }

    @Override
    public void onItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onItemChanged(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * The loading state has no effect on the list.
     */
    @Override
    public void onLoadingStateChanged(boolean isLoading) {

    }

    @Override
    public void onViewNeedRefresh() {

    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setDataProvider(IConversationProvider provider) {
        // Only a ConversationProvider is attached. Any other provider is ignored, and the current
        // list stays, though the full refresh below still runs.
        if (provider instanceof ConversationProvider) {
            provider.attachAdapter(this);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so changes made through it show up in the adapter.
     */
    public List<ConversationInfo> getDataProvider() {
        return mDataSource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ConversationBaseHolder holder;
        // Custom type
        if (viewType == 2) {
            holder = new ConversationCustomHolder(inflater.inflate(R.layout.conversation_custom_adapter, parent, false));
        } else {
            View v;
            v = inflater.inflate(R.layout.item_message_conversation, parent, false);
            holder = new ConversationGSCommonHolder(v);
        }
        // Set before binding, so layoutViews can reach the adapter's display settings.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ConversationInfo conversationInfo = getItem(position);
        final ConversationBaseHolder conversationBaseHolder = (ConversationBaseHolder) holder;
        final int type = getItemViewType(position);
        // Custom items of type 2 get no click or long-click listeners here.
        if (type != 2) {
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position passed is the one captured at bind time.
                        mOnItemClickListener.onItemClick(view, position, conversationInfo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            if (mOnItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mOnItemLongClickListener.OnItemLongClick(view, conversationInfo);
                        // Returning true consumes the long press, so the normal click does not
                        // also fire.
                        return true;
                    }
                });
            }
        }
        conversationBaseHolder.layoutViews(conversationInfo, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public ConversationInfo getItem(int position) {
        // An empty list gives null instead of throwing. An index out of range on a non-empty list
        // still throws.
        if (mDataSource.size() == 0) {
            return null;
        }
        return mDataSource.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes when items above it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // If the list is null, this falls back to type 1, which uses the common holder.
        if (mDataSource != null) {
            return mDataSource.get(position).getType();
        }
        return 1;
    }

    public void addItem(int index, ConversationInfo conversationInfo) {
        // Inserting at index 0 moves every existing item down by one. The insert notice is
        // followed by a full refresh, which rebinds every row.
        mDataSource.add(index, conversationInfo);
        notifyItemInserted(index);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        // Removing shifts every later item up one place, and the full refresh rebinds the new
        // positions.
        mDataSource.remove(index);
        notifyItemRemoved(index);
        notifyDataSetChanged();
    }

    public void newMessageNotice() {
        if (mOnNewConversationNoticeListener != null) {
            // Reports the current list size: with 12 conversations, onNotice(12) is called.
            // Nothing happens if no listener is set.
            mOnNewConversationNoticeListener.onNotice(mDataSource.size());
        }
    }

    public void setItemTopTextSize(int size) {
        this.mTopTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        this.mBottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        this.mDateTextSize = size;
    }

    public void enableItemRoundIcon(boolean enable) {
        this.mIsShowItemRoundIcon = enable;
    }

    public void disableItemUnreadDot(boolean disable) {
        // The argument is inverted: disable true stores false.
        this.mIsShowUnreadDot = !disable;
    }

    @Override
    public int getItemDateTextSize() {
        return mDateTextSize;
    }

    @Override
    public int getItemTopTextSize() {
        return mTopTextSize;
    }

    @Override
    public int getItemBottomTextSize() {
        return mBottomTextSize;
    }

    @Override
    public int getItemAvatarRadius() {
        return mItemAvatarRadius;
    }

    @Override
    public boolean hasItemUnreadDot() {
        return mIsShowUnreadDot;
    }

    public void setOnNewConversationNoticeListener(OnNewConversationNoticeListener onNewConversationListener) {
        this.mOnNewConversationNoticeListener = onNewConversationListener;
    }

    /**
     * Called by newMessageNotice with the number of conversations in the list.
     */
    public interface OnNewConversationNoticeListener {
        void onNotice(int conversationCount);
    }

}
