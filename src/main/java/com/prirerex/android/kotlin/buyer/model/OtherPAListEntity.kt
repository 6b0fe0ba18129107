package com.prirerex.android.kotlin.buyer.model

/**
 * 美国展 平行组产品数据
 * */
data class OtherPAListEntity(
        val acFlag: Boolean,
        val analystChoiceFlag: Boolean,
        val directOrderFlag: Boolean,
        val displaySort: String,
        val emailId: String,
        val emailItemId: String,
        val listVoShowPriceStr: String,
        val minOrderQuantity: String,
        val minOrderUnit: String,
        val minOrderSingleUnit: String,
        val primaryImageUrl: String,
        val productFOBMax: String,
        val productFOBMin: String,
        val productId: String,
        val productName: String,
        val sampleUnit: String,
        val videoFlag: Boolean)
