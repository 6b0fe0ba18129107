/*
 * Gson-mapped page of results: items plus page number, page size, total count (read from either
 * total or totalCount), total pages and seed.
 */
package com.example.ktbaselib.base

import com.google.gson.annotations.SerializedName

data class KPageResp<T> constructor(
    @SerializedName("list") val list: List<T>? = null,
    @SerializedName("pageNum") var pageNum: Int,
    @SerializedName("pageSize") var pageSize: Int,
    @SerializedName(value = "total", alternate = ["totalCount"]) val total: Int,
    @SerializedName("totalPage") var totalPage: Int,
    @SerializedName("seed") val seed: Double,
)
