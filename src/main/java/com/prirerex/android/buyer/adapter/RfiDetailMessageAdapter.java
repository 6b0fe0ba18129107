/*
 * Renders each RfiMessageItemBean as a row showing the sender's full name, the last-update date,
 * an attachment icon and an unread marker. getView inflates the row layout only when no recycled
 * view is offered. It binds a ViewHolder to the new row and stores it as the view's tag, so later
 * calls reuse the holder instead of looking the views up again. Items come from the ArrayAdapter's
 * own list, which callers fill.
 */
package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirerex.android.buyer.bean.RfiMessageItemBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

public class RfiDetailMessageAdapter extends ArrayAdapter<RfiMessageItemBean> {
	private Context context;
	private LayoutInflater inflater;

	public RfiDetailMessageAdapter(Context context, int resource) {
		super(context, resource);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent) {

		final ViewHolder viewHolder;
		// A null converView means the list has no row to recycle, so one is inflated with
		// attachToRoot false, leaving the list to add it to parent.
		if (converView == null) {
			converView = inflater.inflate(
					R.layout.list_item_rfi_detail_messages_layout, parent,
					false);

			viewHolder = new ViewHolder(converView);
			converView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) converView.getTag();
		}

		RfiMessageItemBean rfiMessageItemBean = getItem(position);
		viewHolder.tvName.setText(rfiMessageItemBean.getSender()
				.getFirstName()
				+ " "
				+ rfiMessageItemBean.getSender().getLastName());
		viewHolder.tvPostDate.setText(DateUtil.formatDate(
				rfiMessageItemBean.getLastUpdateDate(), DateUtil.DATE_FORMAT));

		if (rfiMessageItemBean.isHasAttachments()) {
			viewHolder.ivAttachments.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ivAttachments.setVisibility(View.INVISIBLE);
		}

		// Visibility is set in both branches because a recycled row keeps the state of whatever
		// item it last showed.
		if (rfiMessageItemBean.isHasRead()) {
			viewHolder.ivUnread.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.ivUnread.setVisibility(View.VISIBLE);
		}
		return converView;
	}

	static class ViewHolder {
		@BindView(R.id.ivUnread)
		ImageView ivUnread;
		@BindView(R.id.tvName)
		TextView tvName;
		@BindView(R.id.ivAttachments)
		ImageView ivAttachments;
		@BindView(R.id.tvPostDate)
		TextView tvPostDate;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
