package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * The answer of the buyer token refresh.
 */
public class BuyerNewTokenBean implements Serializable {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
