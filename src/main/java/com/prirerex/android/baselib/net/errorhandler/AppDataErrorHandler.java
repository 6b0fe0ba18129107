package com.prirerex.android.baselib.net.errorhandler;

import com.prirerex.android.baselib.net.entity.BaseResponse;

public class AppDataErrorHandler {
    /**
     * Returns null only when response is non-null and its status code is "0". A null response and
     * any other status both yield code ERROR.DATA_ERROR (1007) with "data error".
     */
    public static ExceptionHandle.ServerException handleException(BaseResponse response) {
        if (response == null) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = ExceptionHandle.ERROR.DATA_ERROR;
            exception.message = "data error";
            return exception;
        }
        if (!response.getStatusCode().equalsIgnoreCase("0")) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = ExceptionHandle.ERROR.DATA_ERROR;
            exception.message = "data error";
            return exception;
        }
        return null;
    }
}
