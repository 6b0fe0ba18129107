package com.prirerex.android.kotlin.buyer.model

/**
 * A third-party trade show the supplier will attend: its name, city, dates, booth and the products shown.
 * isClick is the row's expanded state on screen.
 */
data class ThirdFutureTradeShow(
    val tsName: String = "",
    val tsCity: String = "",
    val showDate: String = "",
    val boothNum: String = "",
    val displayProducts: String = "",
) {
    var isClick: Boolean = false
}
