/*
 * On invoke, writes an appLoginCancel call into the shared ref, with the type JSON-quoted so its
 * characters stay a string literal. The call runs only when the fragment implements
 * JSBridgeCallback.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class JSBridgeHandlerWrapJumpToAppLoginCancel
    (private val jsString: Ref.ObjectRef<String>, private val type: String,private val wrap: JSBridgeHandlerWrap) :
    () -> Unit {
    override fun invoke() {
        jsString.element = ("javascript:appLoginCancel(${JSONObject.quote(type)})")
        (wrap.fragment as? JSBridgeCallback)?.evaluateJavascript(jsString.element)
    }
}
