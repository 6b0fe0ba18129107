package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * The message part of a legacy request's answer (error text, or the value the request returns).
 */
public class ResultMessageBean implements Serializable {

    private String code;
    private String message;
    private String mimeType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
