/*
 * Describes one item in a trade-show listing: a name, an icon and a url, an integer progress and
 * exhibitor status, and several boolean markers. Serializable lets the whole object pass through
 * Java serialization. isArticle, isFloorPlan and isExhibitorList are independent booleans, so
 * nothing stops more than one being true or all being false. Callers that check them in sequence
 * act on whichever true marker they test first.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field changes that value, and instances serialized before the change will no longer read back.
 */
public class TradeShowDetailsAndArticleBean implements Serializable {
    private String name;
    private String icon;
    private String url;
    private int progressNum;
    private int exhibitorStatusInt;
    private boolean isNew;
    private boolean showNotRead;

    public boolean isArticle() {
        return isArticle;
    }

    public void setArticle(boolean article) {
        isArticle = article;
    }

    private boolean isArticle;

    public boolean isFloorPlan() {
        return isFloorPlan;
    }

    public void setFloorPlan(boolean floorPlan) {
        isFloorPlan = floorPlan;
    }

    private boolean isFloorPlan;

    public boolean isExhibitorList() {
        return isExhibitorList;
    }

    public void setExhibitorList(boolean exhibitorList) {
        isExhibitorList = exhibitorList;
    }

    private boolean isExhibitorList;

    public int getExhibitorStatusInt() {
        return exhibitorStatusInt;
    }

    public void setExhibitorStatusInt(int exhibitorStatusInt) {
        this.exhibitorStatusInt = exhibitorStatusInt;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isShowNotRead() {
        return showNotRead;
    }

    public void setShowNotRead(boolean showNotRead) {
        this.showNotRead = showNotRead;
    }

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

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }
}
