/*
 * LitePal model recording, by ulCookie, a user who chose Wi-Fi auto download, with setAutoDate
 * holding the time the choice was saved.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class WifiAutoDownloadUserBean extends DataSupport {
	private long setAutoDate;
	private String ulCookie;
	
	public long getSetAutoDate() {
		return setAutoDate;
	}
	public String getUlCookie() {
		return ulCookie;
	}
	public void setSetAutoDate(long setAutoDate) {
		this.setAutoDate = setAutoDate;
	}
	public void setUlCookie(String ulCookie) {
		this.ulCookie = ulCookie;
	}
	
}
