package com.prirerex.android.baselib.net.errorhandler;

import com.prirerex.android.baselib.net.entity.BaseResponse;

public class AppDataErrorHandler {
    /**
     * Returns null only when t is non-null and its status code is "0". A null response and any
     * other status both yield code 1007 with "data error".
     */
    public static ExceptionHandle.ServerException handleException(BaseResponse t) {
        if (t == null) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = 1007;
            exception.message = "data error";
            return exception;
        }
        if (!t.getStatusCode().equalsIgnoreCase("0")) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = 1007;
            exception.message = "data error";
            return exception;
        }
        return null;
    }
}
