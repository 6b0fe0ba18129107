/*
 * LitePal row for one inquiry draft, scoped to a session by urlCookie and Serializable so it can
 * be passed between screens. InquireNowOperationUtil uses saveDate to order the drafts and counts
 * send attempts in sendCount, skipping a row once the count reaches MAX_TRY_NUM.
 */
package com.prirerex.android.buyer.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class InquireNowBean extends DataSupport implements Serializable{
    /**
     * deleteRfi matches this value against the table's id column together with urlCookie.
     */
    private int id;
    private String supplierId;
    private String buyerMsg;
    private String buyerSubj;
    private String companyName;
    /**
     * Stays 0 for a new draft because saveSendRfi never sets it; updateSendCount adds one per
     * attempt.
     */
    private int sendCount;
    private long sendTimeMillis;
    /**
     * Epoch milliseconds from System.currentTimeMillis at save time, used to list drafts newest
     * first.
     */
    private long saveDate;
    private String urlCookie;

    public int getId() {
        return id;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getBuyerMsg() {
        return buyerMsg;
    }

    public String getBuyerSubj() {
        return buyerSubj;
    }

    public int getSendCount() {
        return sendCount;
    }

    public long getSendTimeMillis() {
        return sendTimeMillis;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setBuyerMsg(String buyerMsg) {
        this.buyerMsg = buyerMsg;
    }

    public void setBuyerSubj(String buyerSubj) {
        this.buyerSubj = buyerSubj;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setSendTimeMillis(long sendTimeMillis) {
        this.sendTimeMillis = sendTimeMillis;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(long saveDate) {
        this.saveDate = saveDate;
    }
}
