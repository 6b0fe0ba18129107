/*
 * Listener contract for entering and leaving full-screen mode, as two calls.
 */
package com.prirerex.android.kotlin.buyer.ui.live.callback

interface OnFullScreenCallback {
    fun startFullScreen()
    fun stopFullScreen()
}
