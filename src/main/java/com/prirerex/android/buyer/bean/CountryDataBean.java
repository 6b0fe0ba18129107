package com.prirerex.android.buyer.bean;

import java.io.Serializable;

/**
 * Where the device is: country code and name, province and city.
 */
public class CountryDataBean implements Serializable {

    private String countryCode;
    private String country;
    private String province;
    private String city;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
