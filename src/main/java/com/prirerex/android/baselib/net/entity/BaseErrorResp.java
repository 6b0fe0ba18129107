package com.prirerex.android.baselib.net.entity;

/**
 * Error payload some responses carry in data, with a message for the user.
 */
public class BaseErrorResp {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
