/*
 * Stores the summary of one trade show as a LitePal model. Extending DataSupport gives instances
 * LitePal's save, update, delete and query methods, with the fields mapped to table columns. Every
 * value except showNewExhibitorsList is a String, including the dates and the home-view, leaf and
 * display flags. Callers must therefore compare text and handle null. isLeaf and parentId are
 * stored as plain strings, and no method here resolves a parent entry.
 */
package com.prirerex.android.buyer.bean;

import org.litepal.crud.DataSupport;

public class TradeShowHomeBean extends DataSupport{
    private String showId;
    private String abbreviation;
    private String isHomeView;
    private String tsId;
    /**
     * startDate and endDate are raw text, so any date comparison needs parsing first.
     */
    private String startDate;
    private String endDate;
    private String showPicture;
    private String searchBoxDisplayFlag;
    private String regButtonDisplayFlag;
    /**
     * Unlike the other fields this one is public and primitive. It can be written directly without
     * the setter, and it defaults to false rather than null.
     */
    public boolean showNewExhibitorsList;
    private String registerUrl;
    /**
     * downloadPath and registerUrl are stored exactly as given. Nothing checks that the path
     * exists or that the URL is well formed.
     */
    private String downloadPath;
    private String isLeaf;
    private String parentId;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsHomeView() {
        return isHomeView;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRegButtonDisplayFlag() {
        return regButtonDisplayFlag;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getSearchBoxDisplayFlag() {
        return searchBoxDisplayFlag;
    }

    public String getShowId() {
        return showId;
    }

    public String getShowPicture() {
        return showPicture;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTsId() {
        return tsId;
    }

    public boolean isShowNewExhibitorsList() {
        return showNewExhibitorsList;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsHomeView(String isHomeView) {
        this.isHomeView = isHomeView;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRegButtonDisplayFlag(String regButtonDisplayFlag) {
        this.regButtonDisplayFlag = regButtonDisplayFlag;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setSearchBoxDisplayFlag(String searchBoxDisplayFlag) {
        this.searchBoxDisplayFlag = searchBoxDisplayFlag;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowNewExhibitorsList(boolean showNewExhibitorsList) {
        this.showNewExhibitorsList = showNewExhibitorsList;
    }

    public void setShowPicture(String showPicture) {
        this.showPicture = showPicture;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTsId(String tsId) {
        this.tsId = tsId;
    }
}
