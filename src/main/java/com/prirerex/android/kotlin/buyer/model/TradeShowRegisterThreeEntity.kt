/*
 * Groups the option lists for each question on a registration form, and Gson maps each list from
 * its upper-case JSON key.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable and defaults to null, so a missing key gives null rather than an empty
 * list, and callers must check for it.
 */
data class TradeShowRegisterThreeEntity(
    @SerializedName("SELLING_CHANNEL")
    val sellingChannel: List<TradeShowRegisterThreeOptionsEntity>? = null,//你的销售渠道
    @SerializedName("JLEVEL_VALUE")
    val jobLevel: List<TradeShowRegisterThreeOptionsEntity>? = null,//您在公司的职位
    @SerializedName("JOB_FUNCTION")
    val jobFunction: List<TradeShowRegisterThreeOptionsEntity>? = null,//您的工作职能是？
    @SerializedName("BUS_TYPE")
    val busType: List<TradeShowRegisterThreeOptionsEntity>? = null,//您的企业/商店类型
    @SerializedName("COMPANY_SIZE")
    val companySize: List<TradeShowRegisterThreeOptionsEntity>? = null,//员工
    @SerializedName("ANNUAL_SOURCE")
    val annualSource: List<TradeShowRegisterThreeOptionsEntity>? = null,//年度采购额
    @SerializedName("PUR_DEC_ROLE")
    val purDecRole: List<TradeShowRegisterThreeOptionsEntity>? = null,//采购人员
)
