/*
 * On invoke, posts an empty event on the web-login-cookie bus first. It then writes an
 * appLoginSuccess call, with the type JSON-quoted, into the shared ref, and runs it only when the
 * fragment implements JSBridgeCallback.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class JSBridgeHandlerWrapJumpToAppLoginSuccess
    (private val jsString: Ref.ObjectRef<String>, private val type: String,private val wrap: JSBridgeHandlerWrap) :
    () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("bus_web_login_cookie").post("")
        jsString.element = ("javascript:appLoginSuccess(${JSONObject.quote(type)})")
        (wrap.fragment as? JSBridgeCallback)?.evaluateJavascript(jsString.element)
    }
}
