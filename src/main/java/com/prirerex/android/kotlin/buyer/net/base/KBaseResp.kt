package com.prirerex.android.kotlin.buyer.net.base

import com.google.gson.annotations.SerializedName
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import io.reactivex.Flowable

/**
 * Wrapper of every Kotlin API response: code "200" is success, msg is the server's message and
 * data the payload. A response built locally (after a failed request) may pass a null code; it is
 * kept as "", so it never counts as success.
 */
class KBaseResp<out T>(
    @SerializedName("data") val data: T? = null,
    code: String? = null,
    @SerializedName("msg") var msg: String? = null,
) {
    @SerializedName("code")
    var code: String = code ?: ""

    val isSuccess: Boolean
        get() = code == "200"

    /**
     * Code "200" passes this response on; any other code becomes an AppDataException carrying the
     * code string and msg (or a fixed fallback when msg is empty).
     */
    fun filterData(): Flowable<KBaseResp<@UnsafeVariance T>> {
        if (code == "200") {
            return Flowable.just(this)
        }
        val alertMsg = if (msg.isNullOrEmpty()) "Service is unavailable, please try again later" else msg
        return Flowable.error(ExceptionHandle.AppDataException(code, alertMsg))
    }
}
