/*
 * Renders RfiMessageItemBean entries as unread-message rows with the sender's full name, the
 * creation date and an attachment icon. getView inflates a row only when none is recycled and
 * keeps its ViewHolder in the view tag. It then resets each view for the item at position.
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

public class RfiUnreadMessageAdapter extends ArrayAdapter<RfiMessageItemBean> {
	private Context context;
	private LayoutInflater inflater;

	public RfiUnreadMessageAdapter(Context context, int resource) {
		super(context, resource);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent) {

		final ViewHolder viewHolder;
		if (converView == null) {
			converView = inflater.inflate(
					R.layout.list_item_rfi_unread_messages_layout, parent,
					false);

			viewHolder = new ViewHolder(converView);
			converView.setTag(viewHolder);
		} else{
			viewHolder = (ViewHolder) converView.getTag();
		}
		

		// Unlike the detail message list, this row shows the creation date rather than the
		// last-update date, and it has no unread marker.
		RfiMessageItemBean rfiMessageItemBean = getItem(position);
		// The name is the first name, a space, then the last name, so "Ana" and "Lee" give "Ana
		// Lee". getSender() is dereferenced directly, so it must not return null.
		viewHolder.tvName.setText(rfiMessageItemBean.getSender()
				.getFirstName()
				+ " "
				+ rfiMessageItemBean.getSender().getLastName());
		viewHolder.tvPostDate.setText(DateUtil.formatDate(
				rfiMessageItemBean.getCreationDate(), DateUtil.DATE_FORMAT));

		if (rfiMessageItemBean.isHasAttachments()) {
			viewHolder.ivAttachments.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ivAttachments.setVisibility(View.INVISIBLE);
		}
		return converView;
	}

	static class ViewHolder {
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
