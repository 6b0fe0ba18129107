/*
 * Holds one trade show entry for a contacted exhibitor: ID, name and booth number, all strings
 * with plain accessors.
 */
package com.prirerex.android.buyer.bean;

public class ContactedExhibitorTradeShowsBean {
	
	
	private String tradeShowId;

	private String tradeShowName;
	
	/**
	 * A String, so booth values keep any letters or leading zeros.
	 */
	private String boothNum;

	public String getBoothNum() {
		return boothNum;
	}

	public String getTradeShowId() {
		return tradeShowId;
	}

	public String getTradeShowName() {
		return tradeShowName;
	}

	public void setBoothNum(String boothNum) {
		this.boothNum = boothNum;
	}

	public void setTradeShowId(String tradeShowId) {
		this.tradeShowId = tradeShowId;
	}

	public void setTradeShowName(String tradeShowName) {
		this.tradeShowName = tradeShowName;
	}
	
}
