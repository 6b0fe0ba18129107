package com.prirerex.android.buyer.entity;

import java.io.Serializable;

/**
 * One labelled line of a detail list (label and value).
 */
public class AttendedBean implements Serializable {

    private String key;
    private String value;

    public AttendedBean() {
    }

    public AttendedBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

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
}
