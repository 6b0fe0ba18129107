/*
 * Lists RfiItemBean entries as rows with a cleaned title, a replies and threads count, the update
 * time, and unread, reply and attachment indicators. getView reuses rows through a ViewHolder
 * stored in the view tag. A caller registers an RfiItemClickListener through setListener. The
 * arrow shown on rows with unread items forwards taps to that listener with the row's bean, so the
 * listener must be set before such rows can be tapped.
 */
package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirerex.android.buyer.bean.RfiItemBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

public class RfiListAdapter extends ArrayAdapter<RfiItemBean> {
	RfiItemClickListener listener;

	private Context context;
	private LayoutInflater inflater;

	public RfiListAdapter(Context context, int resource) {
		super(context, resource);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * Drops the source prefix (everything up to the first colon) from titles
	 * that start with the source name.
	 */
	private String stripSourcePrefix(String strOrg) {

		// For example, "<source name>: Steel pipes" becomes "Steel pipes". A title that starts
		// with the source name but has no colon is returned unchanged, as is one that starts with
		// something else, and so is a null or empty title.
		if (!TextUtils.isEmpty(strOrg) && strOrg.startsWith("Acme Trade Hub")) {
			int index = strOrg.indexOf(":");
			if (index != -1) {
				return strOrg.substring(index + 1).trim();
			}
		}
		return strOrg;
	}

	public void setListener(RfiItemClickListener lis) {
		listener = lis;
	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent) {

		final ViewHolder viewHolder;
		if (converView == null) {
			converView = inflater.inflate(
					R.layout.list_item_rfi_list_layout, parent,
					false);

			viewHolder = new ViewHolder(converView);
			converView.setTag(viewHolder);
		} else{
			viewHolder = (ViewHolder) converView.getTag();
		}
		final RfiItemBean rfiItemBean = getItem(position);
		viewHolder.tvTitle.setText(stripSourcePrefix(rfiItemBean.getTitle()));

		// The string resource takes two format arguments in this order: the supplier reply count,
		// then the thread count, for example 2 and 5.
		String replyText = context
				.getResources()
				.getString(
						R.string.inquiries_supplier_reply_with_no,
						rfiItemBean.getNumberOfSupplierReplies(),
						rfiItemBean.getNumberOfThreads());
		viewHolder.tvReplyNo.setText(replyText);
		viewHolder.tvPublishTime.setText(DateUtil.formatDate(
				rfiItemBean.getLastUpdateTime(), DateUtil.DATE_FORMAT));

		if (rfiItemBean.getUnreadCount() > 0) {
			viewHolder.ivUnread.setVisibility(View.VISIBLE);
			viewHolder.ivArrow.setVisibility(View.VISIBLE);
			// A new click listener is attached on each bind and captures this position's bean, so
			// a recycled arrow never reports the item it showed earlier.
			viewHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onArrowClick(rfiItemBean);
				}
			});
		} else {
			viewHolder.ivUnread.setVisibility(View.INVISIBLE);
			viewHolder.ivArrow.setVisibility(View.GONE);
		}

		// The reply icon shows only when there is exactly one thread and exactly one supplier
		// reply; counts of 1 and 2, or 2 and 1, hide it.
		if (rfiItemBean.getNumberOfThreads() == 1
				&& rfiItemBean.getNumberOfSupplierReplies() == 1) {
			viewHolder.ivReply.setVisibility(View.VISIBLE);

		} else {
			viewHolder.ivReply.setVisibility(View.INVISIBLE);
		}

		viewHolder.tvReplyNo
				.setBackgroundResource(R.drawable.quotes_received_green);

		if (rfiItemBean.isHasAttachments()) {
			viewHolder.ivAttachments.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ivAttachments.setVisibility(View.INVISIBLE);
		}

		return converView;
	}

	public interface RfiItemClickListener {
		void onArrowClick(RfiItemBean bean);
	}

	static class ViewHolder {
		@BindView(R.id.ivUnread)
		ImageView ivUnread;
		@BindView(R.id.tvTitle)
		TextView tvTitle;
		@BindView(R.id.ivArrow)
		ImageView ivArrow;
		@BindView(R.id.ivReply)
		ImageView ivReply;
		@BindView(R.id.tvReplyNo)
		TextView tvReplyNo;
		@BindView(R.id.ivAttachments)
		ImageView ivAttachments;
		@BindView(R.id.tvPublishTime)
		TextView tvPublishTime;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
