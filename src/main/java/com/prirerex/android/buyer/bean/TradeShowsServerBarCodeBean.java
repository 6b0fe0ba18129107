/*
 * Holds a trade-show barcode record as five mutable strings with no logic. TradeShowID is a String
 * here, unlike the long TRADESHOWID in SupplierDetailsGSTradeShowsBean. Comparing ids across the
 * two classes therefore needs a conversion that can fail on non-numeric text. The display dates
 * are also raw text.
 */
package com.prirerex.android.buyer.bean;

public class TradeShowsServerBarCodeBean {
    private String ConfirmationNumber;
    private String DisplayEndDate;
    private String DisplayStartDate;
    private String ShowPicture;
    private String TradeShowID;

    public String getConfirmationNumber() {
        return ConfirmationNumber;
    }

    public String getDisplayEndDate() {
        return DisplayEndDate;
    }

    public String getDisplayStartDate() {
        return DisplayStartDate;
    }

    public String getShowPicture() {
        return ShowPicture;
    }

    public String getTradeShowID() {
        return TradeShowID;
    }

    public void setConfirmationNumber(String ConfirmationNumber) {
        this.ConfirmationNumber = ConfirmationNumber;
    }

    public void setDisplayEndDate(String DisplayEndDate) {
        this.DisplayEndDate = DisplayEndDate;
    }

    public void setDisplayStartDate(String DisplayStartDate) {
        this.DisplayStartDate = DisplayStartDate;
    }

    public void setShowPicture(String ShowPicture) {
        this.ShowPicture = ShowPicture;
    }

    public void setTradeShowID(String TradeShowID) {
        this.TradeShowID = TradeShowID;
    }
}
