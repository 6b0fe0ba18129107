/*
 * Holds four strings (image and link URLs, plus moq and unit) with getters and setters. moq and
 * unit are package-private, so code in the same package can set them directly.
 */
package com.prirerex.android.buyer.bean;

public class ShowcaseBean {
    private String imageUrl;
    String moq;
    String unit;
    private String linkUrl;
    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
