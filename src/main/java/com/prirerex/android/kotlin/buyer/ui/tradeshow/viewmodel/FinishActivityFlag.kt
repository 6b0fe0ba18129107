/*
 * Sets the view model's finish-activity flag to true, signalling the page to close.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

/**
 * 结束页面
 */
internal fun ShowMapViewModel.setFinishActivityFlag(){
    _finishActivityData.value=true
}
