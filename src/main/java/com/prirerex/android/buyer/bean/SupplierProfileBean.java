package com.prirerex.android.buyer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile of the supplier contact who answered: the person, the company, its address and
 * contact details, and the company's credentials.
 */
public class SupplierProfileBean {

    private String firstName;
    private String lastName;
    private String countryISO2Code;
    private String localTime;
    private String companyName;
    private int supplierRanking;
    private int companyNumberOfYears;
    private String address1;
    private String address2;
    private String city;
    private String postCode;
    private String email;
    private String phoneNumber;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountryISO2Code() {
        return countryISO2Code;
    }

    public void setCountryISO2Code(String countryISO2Code) {
        this.countryISO2Code = countryISO2Code;
    }

    public String getLocalTime() {
        return localTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getSupplierRanking() {
        return supplierRanking;
    }

    public int getCompanyNumberOfYears() {
        return companyNumberOfYears;
    }

    public void setCompanyNumberOfYears(int companyNumberOfYears) {
        this.companyNumberOfYears = companyNumberOfYears;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private List<CredentialsBean> credentials = new ArrayList<>();

    public List<CredentialsBean> getCredentials() {
        return credentials;
    }

    /** One credential (certificate) of the company. */
    public static class CredentialsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
