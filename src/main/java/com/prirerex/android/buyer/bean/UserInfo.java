/*
 * Holds a user's identifiers, login status, two cookie strings and two token strings as mutable
 * fields with no logic. Each getter returns exactly what its setter stored, so a fresh instance
 * has every value null. loginStatus is text, so callers must compare strings to decide the login
 * state. Nothing in this class persists the values.
 */
package com.prirerex.android.buyer.bean;

public class UserInfo {
    private String urlCookie;
    private String ul2Cookie;
    private String userId;
    private String email;
    private String loginStatus;
    private String appAccessToken;
    private String token;

    public String getAppAccessToken() {
        return appAccessToken;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getToken() {
        return token;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppAccessToken(String appAccessToken) {
        this.appAccessToken = appAccessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
