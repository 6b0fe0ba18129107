package com.prirerex.android.buyer.bean;

/**
 * One extra menu entry of a trade show's home page: its name, icon and the page it opens.
 */
public class TradeShowHomeDetailMenuBean {

    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
