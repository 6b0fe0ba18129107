/*
 * Holds a DOI status flag and a message; the flag can be read only as a boolean.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

public class DataEntity {

    private String DOIStatus;
    private String message;

    public boolean isDOIStatus() {
        // True for "Y" or "y"; null, empty or any other value gives false.
        return !TextUtils.isEmpty(DOIStatus) && "Y".equalsIgnoreCase(DOIStatus);
    }

    public void setDOIStatus(String DOIStatus) {
        this.DOIStatus = DOIStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
