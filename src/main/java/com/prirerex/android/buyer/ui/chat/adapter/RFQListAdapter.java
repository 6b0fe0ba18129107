package com.prirerex.android.buyer.ui.chat.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.RFQEntity;
import com.prirerex.android.buyer.tcagent.event.RFQListEvent;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity;
import com.prirerex.android.buyer.ui.chat.activity.RFQSelectActivity;
import com.prirerex.android.buyer.ui.chat.view.RfqSelectView;
import com.prirerex.android.buyer.ui.common.RfqSaveIds;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.uilib.view.MyListView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the RFQ list. Sent rows always use the single layout; in other modes each RFQ picks a
 * single or multiple layout from its type, and multiple rows can expand to list every quotation.
 */
public class RFQListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RFQEntity> mRfqEntityList;
    private Map<Integer, Integer> mItemCountMap = new HashMap<Integer, Integer>();
    private static final int TYPE_SINGLE = 0x00;
    private static final int TYPE_MULTIPLE = 0x01;
    private RfqSelectView.SelectType selectType = RfqSelectView.SelectType.Inbox;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnMoreClickListener mOnMoreClickListener;
    private OnCompareClickListener mOnCompareClickListener;
    Drawable drawableDown ;
    Drawable drawableUp;
    private OnFoldListener mOnFoldListener;


    private List<RFQEntity.QuotationEntity> mQuotations = new ArrayList<>();

    public RFQListAdapter(List<RFQEntity> rfqEntityList) {
        this.mRfqEntityList = rfqEntityList;
        this.selectType = selectType;
        drawableDown = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_zhankai_rfi);
        drawableUp = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_zhankai_rfi2);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // Both arrows get the bounds measured from drawableDown, so swapping them on rfqTvMore
        // keeps the same box and the label does not shift.
        drawableUp.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    public void setSelectType(RfqSelectView.SelectType selectType) {
        this.selectType = selectType;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_SINGLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rfq_single_list, parent, false);
            viewHolder = new SingleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rfq_multiple_list, parent, false);
            viewHolder = new MultipleViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Every listener below captures the bind-time position and entity, so a click reports the
     * index the row had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RFQEntity entity = mRfqEntityList.get(position);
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
                    return true;
                }
            });
        }
        // Both SingleViewHolder and MultipleViewHolder extend CommonViewHolder, so this cast holds
        // for every holder onCreateViewHolder returns.
        CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
        commonViewHolder.messageClContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectType == RfqSelectView.SelectType.Sent) {
                    RFQDetailActivity.start(v.getContext(), entity.getRequestId(), "", false);
                }else {
                    RFQEntity.QuotationEntity quotation = null;
                    if (!CollectionUtils.isEmpty(entity.getQuotations())) {
                        // Sorts the entity's own list in place with the same ordering
                        // setCommonInfo uses, so index 0 here is the quotation the collapsed row
                        // displays.
                        Collections.sort(entity.getQuotations());
                        quotation = entity.getQuotations().get(0);
                        if (!quotation.isHasRead()) {
                            quotation.setHasRead(true);
                            int num = entity.getUnreadCount()-1;
                            entity.setUnreadCount(num<=0?0:num);
                        }
                    }

                    if (quotation != null) {
                        RFQDetailActivity.start(v.getContext(), entity.getRequestId(), quotation.getQuotationId(), false);
                    } else {
                        RFQDetailActivity.start(v.getContext(), entity.getRequestId(), "", false);
                    }

                    ((CommonViewHolder) holder).rfqVStatus.setVisibility(View.GONE);
                    ((CommonViewHolder) holder).rfqTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                    ((CommonViewHolder) holder).rfqTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                }

            }
        });
        // Single rows are fully bound by setCommonInfo; multiple rows add the quote count, the
        // expand toggle and the quotation list.
        if (holder instanceof SingleViewHolder) {
            setCommonInfo(entity, (SingleViewHolder) holder);
        } else if (holder instanceof MultipleViewHolder) {
            MultipleViewHolder mHolder = (MultipleViewHolder) holder;
            mHolder.rfqTvQuoteSelect.setVisibility(View.VISIBLE);
            String str = GSApplication.getInstance().getString(R.string.rfqlist_quotes_received);
            mHolder.rfqTvQuoteReceived.setText(String.format(str, String.valueOf(entity.quotations.size())));
            String unReadStr = "";
            int unReadCount = entity.getUnreadCount();
            // Only a positive count adds a suffix, so 3 gives " (3 unread)" and 0 gives nothing.
            if(unReadCount>0){
                unReadStr=" ("+unReadCount+" unread)";
            }
            if(entity.isShowedMore()){
                mHolder.rfqTvMore.setText("View Less"+unReadStr);
                mHolder.rfqTvMore.setCompoundDrawables(null, null, drawableUp, null);
            }else{
                mHolder.rfqTvMore.setText("View more supplier replies"+unReadStr);
                mHolder.rfqTvMore.setCompoundDrawables(null, null, drawableDown, null);
            }

            // Expansion also needs at least one quotation. With an empty list the row shows the
            // collapsed summary even when the label reads "View Less".
            if (entity.isShowedMore() && entity.getQuotations() != null && entity.getQuotations().size() > 0) {
                //展开状态
                commonViewHolder.messageClContent.setVisibility(View.GONE);
                mHolder.rfqLv.setVisibility(View.VISIBLE);
                Collections.sort(entity.getQuotations());
                // A new inner adapter is built on every bind, over the quotation list that was
                // just sorted, so list order matches the detail screen's index 0.
                final BaseCommonAdapter<RFQEntity.QuotationEntity> adapter = new BaseCommonAdapter<RFQEntity.QuotationEntity>(holder.itemView.getContext(), entity.getQuotations(), R.layout.item_rfq_multiple_replay) {
                    @Override
                    public void convert(ViewHolder holder, RFQEntity.QuotationEntity quotation, int position) {
                        // A failure while binding one quotation is printed and leaves that row
                        // partly filled instead of ending the whole bind. An example is
                        // Long.parseLong on a non-numeric date.
                        try {
                            if(quotation.getReplied()){
                                holder.setText(R.id.rfqTvReplay, "Re:"+getTitle());
                                holder.setVisible(R.id.rfqIvReplay, View.VISIBLE);
                            }else{
                                holder.setText(R.id.rfqTvReplay, getTitle());
                                holder.setVisible(R.id.rfqIvReplay, View.GONE);
                            }
                            // INVISIBLE rather than GONE keeps the attachment icon's space, so
                            // rows line up whether or not they have attachments.
                            holder.setVisible(R.id.rfqIvAttachment,quotation.isHasAttachments()?View.VISIBLE:View.INVISIBLE);
                            TextView detailTextView = (TextView) holder.getView(R.id.rfqTvDetail);
                            detailTextView.setText(CommonUtil.parseHtmlContent(quotation.getDescription(), true));
                            // The date is parsed as epoch milliseconds. An empty value leaves
                            // whatever rfqTvTime already shows in the recycled row.
                            if (!StringUtils.isEmpty(quotation.getLastUpdateDate())) {
                                holder.setText(R.id.rfqTvTime, DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(quotation.getLastUpdateDate()))));
                            }
                            // The unread dot is never shown in Sent mode, whatever the read flag
                            // says.
                            holder.setVisible(R.id.rfqVStatus,quotation.isHasRead() || selectType == RfqSelectView.SelectType.Sent?View.GONE:View.VISIBLE);
                            setUserSelfHeadAndName((TextView) holder.getView(R.id.rfqTvHeads), (ImageView) holder.getView(R.id.rfqIvHeads), (TextView) holder.getView(R.id.rfqTvName), entity, quotation);
                            if(quotation.isHasRead()){
                                holder.setTextColor(R.id.rfqTvReplay,GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                                holder.setTextColor(R.id.rfqTvDetail,GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                            }else{
                                holder.setTextColor(R.id.rfqTvReplay,GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                                holder.setTextColor(R.id.rfqTvDetail,GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                };
                // The title must be set before setAdapter, because convert reads it through
                // getTitle() for every row.
                adapter.setTitle(entity.getTitle());
                mHolder.rfqLv.setAdapter(adapter);
            } else {
                commonViewHolder.messageClContent.setVisibility(View.VISIBLE);
                mHolder.rfqLv.setVisibility(View.GONE);
                setCommonInfo(entity, (MultipleViewHolder) holder);

            }
            mHolder.rfqLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int po, long id) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            mHolder.rfqTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnMoreClickListener != null) {
                        mOnMoreClickListener.onMoreClick(view, position, entity);
                    }
                }
            });

            mHolder.rfqTvQuoteCompare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnCompareClickListener != null) {
                        mOnCompareClickListener.onCompareClick(view, position, entity);
                    }
                }
            });
            mHolder.rfqTvQuoteSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RfqSaveIds.setCompare(false);
                    RFQListEvent.onRfqSelectBtn();

                    RFQSelectActivity.start(view.getContext(), entity.getQuotations(), entity.getRequestId(), null);
                }
            });

            mHolder.rfqLv.setOnItemClickListener((parent, view, pos, id) -> {

                // Ignores taps that do not map onto a current quotation, such as a negative index,
                // an empty list or a row that has since shrunk.
                if (pos < 0 || mRfqEntityList == null || !(mRfqEntityList.size() > 0) || position >= mRfqEntityList.size() || pos >= mRfqEntityList.get(position).getQuotations().size()) {
                    return;
                }
                RFQEntity.QuotationEntity quotation = mRfqEntityList.get(position).getQuotations().get(pos);
                if (selectType == RfqSelectView.SelectType.Sent) {
                   RFQDetailActivity.start(view.getContext(), entity.getRequestId(), "", false);
                }else {
                    if (!quotation.isHasRead()) {
                        quotation.setHasRead(true);
                        // Clamped at zero, so an unread count already at 0 stays 0 rather than
                        // going negative.
                        int num = entity.getUnreadCount()-1;
                        entity.setUnreadCount(num<=0?0:num);
                        // Only the tapped child's views are greyed here. The "(n unread)" text on
                        // rfqTvMore updates only when this row is bound again.
                        view.findViewById(R.id.rfqVStatus).setVisibility(View.GONE);
                        ((TextView)view.findViewById(R.id.rfqTvReplay)).setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                        ((TextView)view.findViewById(R.id.rfqTvDetail)).setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                    }
                    RFQDetailActivity.start(view.getContext(), entity.getRequestId(), quotation.getQuotationId(), false);

                }



            });
        }
    }

    @Override
    public int getItemCount() {
        return mRfqEntityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (selectType == RfqSelectView.SelectType.Sent) {
            return TYPE_SINGLE;
        }
        // An out-of-range position or empty list falls through to TYPE_SINGLE.
        if (mRfqEntityList != null && mRfqEntityList.size() > 0 && position >= 0 && position < mRfqEntityList.size()) {
            RFQEntity entity = mRfqEntityList.get(position);
            switch (entity.getType()) {
                case Multiple:
                    return TYPE_MULTIPLE;
                default:
                    return TYPE_SINGLE;
            }
        }
        return TYPE_SINGLE;
    }

    /**
     * Refills the list passed to the constructor in place rather than replacing it. A null
     * argument leaves it empty. Passing that same backing list empties it, because clear runs
     * before addAll.
     */
    public void setRFQList(List<RFQEntity> list) {
        this.mRfqEntityList.clear();
        if (list != null) {
            this.mRfqEntityList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener l) {
        mOnItemLongClickListener = l;
    }

    public void setOnMoreClickListener(OnMoreClickListener l) {
        mOnMoreClickListener = l;
    }

    public void setOnCompareClickListener(OnCompareClickListener l) {
        mOnCompareClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, RFQEntity entity);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View v, int position, RFQEntity entity);
    }

    /**
     * Holds the views shared by both row layouts. findViewById gives null for an id a layout
     * lacks, which is why rfqIvHeads is null-checked wherever it is used.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {
        private TextView rfqTvHeads;
        private ImageView rfqIvHeads;
        private View rfqVStatus;
        private TextView rfqTvName;
        private TextView rfqTvTime;
        private TextView rfqTvReplay;
        private TextView rfqTvDetail;
        private ImageView rfqIvReplay;
        private ImageView rfqIvAttachment;
        private TextView rfqTvQuoteReceived;
        private TextView rfqTvQuoteSelect;
        private ConstraintLayout messageClContent;

        public CommonViewHolder(View itemView) {
            super(itemView);
            rfqTvHeads = itemView.findViewById(R.id.rfqTvHeads);
            rfqIvHeads = itemView.findViewById(R.id.rfqIvHeads);
            rfqVStatus = itemView.findViewById(R.id.rfqVStatus);
            rfqTvName = itemView.findViewById(R.id.rfqTvName);
            rfqTvTime = itemView.findViewById(R.id.rfqTvTime);
            rfqTvReplay = itemView.findViewById(R.id.rfqTvReplay);
            rfqTvDetail = itemView.findViewById(R.id.rfqTvDetail);
            rfqIvReplay = itemView.findViewById(R.id.rfqIvReplay);
            rfqIvAttachment = itemView.findViewById(R.id.rfqIvAttachment);
            rfqTvQuoteReceived = itemView.findViewById(R.id.rfqTvQuoteReceived);
            rfqTvQuoteSelect = itemView.findViewById(R.id.rfqTvQuoteSelect);
            messageClContent = itemView.findViewById(R.id.messageClContent);
        }
    }

    /**
     * The itemView listener set here is replaced in onBindViewHolder whenever an item click
     * listener is registered.
     */
    class SingleViewHolder extends CommonViewHolder implements View.OnClickListener {
        /**
         * This field hides the CommonViewHolder field of the same name. setCommonInfo reads the
         * parent's copy, which is looked up from the same id.
         */
        private TextView rfqTvQuoteReceived;

        public SingleViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            rfqTvQuoteReceived = itemView.findViewById(R.id.rfqTvQuoteReceived);
        }

        @Override
        public void onClick(View v) {

        }

    }

    class MultipleViewHolder extends CommonViewHolder implements View.OnClickListener {
        private MyListView rfqLv;
        private TextView rfqTvMore;
        private TextView rfqTvQuoteReceived;
        private TextView rfqTvQuoteCompare;
        private TextView rfqTvQuoteSelect;

        public MultipleViewHolder(View itemView) {
            super(itemView);
            rfqLv = itemView.findViewById(R.id.rfqLv);
            rfqTvMore = itemView.findViewById(R.id.rfqTvMore);
            rfqTvQuoteReceived = itemView.findViewById(R.id.rfqTvQuoteReceived);
            rfqTvQuoteCompare = itemView.findViewById(R.id.rfqTvQuoteCompare);
            rfqTvQuoteSelect = itemView.findViewById(R.id.rfqTvQuoteSelect);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    public interface OnMoreClickListener {
        void onMoreClick(View v, int position, RFQEntity rfqEntity);
    }

    public interface OnFoldListener {
        void onFold(int pos);
    }

    public interface OnCompareClickListener {
        void onCompareClick(View v, int position, RFQEntity rfqEntity);

    }


    private static void setViewText(final TextView view, String text) {
        if (!StringUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    private static void setViewText(final TextView view, Spanned text) {
        if (!StringUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * With a quotation, the row shows the supplier's initials and name and hides the avatar.
     * Without one, it shows the current user, with the avatar if one is stored and initials
     * otherwise.
     */
    private void setUserSelfHeadAndName(TextView textView, ImageView headIv, TextView nameTv, RFQEntity entity, RFQEntity.QuotationEntity quotation) {
        if (entity != null && quotation != null) {
            // Initials come from "first last", so a missing name part still yields initials from
            // the other.
            String initial = CommonUtil.getInitial(quotation.getFirstName() + " " + quotation.getLastName());
            textView.setText(initial);
            nameTv.setText(quotation.getFirstName() + " " + quotation.getLastName());
            if (headIv != null)
                headIv.setVisibility(View.GONE);
        } else {
            UserEntity user = UserManage.getUserEntity();
            //head text
            StringBuffer userName = new StringBuffer();
            userName.append(user.getUserFirstName());
            userName.append(" ");
            userName.append(user.getUserLastName());
            if (headIv != null && !TextUtils.isEmpty(UserManage.getUserAvatar())) {
                textView.setVisibility(View.INVISIBLE);
                headIv.setVisibility(View.VISIBLE);
                if (headIv != null) {
                    ImageLoader.get().display(headIv, UserManage.getUserAvatar());
                }
            } else {
                if (headIv != null) {
                    headIv.setVisibility(View.GONE);
                }
                textView.setVisibility(View.VISIBLE);
                textView.setText(CommonUtil.getInitial(userName.toString()));
            }
            //user name
            if (selectType == RfqSelectView.SelectType.Sent) {
                // Appended after the initials were computed, so "(you)" never affects them. For
                // example, "Ann Lee" keeps its initials and is shown as "Ann Lee (you)".
                userName.append(" (you)");
            }
            nameTv.setText(userName.toString());

        }

    }


    /**
     * Fills the collapsed summary. Sent rows show the RFQ itself; other rows show the first
     * quotation after sorting, or the RFQ when there is none.
     */
    private void setCommonInfo(RFQEntity entity, CommonViewHolder holder) {
        if (selectType == RfqSelectView.SelectType.Sent) {
            holder.rfqTvDetail.setText(CommonUtil.parseHtmlContent(entity.getDescription(), true));
            // Long.parseLong here is outside any try, so a null, empty or non-numeric publish time
            // throws during bind.
            holder.rfqTvTime.setText(DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(entity.getPublishTime()))));
            holder.rfqIvAttachment.setVisibility(entity.isHasAttachments()?View.VISIBLE : View.INVISIBLE);
            holder.rfqIvReplay.setVisibility(View.GONE);
            holder.rfqTvReplay.setText(entity.getTitle());
            holder.rfqVStatus.setVisibility(View.GONE);
            holder.rfqTvQuoteReceived.setVisibility(View.GONE);
            holder.rfqTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
            holder.rfqTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
            //mine
            setUserSelfHeadAndName(holder.rfqTvHeads, holder.rfqIvHeads, holder.rfqTvName, entity, null);
        } else {
            List<RFQEntity.QuotationEntity> quotationEntityList = entity.getQuotations();
            RFQEntity.QuotationEntity quotationEntity = null;
            if (!CollectionUtils.isEmpty(quotationEntityList)) {
                // The same in-place sort as the click handler, keeping the displayed quotation and
                // the one opened on click identical.
                Collections.sort(entity.getQuotations());
                quotationEntity = quotationEntityList.get(0);// 取第一个
            }
            setUserSelfHeadAndName(holder.rfqTvHeads, holder.rfqIvHeads, holder.rfqTvName, entity, quotationEntity);
            holder.rfqTvDetail.setText(CommonUtil.parseHtmlContent(quotationEntity!=null?quotationEntity.getDescription():entity.getDescription(), true));
            // The RFQ's update time is the default. It is overwritten below by the quotation's own
            // date when that date is non-empty.
            holder.rfqTvTime.setText(DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(entity.getLastUpdateTime()))));
            // Runs after setUserSelfHeadAndName and overrides its avatar choice, so these rows
            // always show initials rather than an image.
            if (holder.rfqIvHeads != null) {
                holder.rfqIvHeads.setVisibility(View.INVISIBLE);
            }
            holder.rfqTvHeads.setVisibility(View.VISIBLE);
            if(quotationEntity != null){

                holder.rfqIvAttachment.setVisibility(quotationEntity.isHasAttachments()?View.VISIBLE : View.INVISIBLE);
                holder.rfqIvReplay.setVisibility(quotationEntity.getReplied() ? View.VISIBLE : View.GONE);
                holder.rfqTvReplay.setText(quotationEntity.getReplied() ? "Re:" + entity.getTitle() : entity.getTitle());
                holder.rfqVStatus.setVisibility(quotationEntity.isHasRead() ? View.GONE : View.VISIBLE);
                holder.rfqTvQuoteReceived.setVisibility(View.VISIBLE);
                String str = GSApplication.getInstance().getString(R.string.rfqlist_quotes_received);
                // The count covers every quotation on the RFQ, not just unread ones.
                holder.rfqTvQuoteReceived.setText(String.format(str, String.valueOf(quotationEntityList.size())));
                if (!StringUtils.isEmpty(quotationEntity.getLastUpdateDate())) {
                    holder.rfqTvTime.setText(DateTimeUtil.getTimeFormatTextNew(new Date(Long.parseLong(quotationEntity.getLastUpdateDate()))));
                }
                if (quotationEntity.isHasRead()) {
                    holder.rfqTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                    holder.rfqTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_tips_color));
                } else {
                    holder.rfqTvReplay.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                    holder.rfqTvDetail.setTextColor(GSApplication.getInstance().getResources().getColor(R.color.text_menu));
                }

            }else{
                holder.rfqIvAttachment.setVisibility(entity.isHasAttachments()?View.VISIBLE : View.INVISIBLE);
                holder.rfqIvReplay.setVisibility(View.GONE);
                holder.rfqTvReplay.setText(entity.getTitle());
                holder.rfqVStatus.setVisibility(View.GONE);
                holder.rfqTvQuoteReceived.setVisibility(View.GONE);
            }


        }


    }


}
