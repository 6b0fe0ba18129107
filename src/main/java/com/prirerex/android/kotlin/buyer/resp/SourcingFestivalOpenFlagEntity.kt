package com.prirerex.android.kotlin.buyer.resp

/**
 * @Description: 采购节开关相关属性
 */
data class SourcingFestivalOpenFlagEntity(
        /*
        * 是否过期
        * */
        val sfExpiredFlag:Boolean,
        /*
        * 是否预热
        * */
        val sfPreheatFlag:Boolean,
        /*
        * Banner 是否展示
        * */
        val sfBannerSwitch:Boolean,
        /*
        * 弹窗是否展示
        * */
        val sfPopupSwitch:Boolean,
)
