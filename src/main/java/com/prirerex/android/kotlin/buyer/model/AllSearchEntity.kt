package com.prirerex.android.kotlin.buyer.model

/**
 * 全站搜索请求数据结构
 */
data class AllSearchEntity(
    var appType: String,
    var appversion: String,
    var deviceId: String,
    var indicesName: String,
    var keyword: String,
    var pageNum: Int,
    var pageSize: Int,
    var platform: String,
    var version: String,
    var options: OptionsEntity?,
    var filters: ArrayList<FiltersItemEntity>?,
    var baseFilter: ArrayList<FiltersItemEntity>?,
    var sortFields: ArrayList<SortFieldEntity>?,
    var locationCode: String,
    var apiToken: String
)
