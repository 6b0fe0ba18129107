/*
 * Carries one buyer inquiry entry and lets a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library pick its row layout through MultiItemEntity. The entry's
 * row type comes from its children list. Mutable fields such as readFlag, starredFlag,
 * isOpenQuotationList and children can be changed in place after construction.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.RFIListAdapter

/**
 * isOpenQuotationList defaults to false, but pinTopDate comes after it and has no default.
 * Positional construction must therefore pass both; naming the arguments lets the default apply.
 */
data class DataListResp(val attachmentFlag: Boolean,
                        val buyerInquiryList: List<Any>,
                        var children: List<childRenData>?,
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
                        val num: Int,
                        val productId: String,
                        val productImage: String,
                        val productTitle: String,
                        var readFlag: Boolean,
                        val recommendFlag: Boolean,
                        val replyFlag: Boolean,
                        val rubbishFlag: Boolean,
                        val alreadyReplied: Boolean,
                        val buyerAlreadyReplied: Boolean,
                        val subject: String,
                        var starredFlag: Boolean,
                        val supplierId: Any,
                        val unit: String,
                        val principalPhoto: String,
                       var isOpenQuotationList: Boolean = false,//是否展开单个RFI quotation
                        var pinTopDate: String,
) :MultiItemEntity{
    // This is computed on every read, not stored, so reassigning children changes the row type. A
    // null children list gives SINGLE_RFI. A list that passes isNotNullEmpty, such as two child
    // entries, gives MULTIPLE_RFI.
    override val itemType: Int
        get() = if (children!= null && children!!.isNotNullEmpty()) RFIListAdapter.RFiType.MULTIPLE_RFI.type
                else RFIListAdapter.RFiType.SINGLE_RFI.type
}
