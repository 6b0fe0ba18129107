package com.prirerex.android.buyer.bean;

/**
 * The buyer's own inquiry of a thread: who wrote it, when, and its HTML content.
 */
public class YourInquiriesBean {

    private String firstName;
    private String lastName;
    private long creationDate;
    private String content;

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

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
