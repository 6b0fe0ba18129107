/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk): why a translation failed.
 */
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    HTTP_REQUEST_ERROR(1, "network request failed"),
    NOT_SUPPORT_LANGUAGE(2, "language not supported"),
    QUERY_TOO_LONG(3, "query too long"),
    INPUT_PARAM_ILLEGAL(4, "illegal input"),
    UN_SPECIFIC_ERROR(5, "unknown error");

    private final int code;
    private final String message;

    TranslateErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
