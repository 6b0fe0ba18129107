/*
 * Keeps a user's contact profile as a LitePal model. Extending DataSupport gives instances
 * LitePal's persistence and query methods, with the twelve String fields mapped to columns. Every
 * getter returns the stored value unchanged and every setter overwrites it, with no validation of
 * the email, country or URL.
 */
package com.prirerex.android.buyer.bean;

import org.litepal.crud.DataSupport;

public class UserProfileBean extends DataSupport {

    private String firstName;
    private String lastName;
    private String country;
    private String email;
    /**
     * The phone number is kept in four parts: country, area, number and extension. Nothing here
     * joins them, so a caller building one string must skip empty parts. For example, "1", "212"
     * and "5550100" with a null extension should join with no trailing separator.
     */
    private String phoneCountry;
    private String phoneArea;
    private String phoneNo;
    private String phoneExt;
    private String title;
    private String compName;
    private String compUrl;
    /**
     * UserInfo declares a field with this same name, but the two classes share no code, so keeping
     * the values in step is up to callers.
     */
    private String urlCookie;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompUrl() {
        return compUrl;
    }

    public void setCompUrl(String compUrl) {
        this.compUrl = compUrl;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
