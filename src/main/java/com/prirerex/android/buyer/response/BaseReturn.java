package com.prirerex.android.buyer.response;

import java.io.Serializable;

/**
 * The envelope of a legacy answer: a result code ("0" is success) and the data as JSON text.
 */
public class BaseReturn implements Serializable {

    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
