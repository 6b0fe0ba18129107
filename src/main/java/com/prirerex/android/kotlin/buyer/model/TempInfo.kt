/*
 * Key/value pair; its two flags start false and are excluded from equals.
 */
package com.prirerex.android.kotlin.buyer.model

data class TempInfo(val tempKey: String, var tempValue: String) {
    var isShow = false
    var isShowViewModer = false
}
