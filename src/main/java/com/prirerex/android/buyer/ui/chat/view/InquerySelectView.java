/*
 * Drop-down filter panel offering Inbox, Unread and Sent. Tapping an option colours it red with a
 * check icon, clears the other two, hides the panel and then tells the registered
 * OnTypeSelectListener which type was chosen. Touching the popFlSelect area hides the panel
 * without a choice. updateCount sets the option labels and getText reads them, so each label
 * reflects the last counts given.
 */
package com.prirerex.android.buyer.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirerex.android.buyer.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InquerySelectView extends LinearLayout implements View.OnClickListener {

    TextView popTvInbox;
    TextView popTvInUnread;
    TextView popTvSent;
    /**
     * Receives the chosen type after the visuals are updated; while it is null, a selection only
     * changes the panel's look.
     */
    private OnTypeSelectListener mOnTypeSelectListener;

    public void setOnTypeSelectListener(OnTypeSelectListener onTypeSelectListener) {
        mOnTypeSelectListener = onTypeSelectListener;
    }

    /**
     * Each constructor calls init, so the panel is wired whether it is built in code or inflated
     * from XML.
     */
    public InquerySelectView(Context context) {
        super(context);
        init();
    }

    public InquerySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InquerySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views are added to this panel and inflate returns
        // the panel itself, so the lookups below search its new children.
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.view_inquiry_select, this, true);
        View flSelect = itemView.findViewById(R.id.popFlSelect);
        // Returning true consumes every event on that area, and the panel hides on the first one,
        // the touch down.
        flSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InquerySelectView.this.setVisibility(GONE);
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
        // Each case sets its own option's text colour and check icon and resets the other two, so
        // after a click exactly one option looks selected. The selection is kept only in these
        // views, not in a field.
        switch (v.getId()) {
            case R.id.popTvInUnread:
                popTvInUnread.setTextColor(getResources().getColor(R.color.color_E72528));
                // The WithIntrinsicBounds form sizes the check icon from the drawable's own
                // dimensions, so no setBounds call is needed.
                popTvInUnread.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_check), null);

                popTvInbox.setTextColor(getResources().getColor(R.color.text_menu));
                popTvInbox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                popTvSent.setTextColor(getResources().getColor(R.color.text_menu));
                popTvSent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Unread);
                break;
            case R.id.popTvInbox:
                popTvInbox.setTextColor(getResources().getColor(R.color.color_E72528));
                popTvInbox.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_check), null);
                popTvInUnread.setTextColor(getResources().getColor(R.color.text_menu));
                popTvInUnread.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                popTvSent.setTextColor(getResources().getColor(R.color.text_menu));
                popTvSent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Inbox);
                break;
            case R.id.popTvSent:
                popTvSent.setTextColor(getResources().getColor(R.color.color_E72528));
                popTvSent.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_check), null);
                popTvInUnread.setTextColor(getResources().getColor(R.color.text_menu));
                popTvInUnread.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                popTvInbox.setTextColor(getResources().getColor(R.color.text_menu));
                popTvInbox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setVisibility(GONE);
                if (mOnTypeSelectListener != null)
                    mOnTypeSelectListener.onItemClick(SelectType.Sent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Counts of zero or less drop the suffix: updateCount(5, 0, 2) labels the options Inbox (5),
     * Unread and Sent (2).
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
     * Returns the current label with its count suffix, for example Inbox (5). The type must be
     * non-null, because a switch on a null enum throws NullPointerException.
     */
    public String getText(SelectType type) {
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
     * Option identifiers passed to the listener, one for each option view.
     */
    public enum SelectType {
        Inbox,
        Unread,
        Sent
    }
}
