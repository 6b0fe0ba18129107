package com.prirerex.android.kotlin.buyer.report

/**
 * api数据
 */
data class ApiDataEntity(
    val url: String,//请求的url
    val httpMethod: String,//请求方式
    val parameters: String,//请求的参数
    val headerParameters: String,//请求的头部参数
    val responseJson: String //body的字符串
)
