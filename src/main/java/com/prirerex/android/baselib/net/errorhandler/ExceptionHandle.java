/*
 * Converts any error raised by a network call into a ResponeThrowable that carries an int code, an
 * optional cmsCode, a display message and, for HTTP 503, the request URL. handleException tests
 * the throwable's type in a fixed order and the first match decides the code and message.
 * ServerException and AppDataException carry their own codes, which it passes through unchanged.
 * All other known types map to the constants in ERROR, and anything unmatched gets -1.
 * ResponeThrowable returns errorMessage from getMessage, so callers can show it directly.
 */
package com.prirerex.android.baselib.net.errorhandler;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.HttpUrl;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * handleException compares only against SERVICE_UNAVAILABLE. Every other HTTP status falls
     * into ERROR.HTTP_ERROR.
     */
    private static final int UNAUTHORIZED = 401;      //未登录或无权限
    private static final int FORBIDDEN = 403;         //禁止访问接口
    private static final int NOT_FOUND = 404;         //不存在请求
    private static final int REQUEST_TIMEOUT = 408;   //请求超时
    private static final int INTERNAL_SERVER_ERROR = 500; //内部服务器错误
    private static final int BAD_GATEWAY = 502;       //坏网关
    public static final int SERVICE_UNAVAILABLE = 503;//服务不可用
    private static final int GATEWAY_TIMEOUT = 504;   //网关超时

    /**
     * 请求体错误类型
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
        /**
         * 数据解析报错
         */
        public static final int DATA_ERROR = 1007;


    }

    /**
     * 解析异常类型
     */
    public static ResponeThrowable handleException(Throwable e) {
        // Checks run top to bottom and the first instanceof that matches wins. A type listed later
        // is reached only if no earlier check matched.
        ResponeThrowable ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;

            // A 503 keeps the raw status as its code, with an empty cmsCode, so callers can test
            // code == 503 and read url.
            if (httpException.code() == SERVICE_UNAVAILABLE) {
                // The URL is read back from the raw OkHttp request that produced this response.
                HttpUrl url = httpException.response().raw().request().url();
                String errmsg = "server maintenance";
                ex = new ResponeThrowable(e, httpException.code(), "", errmsg, url.toString());
            } else {
                // Any other status loses its number here. For example, a 404 and a 500 both come
                // out as code 1003.
                ex = new ResponeThrowable(e, ERROR.HTTP_ERROR, "Network Error");
            }
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // No cause is passed, so the result's getCause() is null. The server's code and text
            // are used as they are.
            ex = new ResponeThrowable(resultException.code, resultException.message);
            ex.errorMessage = ((ServerException) e).message;

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse failures all map to PARSE_ERROR (1001).
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR, "Parse error");
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR, "Connection failed");
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR, "Certificate verification failed");
        } else if (e instanceof ConnectTimeoutException) {
            // ConnectTimeoutException and SocketTimeoutException both become TIMEOUT_ERROR (1006).
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, "Connection timed out");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, "Connection timed out");
        } else if (e instanceof AppDataException) {
            AppDataException httpException = (AppDataException) e;
            // Whichever AppDataException constructor was used leaves the other field unset. For
            // example, new AppDataException("E1", "msg") yields code 0 with cmsCode "E1", and new
            // AppDataException(5, "msg") yields code 5 with cmsCode null.
            ex = new ResponeThrowable(e, httpException.code, httpException.cmsCode, httpException.message);
        } else {
            e.getMessage();
            // The fallback code is -1, not ERROR.UNKNOWN (1000).
            ex = new ResponeThrowable(e, -1, "unknown mistake");
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ServerException extends RuntimeException {
        /**
         * The text is held in the public field message, not in Throwable's detail message, so
         * getMessage() on this exception returns null. handleException reads the field instead.
         */
        public int code;
        public String message;

        /**
         * Leaves code at 0 and message at null.
         */
        public ServerException() {
        }

        public ServerException(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Like ServerException, it keeps its text in the field message, so Throwable.getMessage()
     * stays null.
     */
    public static class AppDataException extends RuntimeException {
        public String cmsCode;
        public int code;
        public String message;

        public AppDataException() {
        }

        public AppDataException(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public AppDataException(String cmsCode, String message) {
            this.cmsCode = cmsCode;
            this.message = message;
        }
    }

    /**
     * Constructors that take a Throwable record it as the cause. url is set only by the two
     * constructors that accept it and is otherwise null.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String errorMessage;
        public String cmsCode;
        public String url;


        public ResponeThrowable(Throwable throwable, int code, String cmsCode, String errorMessage, String url) {
            super(throwable);
            this.code = code;
            this.cmsCode = cmsCode;
            this.errorMessage = errorMessage;
            this.url = url;
        }

        public ResponeThrowable(Throwable throwable, int code, String cmsCode, String errorMessage) {
            super(throwable);
            this.code = code;
            this.cmsCode = cmsCode;
            this.errorMessage = errorMessage;
        }


        public ResponeThrowable(int code, String cmsCode, String errorMessage) {
            this.code = code;
            this.cmsCode = cmsCode;
            this.errorMessage = errorMessage;
        }

        public ResponeThrowable(int code, String cmsCode, String errorMessage, String url) {
            this.code = code;
            this.cmsCode = cmsCode;
            this.errorMessage = errorMessage;
            this.url = url;
        }

        public ResponeThrowable(Throwable throwable, int code, String errorMessage) {
            super(throwable);
            this.code = code;
            this.errorMessage = errorMessage;
        }

        public ResponeThrowable(int code, String errorMessage) {
            this.code = code;
            this.errorMessage = errorMessage;
        }

        /**
         * Returns the display text rather than the cause's message, so logging getMessage() shows
         * the mapped text.
         */
        @Override
        public String getMessage() {
            return errorMessage;
        }
    }
}
