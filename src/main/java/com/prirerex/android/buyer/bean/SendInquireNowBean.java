/*
 * Carries five strings (loginUrlCookie, supplierId, message, subject and companyName) as a
 * Serializable value, filled through the constructor and changeable through setters.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

public class SendInquireNowBean implements Serializable {
    /**
     * Assigns the arguments with no null or empty checks, so any of the five fields can be null.
     */
    public SendInquireNowBean(String loginUrlCookie, String supplierId, String message, String subject, String companyName) {
        this.loginUrlCookie = loginUrlCookie;
        this.supplierId = supplierId;
        this.message = message;
        this.subject = subject;
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Fields are package-private, so classes in the same package can bypass the accessors. Java
     * serialization includes all five fields because none is transient.
     */
    String companyName;

    public String getLoginUrlCookie() {
        return loginUrlCookie;
    }

    public void setLoginUrlCookie(String loginUrlCookie) {
        this.loginUrlCookie = loginUrlCookie;
    }

    String loginUrlCookie;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    String message;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    String subject;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    String supplierId;
}
