package com.prirerex.android.kotlin.buyer.ui.order.brose

import androidx.browser.customtabs.CustomTabsClient

/**
 * Interface For The Integration class Code To Get [CustomTabsClient] Callbacks.
 */
interface ServiceConnectionCallback {

	/**
	 * Called When the service is connected.
	 * @param client a CustomTabsClient
	 */
	fun onServiceConnected(client: CustomTabsClient)

	/**
	 * Called when the service is disconnected.
	 */
	fun onServiceDisconnected()
}
