/*
 * Holds a single setting String.
 */
package com.prirerex.android.buyer.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileSettingResp implements Serializable{
	/**
	 * Gson maps the capitalised JSON key "BuyerProfileSetting" onto this lower-case field.
	 */
	@SerializedName("BuyerProfileSetting")
	private String buyerProfileSetting;

	public String getBuyerProfileSetting() {
		return buyerProfileSetting;
	}

	public void setBuyerProfileSetting(String buyerProfileSetting) {
		this.buyerProfileSetting = buyerProfileSetting;
	}
}
