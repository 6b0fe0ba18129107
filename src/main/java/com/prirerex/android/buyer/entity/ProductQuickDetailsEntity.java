package com.prirerex.android.buyer.entity;

import java.io.Serializable;

/**
 * One labelled line of a detail list (label, value, whether it is verified).
 */
public class ProductQuickDetailsEntity implements Serializable {

    private String key;
    private String value;
    private boolean verifiedFlag;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isVerifiedFlag() {
        return verifiedFlag;
    }

    public void setVerifiedFlag(boolean verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }

}
