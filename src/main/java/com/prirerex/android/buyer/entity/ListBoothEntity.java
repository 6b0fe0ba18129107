/*
 * Holds an exhibitor hall and a booth number as two strings, each null until its setter runs.
 * Because the booth number is a string, it keeps any letters or leading zeros.
 */
package com.prirerex.android.buyer.entity;

public class ListBoothEntity {

    private String exhibitorHall;
    private String exhibitorBoothNum;

    public String getExhibitorHall() {
        return exhibitorHall;
    }

    public void setExhibitorHall(String exhibitorHall) {
        this.exhibitorHall = exhibitorHall;
    }

    public String getExhibitorBoothNum() {
        return exhibitorBoothNum;
    }

    public void setExhibitorBoothNum(String exhibitorBoothNum) {
        this.exhibitorBoothNum = exhibitorBoothNum;
    }

}
