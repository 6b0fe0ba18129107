package com.prirerex.android.kotlin.buyer.ui.live.callback

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Reports which kind of network the default connection uses whenever its capabilities change:
 * Wi-Fi (or Ethernet) to onWifiNetWorkConnect, cellular to onMobileNetWorkConnect.
 */
class MyNetworkCallback(private val callback: OnNetWorkChangeCallback) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> callback.onWifiNetWorkConnect()
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> callback.onMobileNetWorkConnect()
        }
    }
}
