/*
 * Generic response that adds a typed data payload to BaseResponse and turns a non-success status
 * into an RxJava error. filterData emits this object unchanged when the status code is "0".
 * Otherwise it emits an AppDataException carrying the code and a message.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import com.prirerex.android.baselib.net.entity.BaseResponse;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;

import io.reactivex.Flowable;

public class BaseResp<T> extends BaseResponse {
    private T data;

    public Flowable<BaseResp<T>> filterData() {
        if (getStatusCode().equals("0")) {
            return Flowable.just(this);
        } else {
            // Message priority: statusMsg when non-empty, else the message of a BaseErrorResp
            // payload, else the fixed fallback text.
            String errorStr=null;
            if(!TextUtils.isEmpty(this.getStatusMsg())){
                errorStr=this.getStatusMsg();
            }else if(data!=null&&data instanceof BaseErrorResp){
                BaseErrorResp baseErrorResp= (BaseErrorResp) data;
                errorStr=baseErrorResp.getMessage();
            }

            if(TextUtils.isEmpty(errorStr)){
                errorStr="Service is unavailable, please try again later";
            }

            if(!TextUtils.isEmpty(this.getStatusCode())
                    &&this.getStatusCode().toLowerCase().startsWith("CMS".toLowerCase())){
                // CMS-prefixed codes are passed on as strings
                return Flowable.error(new ExceptionHandle.AppDataException(this.getStatusCode(),
                        errorStr));

            }else{
                // Codes without the CMS prefix are parsed as integers, so "401" becomes 401. A
                // non-numeric code makes Integer.valueOf throw NumberFormatException here instead
                // of returning an error Flowable.
                return Flowable.error(new ExceptionHandle.AppDataException(Integer.valueOf(this.getStatusCode()).intValue(),
                        errorStr));
            }

        }
    }

    /** Status "0" is success, as in filterData. */
    public boolean isSuccess() {
        return "0".equals(getStatusCode());
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
