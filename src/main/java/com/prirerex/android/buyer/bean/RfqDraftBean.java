/*
 * Stores everything entered for a request draft as strings, ints and longs. It is saved through
 * LitePal's DataSupport base and is Serializable for Java serialization. Several choices are kept
 * as pairs of a Show string and a Value string, and since no method links the two halves, the
 * caller must set them together. Beyond getters and setters there is no logic, so this class
 * enforces no rule about which fields are required.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Every field is a String, int or long, so Java serialization of a draft pulls in no nested
 * objects.
 */
public class RfqDraftBean extends DataSupport implements Serializable {
    /**
     * category is stored apart from the numbered categoryId fields, and setting one never updates
     * the others.
     */
    private String category;
    /**
     * Only the numbers 1, 3 and 4 exist as fields, so any other level has no slot in this bean.
     */
    private String categoryId1;
    private String categoryId3;
    private String categoryId4;
    private String companyCertification;
    /**
     * currencyCodeShow and currencyCodeValue form a pair, as do the payment, quantity unit and
     * shipment pairs below. Each half is set independently of the other.
     */
    private String currencyCodeShow;
    private String currencyCodeValue;
    private String description;
    /**
     * expiredTime and expiryDaysShow are separate strings, so changing one leaves the other stale
     * unless the caller updates both.
     */
    private String expiredTime;
    private String expiryDaysShow;
    /**
     * Paths are stored as plain strings, and nothing here checks that the files exist.
     */
    private String filePath;
    /**
     * An int that starts at 0; within this class, only setId changes it.
     */
    private int id;
    private String imagePath;
    private String keyword;
    private String paymentTermShow;
    private String paymentTermValue;
    private String productCertification;
    /**
     * Quantity and unitPrice are strings, so no numeric check or rounding happens when they are
     * assigned.
     */
    private String quantity;
    private String quantityUnitShow;
    private String quantityUnitValue;
    /**
     * saveDate and sendTimeMillis are longs that stay 0 until set. This class neither reads the
     * clock nor compares them.
     */
    private long saveDate;
    /**
     * Starts at 0 and is never incremented here, so a caller that counts sends must call
     * setSendCount with the new total.
     */
    private int sendCount;
    private long sendTimeMillis;
    private String shipmentTermShow;
    private String shipmentTermValue;
    /**
     * Both show settings are strings rather than booleans, so writers and readers must agree on
     * the exact text they use.
     */
    private String showProfile;
    private String showToAGGSuppliers;
    private String title;
    private String unitPrice;
    private String urlCookie;

    public String getCategory() {
        return this.category;
    }

    public String getCategoryId1() {
        return this.categoryId1;
    }

    public String getCategoryId3() {
        return this.categoryId3;
    }

    public String getCategoryId4() {
        return this.categoryId4;
    }

    public String getCompanyCertification() {
        return this.companyCertification;
    }

    public String getCurrencyCodeShow() {
        return this.currencyCodeShow;
    }

    public String getCurrencyCodeValue() {
        return this.currencyCodeValue;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExpiredTime() {
        return this.expiredTime;
    }

    public String getExpiryDaysShow() {
        return this.expiryDaysShow;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public int getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getPaymentTermShow() {
        return this.paymentTermShow;
    }

    public String getPaymentTermValue() {
        return this.paymentTermValue;
    }

    public String getProductCertification() {
        return this.productCertification;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getQuantityUnitShow() {
        return this.quantityUnitShow;
    }

    public String getQuantityUnitValue() {
        return this.quantityUnitValue;
    }

    public long getSaveDate() {
        return this.saveDate;
    }

    public int getSendCount() {
        return this.sendCount;
    }

    public long getSendTimeMillis() {
        return this.sendTimeMillis;
    }

    public String getShipmentTermShow() {
        return this.shipmentTermShow;
    }

    public String getShipmentTermValue() {
        return this.shipmentTermValue;
    }

    public String getShowProfile() {
        return this.showProfile;
    }

    public String getShowToAGGSuppliers() {
        return this.showToAGGSuppliers;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnitPrice() {
        return this.unitPrice;
    }

    public String getUrlCookie() {
        return this.urlCookie;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId1(String categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public void setCategoryId3(String categoryId3) {
        this.categoryId3 = categoryId3;
    }

    public void setCategoryId4(String categoryId4) {
        this.categoryId4 = categoryId4;
    }

    public void setCompanyCertification(String companyCertification) {
        this.companyCertification = companyCertification;
    }

    public void setCurrencyCodeShow(String currencyCodeShow) {
        this.currencyCodeShow = currencyCodeShow;
    }

    public void setCurrencyCodeValue(String currencyCodeValue) {
        this.currencyCodeValue = currencyCodeValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExpiryDaysShow(String expiryDaysShow) {
        this.expiryDaysShow = expiryDaysShow;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Overwrites the id with no check for duplicates among saved drafts.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPaymentTermShow(String paymentTermShow) {
        this.paymentTermShow = paymentTermShow;
    }

    public void setPaymentTermValue(String paymentTermValue) {
        this.paymentTermValue = paymentTermValue;
    }

    public void setProductCertification(String productCertification) {
        this.productCertification = productCertification;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityUnitShow(String quantityUnitShow) {
        this.quantityUnitShow = quantityUnitShow;
    }

    public void setQuantityUnitValue(String quantityUnitValue) {
        this.quantityUnitValue = quantityUnitValue;
    }

    /**
     * Accepts any long, including 0 or negative values, and no check ties it to sendTimeMillis.
     */
    public void setSaveDate(long saveDate) {
        this.saveDate = saveDate;
    }

    /**
     * Replaces the count outright rather than adding to it.
     */
    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setSendTimeMillis(long sendTimeMillis) {
        this.sendTimeMillis = sendTimeMillis;
    }

    public void setShipmentTermShow(String shipmentTermShow) {
        this.shipmentTermShow = shipmentTermShow;
    }

    public void setShipmentTermValue(String shipmentTermValue) {
        this.shipmentTermValue = shipmentTermValue;
    }

    public void setShowProfile(String showProfile) {
        this.showProfile = showProfile;
    }

    public void setShowToAGGSuppliers(String showToAGGSuppliers) {
        this.showToAGGSuppliers = showToAGGSuppliers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
