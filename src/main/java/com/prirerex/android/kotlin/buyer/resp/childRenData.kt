/*
 * Carries one record of buyer and supplier details, product fields, message text, dates and
 * boolean status flags, with no logic of its own.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Only readFlag, starredFlag and pinTopDate are var, so these can be changed on an existing
 * instance. Because equals and hashCode use every constructor property, changing them changes
 * equality, which matters while an instance is held in a hash-based collection.
 */
data class childRenData(
    val attachmentFlag: Boolean,
    val buyerMessage: String,
    val city: String,
    val companyName: String,
    val countryCode: String,
    val createDate: String,
    val deleteFlag: Boolean,
    val firstName: String,
    val inquiryId: String,
    val inquiryType: String,
    val lastDate: Long,
    val lastName: String,
    val modelNumber: String,
    val newReplyMessage: String,
    val num: String,
    val photo: String,
    val productId: String,
    val productImage: String,
    val productTitle: String,
    var readFlag: Boolean,
    val recommendFlag: Boolean,
    val replyFlag: Boolean,
    val rfiSupplierDetail: Any,
    val rubbishFlag: Boolean,
    val alreadyReplied: Boolean,
    val buyerAlreadyReplied: Boolean,
    var starredFlag: Boolean,
    val supplierId: String,
    val supplierUserId: String,
    val unit: String,
    val principalPhoto: String,
    val principalFirstName: String,
    val principalLastName: String,
    val subject:String,
    var pinTopDate:String
)
