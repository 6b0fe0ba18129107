package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * An exhibitor of the offline exhibitor list, with the letter of its group.
 */
public class OfflineExhibitorSortModel implements Serializable {

    private String supplierName;
    private String country;
    private String verifiedManufacturer;
    private String keyProducts;
    private String booth;
    private String sortLetters;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getVerifiedManufacturer() {
        return verifiedManufacturer;
    }

    public void setVerifiedManufacturer(String verifiedManufacturer) {
        this.verifiedManufacturer = verifiedManufacturer;
    }

    public String getKeyProducts() {
        return keyProducts;
    }

    public void setKeyProducts(String keyProducts) {
        this.keyProducts = keyProducts;
    }

    public String getBooth() {
        return booth;
    }

    public void setBooth(String booth) {
        this.booth = booth;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

}
