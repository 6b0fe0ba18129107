package com.prirerex.android.buyer.response;

import java.io.Serializable;

/**
 * A supplier's home page (v4/supplier/home) as the legacy supplier page reads it: the contact
 * details and the company registration information.
 */
public class SupplierHomeResp implements Serializable {

    private ContactDetailBean contactDetail;
    private RegistrationInformation registrationInformation;

    public ContactDetailBean getContactDetail() {
        return contactDetail;
    }

    public RegistrationInformation getRegistrationInformation() {
        return registrationInformation;
    }

    public static class ContactDetailBean implements Serializable {
    }

    public static class RegistrationInformation implements Serializable {
    }
}
