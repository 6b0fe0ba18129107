/*
 * LitePal row describing a trade show kept for offline use: its ids, owning cookie, download path
 * and state, read state, and three time values. LitePal maps each field to a column of the same
 * name, which is the name query strings must use. The int and long fields read 0 until a setter is
 * called.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class TradeShowOffLineBean extends DataSupport {
    private String showId;
    private String tsId;
    private String parentId;
    private String ulCookie;
    private String downloadPath;
    /**
     * Kept as a String, not a boolean, so callers compare string values.
     */
    private String isHomeView;
    /**
     * The three int codes have no constants in this class; they are plain numbers set by callers.
     */
    private int downloadModeInt;
    private int downloadStatusInt;
    private int readStatusInt;
    /**
     * The long fields have no unit conversion here; they store whatever number the caller sets.
     */
    private long startDate;
    private long endDate;
    private long downloadDate;

    public String getShowId() {
        return showId;
    }

    public String getTsId() {
        return tsId;
    }

    public String getUlCookie() {
        return ulCookie;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getParentId() {
        return parentId;
    }

    public int getDownloadStatusInt() {
        return downloadStatusInt;
    }

    public int getReadStatusInt() {
        return readStatusInt;
    }

    public int getDownloadModeInt() {
        return downloadModeInt;
    }

    public long getDownloadDate() {
        return downloadDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getIsHomeView() {
        return isHomeView;
    }

    public void setUlCookie(String ulCookie) {
        this.ulCookie = ulCookie;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setDownloadModeInt(int downloadModeInt) {
        this.downloadModeInt = downloadModeInt;
    }

    public void setDownloadStatusInt(int downloadStatusInt) {
        this.downloadStatusInt = downloadStatusInt;
    }

    public void setReadStatusInt(int readStatusInt) {
        this.readStatusInt = readStatusInt;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setDownloadDate(long downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setIsHomeView(String isHomeView) {
        this.isHomeView = isHomeView;
    }
}
