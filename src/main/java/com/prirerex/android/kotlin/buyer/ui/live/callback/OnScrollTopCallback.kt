/*
 * Single-method listener contract for a scroll-to-top event on the live screen.
 */
package com.prirerex.android.kotlin.buyer.ui.live.callback

interface OnScrollTopCallback {
    fun onScrollToTop()
}
