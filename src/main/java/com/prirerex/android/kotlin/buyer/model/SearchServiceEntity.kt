/*
 * Carries one page of search results plus filter aggregations and paging counts.
 */
package com.prirerex.android.kotlin.buyer.model

/**
 * Both lists are nullable with no default, so callers must pass them; the other fields have
 * defaults.
 */
data class SearchServiceEntity(
        // 商品列表
        var data: MutableList<AllData>?,
        //筛选过滤条件
        var aggs: List<AggsData>?,
        // 分页页码
        var pageNum: Int? = 0,
        // 分页条数
        var pageSize: Int? = 0,
        // 总数
        var totalCount: Int? = 0,
        // 是否supplier模式
        var supplierNum: String? = "",
        // 如果是供应商模式是否是直属分类
        var categoryId: String? = ""
)
