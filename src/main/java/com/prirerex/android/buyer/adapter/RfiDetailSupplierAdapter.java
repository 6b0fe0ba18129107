/*
 * Shows each RfiSupplierItemBean as a row with its name, website, a star rating for its supplier
 * level, a responded or not-responded label and the company's age in years. getView recycles rows
 * through a ViewHolder kept in the view tag. It reads strings, colors and the year format from the
 * Context passed to the constructor.
 */
package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirerex.android.buyer.bean.RfiSupplierItemBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

public class RfiDetailSupplierAdapter extends ArrayAdapter<RfiSupplierItemBean> {
	private Context context;
	private LayoutInflater inflater;

	public RfiDetailSupplierAdapter(Context context, int resource) {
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
					R.layout.list_item_rfi_detail_supplier_layout, parent,
					false);

			viewHolder = new ViewHolder(converView);
			converView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) converView.getTag();
		}

		RfiSupplierItemBean rfiSupplierItemBean = getItem(position);
		viewHolder.tvName.setText(rfiSupplierItemBean.getName());
		viewHolder.tvCompanyWebsiteUrl.setText(rfiSupplierItemBean
				.getCompanyWebsiteUrl());

		// A level of 3 sets both the star count and the rating to 3, so every shown star is
		// filled. A level of 0 or below hides the bar with GONE, so it takes no space in the row.
		if (rfiSupplierItemBean.getSupplierLevel() > 0) {
			viewHolder.rbCredemtials.setVisibility(View.VISIBLE);
			viewHolder.rbCredemtials.setNumStars(rfiSupplierItemBean
					.getSupplierLevel());
			viewHolder.rbCredemtials.setRating(rfiSupplierItemBean
					.getSupplierLevel());
		} else {
			viewHolder.rbCredemtials.setVisibility(View.GONE);
		}

		// Text and color are both set in each branch, since a recycled row may still carry the
		// other status's look.
		if (rfiSupplierItemBean.isStatus()) {
			viewHolder.tvResponseStatus.setText(context
					.getString(R.string.inquiries_suppliers_status_responded));
			viewHolder.tvResponseStatus.setTextColor(context.getResources()
					.getColor(R.color.color_13));
		} else {
			viewHolder
					.tvResponseStatus
					.setText(context
							.getString(R.string.inquiries_suppliers_status_not_responded));
			viewHolder.tvResponseStatus.setTextColor(context.getResources()
					.getColor(R.color.color_14));

		}
		int numberOfYear=rfiSupplierItemBean.getCompanyNumberOfYears();
		// Years are clamped to at least 1: a company age of 0 or -2 is shown as 1, while 5 stays
		// 5. The value then goes through DateUtil.formatYears and the year format string.
		if(numberOfYear<=1)
			numberOfYear=1;	
		viewHolder.tvYear.setText(String.format(
				context.getString(R.string.year),
				DateUtil.formatYears(numberOfYear)));
		return converView;
	}

	static class ViewHolder {
		@BindView(R.id.tvName)
		TextView tvName;
		@BindView(R.id.rbCredemtials)
		RatingBar rbCredemtials;
		@BindView(R.id.tvYear)
		TextView tvYear;
		@BindView(R.id.tvResponseStatus)
		TextView tvResponseStatus;
		@BindView(R.id.tvCompanyWebsiteUrl)
		TextView tvCompanyWebsiteUrl;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
