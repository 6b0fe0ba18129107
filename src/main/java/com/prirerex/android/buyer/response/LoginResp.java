/*
 * Holds a user profile together with an email, two token strings and two cookie strings, each null
 * until its setter runs, on top of the fields inherited from BaseErrorResp.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.UserProfileEntity;

import java.io.Serializable;

public class LoginResp extends BaseErrorResp implements Serializable{
    /**
     * Stored and returned by reference, so edits through getProfile change this response.
     */
    private UserProfileEntity profile;
    private String urlCookie;
    private String email;
    private String token;
    private String appAccessToken;
    private String ul2Cookie;

    public UserProfileEntity getProfile() {
        return profile;
    }

    public void setProfile(UserProfileEntity profile) {
        this.profile = profile;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppAccessToken() {
        return appAccessToken;
    }

    public void setAppAccessToken(String appAccessToken) {
        this.appAccessToken = appAccessToken;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }
}
