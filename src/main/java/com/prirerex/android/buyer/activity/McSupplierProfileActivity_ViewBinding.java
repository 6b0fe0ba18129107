/*
 * Binds the supplier profile screen's views into fields of McSupplierProfileActivity and later
 * clears them. The constructor looks up each view by resource id under the given root view and
 * stores it in the matching field. unbind resets those same fields to null. The constructor must
 * run first, and unbind may run only once.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McSupplierProfileActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity is set by the constructor and nulled by unbind, which treats null as the
	 * sign that the bindings are already cleared.
	 */
	private McSupplierProfileActivity target;

	/**
	 * findRequiredViewAsType throws an exception when an id is missing under source or its view is
	 * not of the requested class. The quoted field description is what appears in that error, so
	 * each lookup fails loudly instead of leaving a field null.
	 */
	public McSupplierProfileActivity_ViewBinding(McSupplierProfileActivity target, View source) {
		this.target = target;

		target.spNameTv = Utils.findRequiredViewAsType(source, R.id.sp_NameTv, "field 'spNameTv'", TextView.class);
		target.spTimeTv = Utils.findRequiredViewAsType(source, R.id.sp_timeTv, "field 'spTimeTv'", TextView.class);
		target.spSearchResultTv = Utils.findRequiredViewAsType(source, R.id.sp_SearchResultTv, "field 'spSearchResultTv'", TextView.class);
		// This lookup binds a RatingBar, unlike the text and layout lookups around it, so the
		// layout's view under this id must be a RatingBar.
		target.spStartRb = Utils.findRequiredViewAsType(source, R.id.sp_startRb, "field 'spStartRb'", RatingBar.class);
		target.spYearsTv = Utils.findRequiredViewAsType(source, R.id.sp_yearsTv, "field 'spYearsTv'", TextView.class);
		target.spAddressTv = Utils.findRequiredViewAsType(source, R.id.sp_addressTv, "field 'spAddressTv'", TextView.class);
		target.spAddress1Layout = Utils.findRequiredViewAsType(source, R.id.sp_address1Layout, "field 'spAddress1Layout'", LinearLayout.class);
		target.spAddress2Tv = Utils.findRequiredViewAsType(source, R.id.sp_address2Tv, "field 'spAddress2Tv'", TextView.class);
		target.spAddress2Layout = Utils.findRequiredViewAsType(source, R.id.sp_address2Layout, "field 'spAddress2Layout'", LinearLayout.class);
		target.spCityTv = Utils.findRequiredViewAsType(source, R.id.sp_cityTv, "field 'spCityTv'", TextView.class);
		target.spCityLayout = Utils.findRequiredViewAsType(source, R.id.sp_cityLayout, "field 'spCityLayout'", LinearLayout.class);
		target.spPostCodeTv = Utils.findRequiredViewAsType(source, R.id.sp_postCodeTv, "field 'spPostCodeTv'", TextView.class);
		target.spPostCodeLayout = Utils.findRequiredViewAsType(source, R.id.sp_postCodeLayout, "field 'spPostCodeLayout'", LinearLayout.class);
		target.spCountryTv = Utils.findRequiredViewAsType(source, R.id.sp_countryTv, "field 'spCountryTv'", TextView.class);
		target.spCountryLayout = Utils.findRequiredViewAsType(source, R.id.sp_countryLayout, "field 'spCountryLayout'", LinearLayout.class);
		target.spAddressLl = Utils.findRequiredViewAsType(source, R.id.sp_addressLl, "field 'spAddressLl'", LinearLayout.class);
		target.spEmailView = Utils.findRequiredViewAsType(source, R.id.sp_emailView, "field 'spEmailView'", TextView.class);
		target.spPhoneView = Utils.findRequiredViewAsType(source, R.id.sp_phoneView, "field 'spPhoneView'", TextView.class);
		target.spContactDetailsLl = Utils.findRequiredViewAsType(source, R.id.sp_contactDetailsLl, "field 'spContactDetailsLl'", LinearLayout.class);
		target.spCredentialsView = Utils.findRequiredViewAsType(source, R.id.sp_credentialsView, "field 'spCredentialsView'", LinearLayout.class);
		target.spCredentialsLl = Utils.findRequiredViewAsType(source, R.id.sp_credentialsLl, "field 'spCredentialsLl'", LinearLayout.class);
		target.spDataLayout = Utils.findRequiredViewAsType(source, R.id.sp_dataLayout, "field 'spDataLayout'", LinearLayout.class);
		// This is the only ImageView lookup; the no-data image, text and layout are bound
		// alongside the data layout for the screen to switch between.
		target.spNoDataIv = Utils.findRequiredViewAsType(source, R.id.sp_noDataIv, "field 'spNoDataIv'", ImageView.class);
		target.spNoDataTv = Utils.findRequiredViewAsType(source, R.id.sp_noDataTv, "field 'spNoDataTv'", TextView.class);
		target.spNoDataLayout = Utils.findRequiredViewAsType(source, R.id.sp_noDataLayout, "field 'spNoDataLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local and the field is cleared before any view is released, so
		// a repeated call reaches the throw instead of working on an already-released activity.
		McSupplierProfileActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each of the 25 fields set by the constructor is nulled here, so the activity no longer
		// holds its views. A field added to the constructor needs a matching line here.
		target.spNameTv = null;
		target.spTimeTv = null;
		target.spSearchResultTv = null;
		target.spStartRb = null;
		target.spYearsTv = null;
		target.spAddressTv = null;
		target.spAddress1Layout = null;
		target.spAddress2Tv = null;
		target.spAddress2Layout = null;
		target.spCityTv = null;
		target.spCityLayout = null;
		target.spPostCodeTv = null;
		target.spPostCodeLayout = null;
		target.spCountryTv = null;
		target.spCountryLayout = null;
		target.spAddressLl = null;
		target.spEmailView = null;
		target.spPhoneView = null;
		target.spContactDetailsLl = null;
		target.spCredentialsView = null;
		target.spCredentialsLl = null;
		target.spDataLayout = null;
		target.spNoDataIv = null;
		target.spNoDataTv = null;
		target.spNoDataLayout = null;
	}
}
