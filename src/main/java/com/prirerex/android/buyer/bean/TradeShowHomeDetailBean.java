/*
 * Keeps the detail text, picture, registration URL and group code for one trade show as a LitePal
 * model. Instances inherit DataSupport's persistence methods, and their fields map to columns.
 * Both tsId and showId are stored, but nothing here ties them to a TradeShowHomeBean row, so
 * matching the two is up to the caller.
 */
package com.prirerex.android.buyer.bean;

import org.litepal.crud.DataSupport;

public class TradeShowHomeDetailBean extends DataSupport{
    private String tsId;
    private String showId;
    private String showPicture;
    private String details;
    private String registerUrl;
    private String groupCode;

    public String getDetails() {
        return details;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getShowId() {
        return showId;
    }

    public String getShowPicture() {
        return showPicture;
    }

    public String getTsId() {
        return tsId;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowPicture(String showPicture) {
        this.showPicture = showPicture;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }
}
