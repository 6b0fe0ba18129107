/*
 * Holds one message record plus its item list, carried by OtherOrderModel.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

/**
 * Only itemCount has a default (null); all other fields must be passed.
 */
data class ItemData(
    val businessId: String,
    val createDate: Long,
    val id: String,
    val international: String,
    val messageType: String,
    val orderStatus: String,
    val roleType: String,
    val sourceCode: String,
    val title: String,
    val userId: Long,
    val emailId: String,
    val sendDate: String,
    val itemCount: Int? = null,
    val alertEmailItemList: List<ItemListData>
)
