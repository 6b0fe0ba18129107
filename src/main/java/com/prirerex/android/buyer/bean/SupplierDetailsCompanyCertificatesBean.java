/*
 * Holds one certificate as a long CERTID, which defaults to 0, and a CERTIFICATESTANDARD string.
 * It has the same shape as ShareSendBean's nested CompanyCertificatesBean.
 */
package com.prirerex.android.buyer.bean;

public class SupplierDetailsCompanyCertificatesBean {

    private long CERTID;
    private String CERTIFICATESTANDARD;

    public long getCERTID() {
        return CERTID;
    }

    public void setCERTID(long CERTID) {
        this.CERTID = CERTID;
    }

    public String getCERTIFICATESTANDARD() {
        return CERTIFICATESTANDARD;
    }

    public void setCERTIFICATESTANDARD(String CERTIFICATESTANDARD) {
        this.CERTIFICATESTANDARD = CERTIFICATESTANDARD;
    }
}
