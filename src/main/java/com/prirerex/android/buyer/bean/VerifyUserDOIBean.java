/*
 * Pairs an email address with a verification result. verifyStatus is a primitive boolean, so an
 * instance whose setter never ran reports false rather than an unknown state.
 */
package com.prirerex.android.buyer.bean;

public class VerifyUserDOIBean {
    private boolean verifyStatus;
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
