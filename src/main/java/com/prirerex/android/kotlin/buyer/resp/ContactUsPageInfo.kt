/*
 * Immutable holder for a contact page's address, company name, website, phones and an optional
 * contact person and mobile.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ContactUsPageInfo(
    val addressInfo: AddressInfo,
    val companyName: String,
    val keyContactPerson: KeyContactPerson?,
    val mobile: Mobile?,
    val hasMobileNumber: Boolean,
    val phoneList: List<Phone>,
    val website: String
)
