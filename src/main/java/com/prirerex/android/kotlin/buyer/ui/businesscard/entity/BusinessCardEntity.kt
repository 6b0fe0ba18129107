package com.prirerex.android.kotlin.buyer.ui.businesscard.entity

/**
 * A business card an exhibitor exchanged with the buyer: the contact person, how to reach them,
 * the company and its badges, and the exchange status and date.
 */
data class BusinessCardEntity(
    val supplierId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val jobTitle: String? = null,
    val email: String? = null,
    val companyName: String? = null,
    val country: String? = null,
    val telCountryCode: String? = null,
    val telAreaCode: String? = null,
    val phoneNumber: String? = null,
    val faxCountryCode: String? = null,
    val faxAreaCode: String? = null,
    val faxNumber: String? = null,
    val maxContractLevel: Int? = null,
    val memberTypeNum: String? = null,
    val memberSince: String? = null,
    val exhibitorIconFlag: Boolean? = null,
    val o2oFlag: Boolean? = null,
    val vmFlag: Boolean? = null,
    val vsFlag: Boolean? = null,
    val status: String? = null,
    val createDate: Long? = null,
)
