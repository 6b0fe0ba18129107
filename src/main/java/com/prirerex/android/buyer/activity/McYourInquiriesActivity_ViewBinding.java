/*
 * Binds the five inquiry-detail views on top of what the BaseTopBarNoDataFragmentActivity binding
 * binds, and clears them again. The parent constructor runs first. unbind clears this class's
 * fields before it calls the parent's unbind.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McYourInquiriesActivity_ViewBinding extends BaseTopBarNoDataFragmentActivity_ViewBinding {
	/**
	 * The activity is held under its own type so the subclass fields can be reached, and it is
	 * nulled by unbind.
	 */
	private McYourInquiriesActivity target;

	public McYourInquiriesActivity_ViewBinding(McYourInquiriesActivity target, View source) {
		super(target, source);

		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
		target.yrLlBlock = Utils.findRequiredViewAsType(source, R.id.yr_llBlock, "field 'yrLlBlock'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		McYourInquiriesActivity target = this.target;
		// A second unbind throws here, before super.unbind is reached, so the parent bindings are
		// not cleared twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvTime = null;
		target.tvDate = null;
		target.tvContent = null;
		target.yrLlBlock = null;

		super.unbind();
	}
}
