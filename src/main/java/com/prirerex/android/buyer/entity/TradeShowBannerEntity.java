package com.prirerex.android.buyer.entity;

import java.io.Serializable;

/**
 * A trade show banner: image and the page it opens.
 */
public class TradeShowBannerEntity implements Serializable {

    private String image;
    private String url;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
