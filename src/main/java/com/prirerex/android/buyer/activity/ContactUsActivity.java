/*
 * Shows a static contact-us layout under a localized title and maps the toolbar back action onto
 * the normal back press.
 */
package com.prirerex.android.buyer.activity;

import com.prirerex.prirerex_app.R;

public class ContactUsActivity extends BaseActivity2 {

	public int getLayoutId() {
		return R.layout.contact_us_layout;
	}

	protected void initialize() {
		setTitleText(getString(R.string.contact_us));
	}

	@Override
	protected void onNavigateBack() {
		onBackPressed();
	}

	@Override
	protected boolean showsBackButton() {
		return true;
	}
}
