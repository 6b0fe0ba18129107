/*
 * Holds three independent string values behind getters and setters with no parsing, validation or
 * defaults, so each value reads as null until its setter runs.
 */
package com.prirerex.android.buyer.bean;

public class PushSwitchStatusReturnBean {
    private String NEWPRODUCT;
    private String O2ONEWPRODUCT;
    private String RECOMMENDEXHIBITORS;

    public String getNEWPRODUCT() {
        return NEWPRODUCT;
    }

    public String getO2ONEWPRODUCT() {
        return O2ONEWPRODUCT;
    }

    public String getRECOMMENDEXHIBITORS() {
        return RECOMMENDEXHIBITORS;
    }

    public void setNEWPRODUCT(String NEWPRODUCT) {
        this.NEWPRODUCT = NEWPRODUCT;
    }

    /**
     * Assigns the field without this, which works because the parameter name differs from the
     * field only in case.
     */
    public void setO2ONEWPRODUCT(String o2ONEWPRODUCT) {
        O2ONEWPRODUCT = o2ONEWPRODUCT;
    }

    public void setRECOMMENDEXHIBITORS(String RECOMMENDEXHIBITORS) {
        this.RECOMMENDEXHIBITORS = RECOMMENDEXHIBITORS;
    }
}
