/*
 * Mutable holder for ranking and search rule strings; only QUERY_AGG must be non-null.
 */
package com.prirerex.android.kotlin.buyer.model

data class OptionsEntity(
    var RANK_BY_SUPPLIER: String?,//供应商维度排名规则
    var MANUAL_ADV_APP: String?,//产品维排名手动推荐
    var QUERY_AGG: String,//产品维排名搜索
    var QUERY_SUPPLIER: String?,//供应商维排名搜索
    var QUERY_EXHIBITORS: String?//展商排名搜索规则
)
