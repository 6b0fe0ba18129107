/*
 * Describes one supplier as plain, unvalidated fields: name, user id, website, company year count,
 * level and a status flag.
 */
package com.prirerex.android.buyer.bean;

public class RfiSupplierItemBean {
    /**
     * The two int fields accept any value, including negatives, and read 0 until set.
     */
    private int companyNumberOfYears;
    private String companyWebsiteUrl;
    private String name;
    /**
     * A single boolean whose getter follows the JavaBeans isStatus naming for boolean properties.
     */
    private boolean status;
    private int supplierLevel;
    private String userId;

    public int getCompanyNumberOfYears() {
        return this.companyNumberOfYears;
    }

    public String getCompanyWebsiteUrl() {
        return this.companyWebsiteUrl;
    }

    public String getName() {
        return this.name;
    }

    public int getSupplierLevel() {
        return this.supplierLevel;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setCompanyNumberOfYears(int companyNumberOfYears) {
        this.companyNumberOfYears = companyNumberOfYears;
    }

    public void setCompanyWebsiteUrl(String companyWebsiteUrl) {
        this.companyWebsiteUrl = companyWebsiteUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSupplierLevel(int supplierLevel) {
        this.supplierLevel = supplierLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
