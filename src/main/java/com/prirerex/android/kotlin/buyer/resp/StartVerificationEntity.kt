package com.prirerex.android.kotlin.buyer.resp

/**
 * @Description: 开始验证相关属性
 */
data class StartVerificationEntity(
        /*
        * 是否展示弹窗
        * */
        val isShowDialog:Boolean,
        /*
        * hintText
        * */
        val hintText:String,
        /*
        * countdownNumbers
        * */
        val countdownNumbers:String
)
