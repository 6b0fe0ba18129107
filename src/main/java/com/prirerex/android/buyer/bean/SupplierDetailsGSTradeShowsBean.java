/*
 * Holds one trade-show entry for a supplier as plain mutable fields, each with a paired getter and
 * setter and no logic between them. Every field is a String except TRADESHOWID, which is a
 * primitive long. A fresh instance therefore reports 0 for the id but null for every other value.
 * Setters store exactly what they receive, and nothing checks the dates, URLs or country code.
 */
package com.prirerex.android.buyer.bean;

public class SupplierDetailsGSTradeShowsBean {
    private String BOOTHNUM;
    private String COUNTRYCODE;
    /**
     * ENDDATE, STARTDATE and the two ONLINE dates are raw text, not parsed dates. Ordering them by
     * comparing the strings only gives the right answer if their format happens to sort lexically,
     * so compare them after parsing.
     */
    private String ENDDATE;
    /**
     * IMAGEENURL and IMAGEZHURL sit side by side and nothing here chooses between them. The caller
     * must pick one and fall back to the other if it is null.
     */
    private String IMAGEENURL;
    private String IMAGEZHURL;
    private String ONLINEENDDATE;
    private String ONLINESTARTDATE;
    private String RegisterUrl;
    private String STARTDATE;
    /**
     * A primitive long, so an absent value reads as 0 rather than null. Code that tests for a
     * missing id has to treat 0 as that case.
     */
    private long TRADESHOWID;
    private String TRADESHOWNAME;

    public String getBOOTHNUM() {
        return BOOTHNUM;
    }

    public String getCOUNTRYCODE() {
        return COUNTRYCODE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public String getIMAGEENURL() {
        return IMAGEENURL;
    }

    public String getIMAGEZHURL() {
        return IMAGEZHURL;
    }

    public String getONLINEENDDATE() {
        return ONLINEENDDATE;
    }

    public String getONLINESTARTDATE() {
        return ONLINESTARTDATE;
    }

    public String getRegisterUrl() {
        return RegisterUrl;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public long getTRADESHOWID() {
        return TRADESHOWID;
    }

    public String getTRADESHOWNAME() {
        return TRADESHOWNAME;
    }

    public void setBOOTHNUM(String BOOTHNUM) {
        this.BOOTHNUM = BOOTHNUM;
    }

    public void setCOUNTRYCODE(String COUNTRYCODE) {
        this.COUNTRYCODE = COUNTRYCODE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public void setIMAGEENURL(String IMAGEENURL) {
        this.IMAGEENURL = IMAGEENURL;
    }

    public void setIMAGEZHURL(String IMAGEZHURL) {
        this.IMAGEZHURL = IMAGEZHURL;
    }

    public void setONLINEENDDATE(String ONLINEENDDATE) {
        this.ONLINEENDDATE = ONLINEENDDATE;
    }

    public void setONLINESTARTDATE(String ONLINESTARTDATE) {
        this.ONLINESTARTDATE = ONLINESTARTDATE;
    }

    public void setRegisterUrl(String RegisterUrl) {
        this.RegisterUrl = RegisterUrl;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public void setTRADESHOWID(long TRADESHOWID) {
        this.TRADESHOWID = TRADESHOWID;
    }

    public void setTRADESHOWNAME(String TRADESHOWNAME) {
        this.TRADESHOWNAME = TRADESHOWNAME;
    }
}
