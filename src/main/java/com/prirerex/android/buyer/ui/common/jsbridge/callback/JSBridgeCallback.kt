/*
 * Callbacks from the JS bridge to its host. submitPlaceOrder does nothing unless an implementation
 * overrides it.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.callback

interface JSBridgeCallback {

    fun evaluateJavascript(content: String)

    fun onChangeTitle(title: String)

    fun submitPlaceOrder(productIdList: String, moqList: String) {

    }

}
