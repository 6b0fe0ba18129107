package com.prirerex.android.baselib.net.entity;

/**
 * Status part of every server response: statusCode ("0" is success) and statusMsg.
 */
public class BaseResponse {
    private String statusCode;
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
