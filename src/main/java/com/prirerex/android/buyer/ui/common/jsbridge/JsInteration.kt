/*
 * Receives JSON messages from page JavaScript through a WebView JavascriptInterface and routes
 * each to a handler on JSBridgeHandlerWrap. CallNativeMethod queues the work on the main thread.
 * dispatchNativeMethod then picks a handler name from actionName and the param object.
 * invokeMethod finds the function whose JSNativeMethod annotation carries that name and calls it
 * by reflection. A lifecycle observer drops queued messages once the fragment is destroyed.
 */
package com.prirerex.android.buyer.ui.common.jsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.buyer.ui.common.jsbridge.annotation.JSNativeMethod
import com.prirerex.android.buyer.ui.common.jsbridge.impl.JSBridgeHandlerWrap
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.functions
import kotlin.reflect.full.primaryConstructor
import org.json.JSONObject

@Suppress("unused")
class JsInteration(val fragment: Fragment) {

    private val mBridgeHandler = Handler(Looper.getMainLooper())

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clears dispatches still queued at destroy, so none of them runs after the
                // fragment is gone.
                mBridgeHandler.removeCallbacksAndMessages(null)
            }
        })
    }

    @JavascriptInterface
    fun CallNativeMethod(json: String) {
        // JavascriptInterface calls arrive on a WebView background thread, so dispatch is posted
        // to the main looper. Any exception, including a JSON parse error, is logged and dropped.
        mBridgeHandler.post {
            try {
                dispatchNativeMethod(json)
            } catch (e: Exception) {
                Log.d(TAG, "CallNativeMethod exception = ${e.message}")
            }
        }
    }

    private fun dispatchNativeMethod(json: String) {
        val jsParams = JSONObject(json)
        Log.d(TAG, "dispatchNativeMethod: jsParams=$jsParams ")
        // A missing actionName becomes an empty string, which matches no branch, so the message is
        // ignored.
        val actionName = jsParams.optString("actionName", "")
        val param = jsParams.optJSONObject("param")
        if (actionName.equals("Response2JS", ignoreCase = true)) {
            // If the message has no param object, reading it here throws, and CallNativeMethod
            // logs the exception.
            val method: String = param.optString("method", "")
            invokeMethod(jsMethodName = method)
        } else if (actionName.equals("interfaceJump", ignoreCase = true)) {
            // action takes precedence over pageCode, and when both are empty nothing is invoked.
            // For example, {action:"x", pageCode:"y"} looks up handler "x".
            val action: String = param.optString("action", "")
            if (action.isNotNullEmpty()) {
                invokeMethod(jsMethodName = action, paramObject = param)
                return
            }
            val pageCode: String = param.optString("pageCode", "")
            if (pageCode.isNotNullEmpty()) {
                invokeMethod(jsMethodName = pageCode, paramObject = param)
                return
            }
        } else if (actionName.equals("RFQFileDownload", ignoreCase = true) ||
            actionName.equals("RFQItemsAry", ignoreCase = true) ||
            actionName.equals("WebTCAgent", ignoreCase = true)
        ) {
            // actionName is compared case-insensitively above but passed on as received, and the
            // annotation lookup is exact. So "rfqitemsary" would need a handler annotated with
            // that spelling.
            invokeMethod(jsMethodName = actionName, paramObject = param)
        }
    }

    private fun invokeMethod(jsMethodName: String, paramObject: JSONObject? = null) {
        val wrapClass = JSBridgeHandlerWrap::class
        // A new wrapper is built for every call, from its primary constructor and the fragment.
        val wrapHandler = wrapClass.primaryConstructor?.call(this.fragment)
        val methodFunc = getInvokeMethod(wrapClass, jsMethodName)
        Log.d(TAG, "invokeMethod: methodFunc=$methodFunc, params=$paramObject ")
        methodFunc?.let { func ->
            val kParameters = func.parameters
            Log.d(TAG, "invokeMethod: size = ${kParameters.size}, kParameters=$kParameters")
            // The parameter list includes the instance receiver. Size 1 is a no-argument handler,
            // and size 2 is a handler taking the param object, which may be null. Other shapes are
            // skipped.
            if (kParameters.size == 1) {
                func.call(wrapHandler)
            } else if (kParameters.size == 2) {
                func.call(wrapHandler, paramObject)
            }
        }
    }

    /**
     * 获取方法名与JS指定方法名一致方法
     */
    private fun getInvokeMethod(
        clazz: KClass<JSBridgeHandlerWrap>,
        jsMethodName: String
    ): KFunction<*>? {
        // Returns the first function whose JSNativeMethod name equals jsMethodName, or null, in
        // which case invokeMethod does nothing.
        return clazz.functions.find { func ->
            findJSNativeMethod(func, jsMethodName) != null
        }
    }

    /**
     * use for: get the [JSNativeMethod] annotation of [func] matched with [jsMethodName]
     */
    private fun findJSNativeMethod(func: KFunction<*>, jsMethodName: String): Annotation? {
        return func.annotations.find { annotation ->
            annotation is JSNativeMethod && jsMethodName == annotation.nativeMethodName
        }
    }

    @JavascriptInterface
    fun DDD(): String {
        return "@JavascriptInterface" + "@JavascriptInterface" + "@JavascriptInterface"
    }

    companion object {
        private const val TAG = "JsInteration"
    }
}
