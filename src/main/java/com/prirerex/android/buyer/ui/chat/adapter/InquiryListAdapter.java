/*
 * Renders a list of inquiries in a RecyclerView using two row layouts: a single row that shows the
 * latest message, and a multiple row that can expand into a nested list of supplier threads.
 * getItemViewType picks the layout for each position from currentSelectType and the reply and
 * thread counts, and onBindViewHolder fills rows through setCommonInfo or an inline
 * BaseCommonAdapter. currentSelectType is shared state read while binding rows and while handling
 * inner clicks, and updateSelectType does not refresh rows, so the list must be rebound after
 * calling it. Row taps, long presses and "more" taps go to three optional listeners. Tapping an
 * inner thread changes read flags in the shared list, then opens InquiryDetailActivity.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.ui.chat.activity.InquiryDetailActivity;
import com.prirerex.android.buyer.ui.chat.view.InquerySelectView;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.uilib.view.MyListView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class InquiryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. setInquiryList clears and refills this same object, so the list passed in
     * must be mutable and is shared with the caller. getItemCount dereferences it, so it must not
     * be null.
     */
    private List<RFIListResultEntity.RFIListEntity> mInquiryEntityList;
    /**
     * Arrow icons for the "more" label: down while collapsed, up while expanded.
     */
    Drawable drawableDown;
    Drawable drawableUp;

    public InquiryListAdapter(List<RFIListResultEntity.RFIListEntity> mInquiryEntityList) {
        this.mInquiryEntityList = mInquiryEntityList;
        drawableDown = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_zhankai_rfi);
        drawableUp = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_zhankai_rfi2);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // Both icons get drawableDown's minimum size, so the arrow keeps one size when it is
        // swapped. The bounds are required because setCompoundDrawables draws with the drawable's
        // existing bounds.
        drawableUp.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonViewHolder viewHolder = null;
        View view = null;
        // viewType comes from getItemViewType; any value other than TYPE_SINGLE inflates the
        // multiple layout.
        if (viewType == TYPE_SINGLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquery_single_list, parent, false);
            viewHolder = new SingleViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquery_multiple_list, parent, false);
            viewHolder = new MultipleViewHolder(view);
        }
        return viewHolder;
    }


    /**
     * Current tab, Inbox by default. It is read in getItemViewType, setCommonInfo, the nested
     * convert and the inner item click handler.
     */
    private InquerySelectView.SelectType currentSelectType = InquerySelectView.SelectType.Inbox;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RFIListResultEntity.RFIListEntity entity = mInquiryEntityList.get(position);
        // When set, this replaces the no-op click listener that each holder registers on itemView
        // in its constructor. The listener receives the position and entity as of this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, entity);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.OnItemLongClick(v, position, entity);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
        // Single rows only get the shared fields.
        if (holder instanceof SingleViewHolder) {
            RFIMsgResultEntity rfiMsgResultEntity = entity.getMsgResultEntity();
            setCommonInfo(entity, (SingleViewHolder) holder);


        } else if (holder instanceof MultipleViewHolder) {
            // The nested list is shown only when the entity is flagged as expanded and has at
            // least one supplier thread. If the flag is set but the list is null or empty, the
            // collapsed summary is shown instead.
            if (entity.isShowedMore() && entity.getSupplierRFIThreadList() != null && entity.getSupplierRFIThreadList().size() > 0) {
                ((MultipleViewHolder) holder).inquiryClLastMsg.setVisibility(View.GONE);
                ((MultipleViewHolder) holder).inquiryLv.setVisibility(View.VISIBLE);

                // A new inner adapter is built on every bind. Its convert runs once per thread row
                // and reads the outer entity's title, so every thread row shows the same inquiry
                // title.
                BaseCommonAdapter baseCommonAdapter = new BaseCommonAdapter<RFIThreadListEntity>(holder.itemView.getContext(), entity.getSupplierRFIThreadList(), R.layout.item_inquery_multiple_suppliers) {

                    @Override
                    public void convert(ViewHolder holder, RFIThreadListEntity item, int position) {

                        RFIThreadListEntity.SenderBean senderBean = item.getSender();
                        String name = "";
                        if (senderBean != null) {
                            String fName = senderBean.getFirstName();
                            String lName = senderBean.getLastName();
                            fName = TextUtils.isEmpty(fName) ? "" : fName;
                            lName = TextUtils.isEmpty(lName) ? "" : lName;
                            // First and last names are joined with a space even when one is
                            // missing: first "Ann" with last null gives "Ann ", and both missing
                            // gives " ". CommonUtil.getInitial receives that string.
                            name = fName + " " + lName;
                            holder.setText(R.id.inquiryTvName, name);
                            holder.setText(R.id.inquiryTvHead, CommonUtil.getInitial(name));
                        } else {
                            holder.setText(R.id.inquiryTvName, "");//设置text
                            holder.setText(R.id.inquiryTvHead, "");
                        }

                        // Inbox and Unread share one branch. Sent never shows the reply icon and
                        // always uses the text_menu colour.
                        switch (currentSelectType) {
                            case Inbox:
                            case Unread:
                                if (item.isReplied()) {
                                    holder.getView(R.id.inquiryIvReplay).setVisibility(View.VISIBLE);
                                    // Replied threads prefix the inquiry title, so "Pumps" becomes
                                    // "Re:Pumps". An empty title stays empty and gets no prefix.
                                    holder.setText(R.id.inquiryTvReplay, TextUtils.isEmpty(entity.getTitle()) ? "" : "Re:" + entity.getTitle());
                                } else {
                                    holder.getView(R.id.inquiryIvReplay).setVisibility(View.GONE);
                                    holder.setText(R.id.inquiryTvReplay, TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
                                }
                                // Unread threads show the status dot with text_menu colour; read
                                // threads use text_tips_color.
                                if (!item.isHasRead()) {
                                    holder.getView(R.id.inquiryVStatus).setVisibility(View.VISIBLE);
                                    holder.setTextColor(R.id.inquiryTvReplay, GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                                    holder.setTextColor(R.id.inquiryTvDetail, GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                                } else {
                                    holder.getView(R.id.inquiryVStatus).setVisibility(View.GONE);
                                    holder.setTextColor(R.id.inquiryTvReplay, GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                                    holder.setTextColor(R.id.inquiryTvDetail, GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                                }
                                break;
                            case Sent:
                                holder.getView(R.id.inquiryIvReplay).setVisibility(View.GONE);
                                holder.setText(R.id.inquiryTvReplay, TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
                                holder.setTextColor(R.id.inquiryTvReplay, GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                                holder.setTextColor(R.id.inquiryTvDetail, GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                                break;
                        }

                        // The nested row shows textContent unparsed, while the summary row passes
                        // it through CommonUtil.parseHtmlContent.
                        if (item.getMsgResultEntity() != null && item.getMsgResultEntity().data != null) {
                            holder.setText(R.id.inquiryTvDetail, item.getMsgResultEntity().data.textContent);
                        } else {
                            holder.setText(R.id.inquiryTvDetail, "");
                        }


                        // Runs after the tab switch, so the status dot follows the thread's read
                        // flag in every tab, Sent included.
                        if (item.isHasRead()) {
                            holder.getView(R.id.inquiryVStatus).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.inquiryVStatus).setVisibility(View.VISIBLE);
                        }

                        if (item.isHasAttachments()) {
                            holder.getView(R.id.inquiryIvAttachment).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.inquiryIvAttachment).setVisibility(View.GONE);
                        }


                        // lastUpdateDate is read as epoch milliseconds. An empty value clears the
                        // time; a non-numeric value makes parseLong throw here.
                        if (TextUtils.isEmpty(item.getLastUpdateDate())) {
                            holder.setText(R.id.inquiryTvTime, "");
                        } else {
                            holder.setText(R.id.inquiryTvTime, DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(item.getLastUpdateDate()))));
                        }

                    }
                };
                ((MultipleViewHolder) holder).inquiryLv.setAdapter(baseCommonAdapter);
            } else {
                ((MultipleViewHolder) holder).inquiryClLastMsg.setVisibility(View.VISIBLE);
                ((MultipleViewHolder) holder).inquiryLv.setVisibility(View.GONE);
                setCommonInfo(entity, (MultipleViewHolder) holder);
            }
            // Builds the label suffix: an unread count of 3 gives " (3 unread)", and zero or a
            // negative count gives no suffix.
            int rfiUnread = entity.getUnreadCount();
            String rfiUnreadCount = "";
            if (rfiUnread > 0) {
                rfiUnreadCount = " (" + rfiUnread + " unread)";
            }
            // Label and arrow only reflect isShowedMore. The adapter never flips that flag;
            // OnMoreClickListener gets the entity and position to do so.
            if (entity.isShowedMore()) {
                ((MultipleViewHolder) holder).inquiryTvMore.setText("View Less" + rfiUnreadCount);
                ((MultipleViewHolder) holder).inquiryTvMore.setCompoundDrawables(null, null, drawableUp, null);
            } else {
                ((MultipleViewHolder) holder).inquiryTvMore.setText("View more supplier replies" + rfiUnreadCount);
                ((MultipleViewHolder) holder).inquiryTvMore.setCompoundDrawables(null, null, drawableDown, null);
            }
            ((MultipleViewHolder) holder).inquiryTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so a listener registered after this bind still receives
                    // the tap.
                    if (mOnMoreClickListener != null) {
                        mOnMoreClickListener.onMoreClick(v, position, entity);
                    }
                }
            });

            ((MultipleViewHolder) holder).inquiryLv.setOnItemClickListener((parent, view, threadPosition, id) -> {
                // Any exception thrown in this handler, including from the lookups below, is
                // caught and dropped, so the tap then does nothing.
                try {
                    if (mInquiryEntityList == null || mInquiryEntityList.size() <= 0) {
                        return;
                    }
                    // position is the outer inquiry row; threadPosition is the row inside the inner
                    // list.
                    if (position < 0 || position >= mInquiryEntityList.size()) {
                        return;
                    }
                    // Marks the tapped thread as read in the shared entity, so the inner refresh
                    // below redraws that row without its unread dot.
                    RFIListResultEntity.RFIListEntity item = mInquiryEntityList.get(position);
                    if (item != null) {
                        if (item.getSupplierRFIThreadList() != null && item.getSupplierRFIThreadList().size() > 0) {
                            if (threadPosition >= 0 && threadPosition < item.getSupplierRFIThreadList().size()) {
                                item.getSupplierRFIThreadList().get(threadPosition).setHasRead(true);
                            }
                        }
                    }

                    // Opening the latest thread marks the whole inquiry as read
                    if (mInquiryEntityList.get(position).getLatestThreadId() != null
                            && mInquiryEntityList.get(position).getSupplierRFIThreadList().get(threadPosition).getThreadId() != null
                            && mInquiryEntityList.get(position).getLatestThreadId().equalsIgnoreCase(mInquiryEntityList.get(position).getSupplierRFIThreadList().get(threadPosition).getThreadId().toString())) {
                        mInquiryEntityList.get(position).setReaded(true);
                    }


                    ((BaseCommonAdapter) ((MultipleViewHolder) holder).inquiryLv.getAdapter()).notifyDataSetChanged();
                    // The Sent tab opens the detail screen with true as the last argument, and
                    // every other tab passes false. Both get the whole inquiry plus the tapped
                    // thread index.
                    switch (currentSelectType) {
                        case Sent:
                            InquiryDetailActivity.startForMultiple(view.getContext(), mInquiryEntityList.get(position), threadPosition, true);
                            break;
                        default:
                            InquiryDetailActivity.startForMultiple(view.getContext(), mInquiryEntityList.get(position), threadPosition, false);
                            break;
                    }

                } catch (Exception exception) {

                }

            });
            ((MultipleViewHolder) holder).inquiryLv.setOnItemLongClickListener((parent, view, threadPosition, id) -> {
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    /**
     * Fills the views that both holder types share from the entity's latest message and the
     * current tab. When the message or its data is null, name, initial and detail are cleared, but
     * the title, icons and time are still set below.
     */
    private void setCommonInfo(RFIListResultEntity.RFIListEntity entity, CommonViewHolder holder) {
        String name = "";
        RFIMsgResultEntity rfiMsgResultEntity = entity.getMsgResultEntity();
        if (rfiMsgResultEntity != null && rfiMsgResultEntity.data != null) {
            String fName = rfiMsgResultEntity.data.senderFirstName;
            // Each "&lt;@" in the first name is replaced by a space, so "Ann&lt;@Co" becomes "Ann
            // Co".
            if (fName != null && fName.contains("&lt;@")) {
                fName = fName.replace("&lt;@", " ");
            }
            String lName = rfiMsgResultEntity.data.senderLastName;
            fName = TextUtils.isEmpty(fName) ? "" : fName;
            lName = TextUtils.isEmpty(lName) ? "" : lName;
            name = fName + " " + lName;


            switch (currentSelectType) {
                case Sent:
                    // In the Sent tab, the stored user avatar replaces the initial when one exists
                    // and the layout has an image view. The name gets a "(you)" suffix, so "Ann
                    // Lee" becomes "Ann Lee(you)".
                    if (!TextUtils.isEmpty(UserManage.getUserAvatar()) && holder.inquiryIvHead != null) {
                        holder.inquiryTvHead.setVisibility(View.INVISIBLE);
                        holder.inquiryIvHead.setVisibility(View.VISIBLE);
                        ImageLoader.get().displayAvatar(holder.inquiryIvHead, UserManage.getUserAvatar());

                    } else {
                        holder.inquiryTvHead.setVisibility(View.VISIBLE);
                        holder.inquiryIvHead.setVisibility(View.GONE);
                    }
                    holder.inquiryTvName.setText(name + "(you)");
                    break;
                case Inbox:

                case Unread:
                    // Inbox and Unread always show the initial and hide the avatar image.
                    holder.inquiryTvName.setText(name);
                    holder.inquiryTvHead.setVisibility(View.VISIBLE);
                    if (holder.inquiryIvHead != null) {
                        holder.inquiryIvHead.setVisibility(View.INVISIBLE);
                    }
                    break;
            }


            // The initial is set in every tab. When the avatar is shown, the text view is only
            // INVISIBLE, so it still keeps its space.
            holder.inquiryTvHead.setText(CommonUtil.getInitial(name));
            if (!TextUtils.isEmpty(rfiMsgResultEntity.data.textContent)) {
                holder.inquiryTvDetail.setText(CommonUtil.parseHtmlContent(rfiMsgResultEntity.data.textContent, false));
            } else {
                holder.inquiryTvDetail.setText("");
            }
        } else {
            holder.inquiryTvName.setText("");
            holder.inquiryTvHead.setText("");
            holder.inquiryTvDetail.setText("");
        }

        // The row's read state comes from entity.isReaded. The inner thread click sets that flag
        // when the tapped thread is the inquiry's latest one.
        switch (currentSelectType) {
            case Inbox:

            case Unread:
                if (entity.isReplied()) {
                    holder.inquiryIvReplay.setVisibility(View.VISIBLE);
                    holder.inquiryTvReplay.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : "Re:" + entity.getTitle());
                } else {
                    holder.inquiryIvReplay.setVisibility(View.GONE);
                    holder.inquiryTvReplay.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
                }
                if (!entity.isReaded()) {
                    holder.inquiryVStatus.setVisibility(View.VISIBLE);
                    holder.inquiryTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                    holder.inquiryTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                } else {
                    holder.inquiryVStatus.setVisibility(View.GONE);
                    holder.inquiryTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                    holder.inquiryTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                }
                if (entity.isHasAttachments()) {
                    holder.inquiryIvAttachment.setVisibility(View.VISIBLE);
                } else {
                    holder.inquiryIvAttachment.setVisibility(View.GONE);
                }
                break;
            case Sent:
                // Sent rows hide the status, reply and attachment icons whatever the entity's
                // flags are.
                holder.inquiryVStatus.setVisibility(View.GONE);
                holder.inquiryIvReplay.setVisibility(View.GONE);
                holder.inquiryIvAttachment.setVisibility(View.GONE);
                holder.inquiryTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                holder.inquiryTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                holder.inquiryTvReplay.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
                break;
        }


        // lastUpdateTime is read as epoch milliseconds. An empty value hides the time view, and a
        // non-numeric value makes parseLong throw during the bind.
        if (!TextUtils.isEmpty(entity.getLastUpdateTime())) {


            holder.inquiryTvTime.setVisibility(View.VISIBLE);
            holder.inquiryTvTime.setText(DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(entity.getLastUpdateTime()))));
        } else {
            holder.inquiryTvTime.setVisibility(View.GONE);
        }


    }

    /**
     * Registers its own no-op click listener on itemView. onBindViewHolder replaces it when an
     * item click listener is set.
     */
    class SingleViewHolder extends CommonViewHolder implements View.OnClickListener {

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Only rows bound after this call pick up the new tab. It doesn't notify the adapter, so the
     * list needs rebinding, for example through setInquiryList.
     */
    public void updateSelectType(InquerySelectView.SelectType currentSelectType) {
        this.currentSelectType = currentSelectType;
    }

    class MultipleViewHolder extends CommonViewHolder implements View.OnClickListener {

        /**
         * inquiryLv holds the nested thread list and inquiryClLastMsg the collapsed summary; each
         * bind shows exactly one of them.
         */
        private MyListView inquiryLv;
        private TextView inquiryTvMore;
        private ConstraintLayout inquiryClLastMsg;


        public MultipleViewHolder(@NonNull View itemView) {
            super(itemView);
            inquiryLv = itemView.findViewById(R.id.inquiryLv);
            inquiryTvMore = itemView.findViewById(R.id.inquiryTvMore);
            inquiryClLastMsg = itemView.findViewById(R.id.inquiryClLastMsg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * Looks up the views both layouts share. findViewById returns null for an id that is missing
     * from the inflated layout, which is why inquiryIvHead is null-checked in some places.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {

        private TextView inquiryTvHead;
        private ImageView inquiryIvHead;
        private View inquiryVStatus;
        private TextView inquiryTvName;
        private TextView inquiryTvTime;
        private TextView inquiryTvReplay;
        private TextView inquiryTvDetail;
        private ImageView inquiryIvReplay;
        private ImageView inquiryIvAttachment;


        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            inquiryTvHead = itemView.findViewById(R.id.inquiryTvHead);
            inquiryIvHead = itemView.findViewById(R.id.inquiryIvHead);
            inquiryVStatus = itemView.findViewById(R.id.inquiryVStatus);
            inquiryTvName = itemView.findViewById(R.id.inquiryTvName);
            inquiryTvTime = itemView.findViewById(R.id.inquiryTvTime);
            inquiryTvReplay = itemView.findViewById(R.id.inquiryTvReplay);
            inquiryTvDetail = itemView.findViewById(R.id.inquiryTvDetail);
            inquiryIvReplay = itemView.findViewById(R.id.inquiryIvReplay);
            inquiryIvAttachment = itemView.findViewById(R.id.inquiryIvAttachment);
        }
    }

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTIPLE = 1;


    // Sent items are always single; others are multiple when several suppliers replied in several threads
    @Override
    public int getItemViewType(int position) {
        switch (currentSelectType) {
            default:
                if (mInquiryEntityList != null && mInquiryEntityList.size() > 0) {
                    // A position outside the list falls back to the single layout instead of
                    // throwing.
                    if (position < 0 || position >= mInquiryEntityList.size()) {
                        return TYPE_SINGLE;
                    }
                    RFIListResultEntity.RFIListEntity item = mInquiryEntityList.get(position);
                    // Both counts must be above one: 3 replies in 1 thread, or 1 reply across 2
                    // threads, stays single.
                    if (item.getNumberOfSupplierReplies() > 1 && item.getNumberOfThreads() > 1) {
                        return TYPE_MULTIPLE;
                    } else {
                        return TYPE_SINGLE;
                    }
                } else {
                    return TYPE_SINGLE;
                }

            case Sent:
                return TYPE_SINGLE;
        }
    }


    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mInquiryEntityList.size();
    }


    /**
     * Copies into the held list instead of replacing the reference. Passing null empties it.
     * Passing the very list the adapter holds also empties it, because clear() runs before addAll.
     */
    public void setInquiryList(List<RFIListResultEntity.RFIListEntity> list) {
        mInquiryEntityList.clear();
        if (list != null) {
            mInquiryEntityList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Optional. While it is null, row taps reach only the holder's no-op listener.
     */
    private InquiryListAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(InquiryListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Receives taps on the "more" label of multiple rows.
     */
    private OnMoreClickListener mOnMoreClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener mOnMoreClickListener) {
        this.mOnMoreClickListener = mOnMoreClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position, RFIListResultEntity.RFIListEntity entity);
    }

    /**
     * Called on a row long press. The press is reported as consumed.
     */
    public interface OnItemLongClickListener {

        void OnItemLongClick(View v, int position, RFIListResultEntity.RFIListEntity entity);

    }

    public interface OnMoreClickListener {

        void onMoreClick(View v, int position, RFIListResultEntity.RFIListEntity entity);

    }


}
