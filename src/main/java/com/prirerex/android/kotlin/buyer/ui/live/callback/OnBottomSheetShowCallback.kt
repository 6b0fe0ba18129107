/*
 * Listener contract notified when a bottom sheet is shown or hidden.
 */
package com.prirerex.android.kotlin.buyer.ui.live.callback

interface OnBottomSheetShowCallback {
    //显示
    fun onShowBottomSheet()

    //隐藏
    fun onHiddenBottomSheet()
}
