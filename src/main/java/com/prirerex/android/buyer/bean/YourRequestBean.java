/*
 * Plain mutable holder for one request: category, title, an int quantity with its unit,
 * description, currency and price, payment and shipment terms, two certifications, expiry text,
 * two boolean flags and a list of AttachmentsBean. It has no logic: each getter returns its field,
 * and each setter overwrites it without validation or conversion.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

/**
 * Not a DataSupport subclass, so unlike the beans in the db package, LitePal does not save
 * instances of this class.
 */
public class YourRequestBean {
    private String category;
    private String title;
    /**
     * Primitive int, so an unset quantity reads as 0 rather than null, and zero or negative values
     * are accepted as given.
     */
    private int quantity;
    private String quantityUnit;
    private String description;
    private String currencyCode;
    /**
     * Held as a string, so this class does no number parsing or rounding of the price.
     */
    private String unitPrice;
    private String paymentTerm;
    private String shipmentTerm;
    private String productCertification;
    private String companyCertification;
    /**
     * Stored as plain text and never parsed into a time here.
     */
    private String expiredTime;
    /**
     * Both flags are false on a new instance until their setters are called.
     */
    private boolean showProfile;
    private boolean showToAGGSuppliers;
    /**
     * Null until setAttachments is called.
     */
    private List<AttachmentsBean> attachments;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public String getShipmentTerm() {
        return shipmentTerm;
    }

    public void setShipmentTerm(String shipmentTerm) {
        this.shipmentTerm = shipmentTerm;
    }

    public String getProductCertification() {
        return productCertification;
    }

    public void setProductCertification(String productCertification) {
        this.productCertification = productCertification;
    }

    public String getCompanyCertification() {
        return companyCertification;
    }

    public void setCompanyCertification(String companyCertification) {
        this.companyCertification = companyCertification;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isShowProfile() {
        return showProfile;
    }

    public void setShowProfile(boolean showProfile) {
        this.showProfile = showProfile;
    }

    public boolean isShowToAGGSuppliers() {
        return showToAGGSuppliers;
    }

    public void setShowToAGGSuppliers(boolean showToAGGSuppliers) {
        this.showToAGGSuppliers = showToAGGSuppliers;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getAttachments.
     */
    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

}
