/*
 * Describes one offline-download request for a trade show and can travel through Java
 * serialization.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

public class TradeShowOfflineDownloadBean implements Serializable {
    private String downloadUrl;
    private String tsId;
    private String showId;

    public boolean isNewDownload() {
        return isNewDownload;
    }

    public void setNewDownload(boolean newDownload) {
        isNewDownload = newDownload;
    }

    /**
     * As a primitive, this field is false until it is set.
     */
    private boolean isNewDownload;

    /**
     * The no-argument form leaves the three strings null and isNewDownload false. The
     * four-argument form sets all of them at once.
     */
    public TradeShowOfflineDownloadBean() {
    }

    public TradeShowOfflineDownloadBean(String downloadUrl, String tsId, String showId, boolean isNewDownload) {
        this.downloadUrl = downloadUrl;
        this.tsId = tsId;
        this.showId = showId;
        this.isNewDownload = isNewDownload;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getTsId() {
        return tsId;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
