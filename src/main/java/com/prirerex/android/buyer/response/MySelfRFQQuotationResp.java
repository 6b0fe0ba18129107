package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.bean.AttachmentsBean;

import java.util.List;

/**
 * The buyer's own RFQ, as its detail shows it; expiredTime is epoch milliseconds as text.
 */
public class MySelfRFQQuotationResp {
    private String title;
    private String category;
    private String description;
    private String quantity;
    private String quantityUnit;
    private String unitPrice;
    private String currencyCode;
    private String shipmentTerm;
    private String destinationPort;
    private String expiredTime;
    private String paymentTerm;
    private String companyCertification;
    private String productCertification;
    private List<AttachmentsBean> attachments;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getShipmentTerm() {
        return shipmentTerm;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getCompanyCertification() {
        return companyCertification;
    }

    public String getProductCertification() {
        return productCertification;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }
}
