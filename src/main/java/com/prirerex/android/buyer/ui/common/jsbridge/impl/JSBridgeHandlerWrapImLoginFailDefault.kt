/*
 * A singleton function object whose invoke does nothing, usable wherever a () -> Unit is needed.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

object JSBridgeHandlerWrapImLoginFailDefault : () -> Unit {
    override fun invoke() {
    }
}
