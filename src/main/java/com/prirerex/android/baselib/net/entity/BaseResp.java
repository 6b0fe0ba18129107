/*
 * Wraps a typed data payload on top of the status fields from BaseResponse. filterData turns the
 * response into an RxJava Flowable. A status code of "0" passes the response through. Any other
 * code becomes an error Flowable carrying an AppDataException built from the code and the best
 * available message.
 */
package com.prirerex.android.baselib.net.entity;

import android.text.TextUtils;

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;

import io.reactivex.Flowable;

/**
 * 基础的请求返回类型
 * 具体解析可见
 * function {@link #filterData()}
 *
 */

public class BaseResp<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


    /**
     * 处理 StatusCode 不为0的情况
     * 如果 statusMsg 不空则使用 statusMsg, 否则判断是否是BaseErrorResp 子类, 使用其提供的消息
     * 然后根据 statusCode 抛出异常
     */
    public Flowable<BaseResp<T>> filterData() {
        // getStatusCode must not be null here, since equals is called on it directly.
        if (getStatusCode().equals("0")) {
            return Flowable.just(this);
        } else {
            String alertMsg = null;
            if (!TextUtils.isEmpty(getStatusMsg())) {  //优先取 statusMsg 提示文字。
                alertMsg = getStatusMsg();
            } else if (data != null && data instanceof BaseErrorResp) {  //其次再取 BaseErrorResp 里的提示文本。
                alertMsg = ((BaseErrorResp) data).getMessage();
            }
            if (TextUtils.isEmpty(alertMsg)){ //最后再取通用提示文本。
                alertMsg = "Service is unavailable, please try again later";
            }
            // Codes starting with CMS in any letter case, e.g. "cms001", keep their string form in
            // the exception.
            if (!TextUtils.isEmpty(getStatusCode()) && getStatusCode().toLowerCase().startsWith("CMS".toLowerCase())) {
                return Flowable.error(new ExceptionHandle.AppDataException(getStatusCode(), alertMsg));
            }
            // Every other non-zero code is parsed with Integer.valueOf, so it must be a decimal
            // int; "404" becomes 404.
            return Flowable.error(new ExceptionHandle.AppDataException(Integer.valueOf(getStatusCode()), alertMsg));
        }
    }
}
