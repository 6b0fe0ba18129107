/*
 * Three-option filter panel built from the same layout as InquerySelectView. A tap hides the panel
 * and notifies the OnTypeSelectListener with the chosen type. Only then does resetPopTvIcon,
 * through setSelectedView, mark that option red with a check icon. Touching the popFlSelect area
 * hides the panel without a choice. Labels can be set with setSelectNum, which always shows
 * counts, or with updateCount, which hides zero counts.
 */
package com.prirerex.android.buyer.ui.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RfqSelectView extends LinearLayout implements View.OnClickListener {

    TextView popTvInbox;
    TextView popTvInUnread;
    TextView popTvSent;
    private OnTypeSelectListener mOnTypeSelectListener;

    /**
     * Always appends the count, zero included: setSelectNum(3, 0, 1) gives Inbox (3), Unread (0)
     * and Sent (1).
     */
    public void setSelectNum(int total, int unread, int send){
        popTvInbox.setText("Inbox ("+total+")");
        popTvInUnread.setText("Unread ("+unread+")");
        popTvSent.setText("Sent ("+send+")");
    }

    public void setOnTypeSelectListener(OnTypeSelectListener onTypeSelectListener) {
        mOnTypeSelectListener = onTypeSelectListener;
    }

    public RfqSelectView(Context context) {
        super(context);
        init();
    }

    public RfqSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RfqSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views are added to this panel and inflate returns
        // the panel itself, so the lookups below find them.
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.view_inquiry_select, this, true);
        View flSelect = itemView.findViewById(R.id.popFlSelect);
        // Consumes every touch on that area and hides the panel on the first event.
        flSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RfqSelectView.this.setVisibility(GONE);
                return true;
            }
        });
        popTvInbox = itemView.findViewById(R.id.popTvInbox);
        popTvInUnread = itemView.findViewById(R.id.popTvInUnread);
        popTvSent = itemView.findViewById(R.id.popTvSent);

        popTvInbox.setOnClickListener(this);
        popTvInUnread.setOnClickListener(this);
        popTvSent.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The listener runs before resetPopTvIcon, so during the callback the previously chosen
        // option still shows as selected.
        switch (v.getId()) {
            case R.id.popTvInUnread:
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Unread);
                resetPopTvIcon(SelectType.Unread);
                break;
            case R.id.popTvInbox:
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Inbox);
                resetPopTvIcon(SelectType.Inbox);
                break;
            case R.id.popTvSent:
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Sent);
                resetPopTvIcon(SelectType.Sent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Marks exactly one option as selected and the other two as unselected; the choice is kept
     * only in the views.
     */
    private void resetPopTvIcon(SelectType selectType) {
        switch (selectType) {
            case Inbox:
                setSelectedView(popTvInbox,true);
                setSelectedView(popTvInUnread,false);
                setSelectedView(popTvSent,false);
                break;
            case Unread:
                setSelectedView(popTvInbox,false);
                setSelectedView(popTvInUnread,true);
                setSelectedView(popTvSent,false);
                break;
            case Sent:
                setSelectedView(popTvInbox,false);
                setSelectedView(popTvInUnread,false);
                setSelectedView(popTvSent,true);
                break;
        }
    }

    private void setSelectedView(TextView tv,boolean isSelect){
        // The icon is loaded from the application's resources on each call. Its bounds are set to
        // its minimum size because setCompoundDrawables, unlike the WithIntrinsicBounds form,
        // draws with whatever bounds the drawable already has.
        Drawable drawable = GSApplication.getInstance().getResources().getDrawable(R.mipmap.icon_check);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (isSelect){
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setTextColor(ColorUtils.getColor(R.color.color_E72528));//红色
        }else{
            tv.setCompoundDrawables(null, null, null, null);
            tv.setTextColor(ColorUtils.getColor(R.color.text_menu));
        }
    }

    /**
     * Unlike setSelectNum, counts of zero or less drop the suffix: updateCount(0, 4, 0) gives
     * Inbox, Unread (4) and Sent.
     */
    public void updateCount(int inboxCount,int unreadCount,int sentCount) {
        if (inboxCount > 0)
            popTvInbox.setText("Inbox (" + inboxCount + ")");
        else
            popTvInbox.setText("Inbox");
        if (unreadCount > 0)
            popTvInUnread.setText("Unread (" + unreadCount + ")");
        else
            popTvInUnread.setText("Unread");
        if (sentCount > 0)
            popTvSent.setText("Sent (" + sentCount + ")");
        else
            popTvSent.setText("Sent");
    }

    /**
     * Returns the option's current label, with whatever count suffix the last setSelectNum or
     * updateCount call wrote.
     */
    public String getText(InquerySelectView.SelectType type) {
        switch (type) {
            case Inbox:
                return popTvInbox.getText().toString();
            case Unread:
                return popTvInUnread.getText().toString();
            case Sent:
                return popTvSent.getText().toString();
            default:
                return popTvInbox.getText().toString();
        }
    }

    public interface OnTypeSelectListener {
        void onItemClick(SelectType type);
    }

    /**
     * Identifies the option passed to OnTypeSelectListener; it is separate from the enum of the
     * same name in InquerySelectView.
     */
    public enum SelectType {
        Inbox,
        Unread,
        Sent
    }
}
