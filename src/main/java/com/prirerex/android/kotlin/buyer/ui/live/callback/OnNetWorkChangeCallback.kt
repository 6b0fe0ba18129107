/*
 * Listener contract with separate hooks for Wi-Fi and mobile network connections.
 */
package com.prirerex.android.kotlin.buyer.ui.live.callback

interface OnNetWorkChangeCallback {
    fun onWifiNetWorkConnect()
    fun onMobileNetWorkConnect()
}
