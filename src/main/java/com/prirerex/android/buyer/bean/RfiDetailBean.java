/*
 * Holds one inquiry's title, category and creation date together with two lists, messages and
 * suppliers. The lists are stored by reference and are neither persisted nor copied.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class RfiDetailBean {
    private String category;
    private String creationDate;
    /**
     * Both lists are null until their setters run, so a reader must check for null before
     * iterating.
     */
    private List<RfiMessageItemBean> messageList;
    private List<RfiSupplierItemBean> supplierList;
    private String title;

    public String getCategory() {
        return this.category;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<RfiMessageItemBean> getMessageList() {
        return this.messageList;
    }

    public List<RfiSupplierItemBean> getSupplierList() {
        return this.supplierList;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setMessageList(List<RfiMessageItemBean> messageList) {
        this.messageList = messageList;
    }

    public void setSupplierList(List<RfiSupplierItemBean> supplierList) {
        this.supplierList = supplierList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
