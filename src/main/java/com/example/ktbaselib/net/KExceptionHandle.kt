/*
 * Maps any throwable from a network call to a ResponeThrowable with a string error code and a
 * user-facing message. handleException checks the type in a fixed order. Retrofit HTTP errors are
 * sorted by status code, and server and app data exceptions keep their own code. Parse,
 * connection, SSL and timeout failures get codes from ERROR, and anything else gets "-1".
 * ServerException and AppDataException let callers pass their own codes through;
 * LoginErrorException carries a code, a message and an extra data payload.
 */
package com.example.ktbaselib.net

import android.net.ParseException

import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

object KExceptionHandle {

    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    /**
     * Public, unlike the other status constants; its text "503" becomes the result code for that
     * status.
     */
    const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504

    fun handleException(e: Throwable): ResponeThrowable {
        return if (e is HttpException) {
            when (e.code()) {

                // These statuses and every other status except 503 share HTTP_ERROR and the same
                // message, so the result code doesn't reveal which status it was.
                UNAUTHORIZED, REQUEST_TIMEOUT, INTERNAL_SERVER_ERROR, BAD_GATEWAY, GATEWAY_TIMEOUT, FORBIDDEN, NOT_FOUND -> ResponeThrowable(
                    e,
                    ERROR.HTTP_ERROR,
                    "Network Error"
                )


                // Matched by its literal value; the result code is "503" and the message is the
                // request URL text.
                503 -> {
                    // 503 carries the request URL as the message
                    val response = e.response()
                    // Each step is null-safe, so with no response this is null and url.toString()
                    // yields the string "null".
                    val url = response?.raw()?.request()?.url()
                    ResponeThrowable(
                        e,
                        SERVICE_UNAVAILABLE.toString(),
                        url.toString()
                    )
                }

                else -> ResponeThrowable(
                    e,
                    ERROR.HTTP_ERROR,
                    "Network Error"
                )
            }
        } else if (e is ServerException) {
            //服务器返回的错误
            val ex = ResponeThrowable(e.code, e.message)
            // Built with the two-argument constructor, so no cause is attached; the code and
            // message come straight from the server exception.
            ex.message = e.message
            ex
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
        ) {
            //均视为解析错误
            ResponeThrowable(
                e,
                ERROR.PARSE_ERROR,
                "Parse error"
            )
        } else if (e is ConnectException) {
            //均视为网络错误
            ResponeThrowable(
                e,
                ERROR.NETWORD_ERROR,
                "Connection failed"
            )
        } else if (e is SSLHandshakeException) {

            ResponeThrowable(
                e,
                ERROR.SSL_ERROR,
                "Certificate verification failed"
            )
        } else if (e is ConnectTimeoutException) {
            // Both timeout kinds share TIMEOUT_ERROR and the same message.
            ResponeThrowable(
                e,
                ERROR.TIMEOUT_ERROR,
                "Connection timed out"
            )
        } else if (e is SocketTimeoutException) {
            ResponeThrowable(
                e,
                ERROR.TIMEOUT_ERROR,
                "Connection timed out"
            )
        } else if (e is AppDataException) {
            // Keeps the caller's code and message and attaches the exception as cause; cmsCode is
            // not carried over.
            val ex = ResponeThrowable(
                e,
                e.code,
                e.message
            )
            ex
        } else {
            if (e != null) {
                e.message
            }
            // Fallback for every type not listed above; "-1" is not one of the ERROR codes.
            ResponeThrowable(
                e,
                "-1",
                "unknown mistake"
            )
        }
    }


    /**
     * 约定异常
     */
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN = "1000"
        /**
         * 解析错误
         */
        const val PARSE_ERROR = "1001"
        /**
         * 网络错误
         */
        const val NETWORD_ERROR = "1002"
        /**
         * 协议出错
         */
        const val HTTP_ERROR = "1003"

        /**
         * 证书出错
         */
        const val SSL_ERROR = "1005"

        /**
         * 连接超时
         */
        const val TIMEOUT_ERROR = "1006"

        /**
         * 数据为空
         */
        const val DATA_ERROR = "1007"
    }

    /**
     * 自定义异常
     */

    class ServerException(var code: String = "-1", override var message: String?) : RuntimeException()
    /**
     * cmsCode is an extra settable field that handleException does not read.
     */
    class AppDataException(var code: String = "-1", override var message: String?) : RuntimeException() {
        var cmsCode: String? = null
    }

    /**
     * Result type of handleException; a string code lets both HTTP status text and ERROR codes fit
     * one field. handleException never sets url.
     */
    class ResponeThrowable : Exception {
        var code: String
        override var message: String? = null
        var url : String? = null
        /**
         * Keeps the original throwable as cause.
         */
        constructor(throwable: Throwable?, code: String, errorMessage: String?) : super(
            throwable
        ) {
            this.code = code
            this.message = errorMessage
        }

        /**
         * No cause is recorded.
         */
        constructor(code: String, errorMessage: String?) {
            this.code = code
            this.message = errorMessage
        }
    }

    class LoginErrorException : Exception {
        var code: String
        override var message: String? = null
        var url : String? = null
        var data: Any? = null

        /**
         * This constructor takes only a String payload and records a cause; the other accepts any
         * data without a cause.
         */
        constructor(throwable: Throwable?, code: String, data: String?, errorMessage: String?) : super(
            throwable
        ) {
            this.code = code
            this.data = data
            this.message = errorMessage
        }

        constructor(code: String, data: Any?, errorMessage: String?) {
            this.code = code
            this.data = data
            this.message = errorMessage
        }
    }

}
