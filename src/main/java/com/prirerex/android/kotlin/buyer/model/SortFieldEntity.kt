/*
 * Pairs a sort field with a sort order code; either may be null.
 */
package com.prirerex.android.kotlin.buyer.model

data class SortFieldEntity(
        var sortField: String?,
        //TIME_DESC PRICE_DUE提交价格从低到高
        // PRICE_DESC提交价格从高到低 DELIVERY_ASC发货时间从快到慢。不送代表按时间排序从高到低
        var sort: String?
)
