package com.prirerex.android.kotlin.buyer.model

/**
 * 美国展 平行组 热推产品型号数据
 */

data class OtherHotPAListEntity(
        val groupList: List<HotPAGroupEntity>,
        val time: Long,
        val title: String
)
