package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.bean.AttachmentsBean;

import java.util.List;

/**
 * A supplier's quotation on an RFQ, as the quotation detail shows it.
 */
public class RFQQuotationResp {
    private String productName;
    private String category;
    private String description;
    private double unitPrice;
    private String currencyCode;
    private String quantity;
    private String quantityUnit;
    private String shipmentTerms;
    private String paymentTerms;
    private String port;
    private int leadTime;
    private String quotationValidUntil;
    private String requiredCompanyCertification;
    private String productCerification;
    private String modelNumber;
    private String sampleAvailability;
    private String supplierMessage;
    private List<AttachmentsBean> attachments;

    public String getProductName() {
        return productName;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public String getShipmentTerms() {
        return shipmentTerms;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getPort() {
        return port;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public String getQuotationValidUntil() {
        return quotationValidUntil;
    }

    public String getRequiredCompanyCertification() {
        return requiredCompanyCertification;
    }

    public String getProductCerification() {
        return productCerification;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getSampleAvailability() {
        return sampleAvailability;
    }

    public String getSupplierMessage() {
        return supplierMessage;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }
}
