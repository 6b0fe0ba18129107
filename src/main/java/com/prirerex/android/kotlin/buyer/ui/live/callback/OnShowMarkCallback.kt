/*
 * Single-method listener whose flag tells whether the mark should be shown.
 */
package com.prirerex.android.kotlin.buyer.ui.live.callback

interface OnShowMarkCallback {

    fun showMark(isShowMark: Boolean)
}
