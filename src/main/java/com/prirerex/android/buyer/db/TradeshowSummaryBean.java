/*
 * LitePal model holding a data string, dataStr, against two session cookies and a searched
 * tradeshow id; it has plain accessor pairs with no logic, and LitePal maps each field to a
 * column.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class TradeshowSummaryBean extends DataSupport {

	private String urlCookie;
	private String ul2Cookie;
	private String searchTradeshowId;
	private String dataStr;
	
	public String getDataStr() {
		return dataStr;
	}
	public void setDataStr(String dataStr) {
		this.dataStr = dataStr;
	}
	public String getSearchTradeshowId() {
		return searchTradeshowId;
	}
	public void setSearchTradeshowId(String searchTradeshowId) {
		this.searchTradeshowId = searchTradeshowId;
	}
	public String getUl2Cookie() {
		return ul2Cookie;
	}
	public void setUl2Cookie(String ul2Cookie) {
		this.ul2Cookie = ul2Cookie;
	}
	public String getUrlCookie() {
		return urlCookie;
	}
	public void setUrlCookie(String urlCookie) {
		this.urlCookie = urlCookie;
	}
	
	
}
