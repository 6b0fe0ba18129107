/*
 * Serializable pair of strings, fob and moq, so ProductBaseInfoEntity can carry a list of them
 * through Parcel writeList and readList.
 */
package com.prirerex.android.buyer.entity;

public class MoqFobRangeEntity implements java.io.Serializable {
    private String fob;
    private String moq;

    public String getFob() {
        return fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }
}
