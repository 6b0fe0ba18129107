/*
 * Handles OTP login: otpLogin sends the account and code through LoginApi and parses the JSON
 * reply into LoginResp. It then either stores the login info and sets loginResult at once, or
 * first calls getDOIStatus when a positive saved login time exists for the token. otpResend asks
 * for a new code and reports the outcome as text on reSendStr. Request subscriptions are kept in
 * the inherited disposable container.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.response.LoginResp;
import com.prirerex.android.buyer.util.CommonUtil;

import java.util.Map;

public class OtpLoginViewModel extends BaseViewModel {

    public MutableLiveData<LoginResp> loginResult = new MutableLiveData<>();
    public MutableLiveData<String> loginFailedStr = new MutableLiveData<>();
    //resend otp result
    public MediatorLiveData<String> reSendStr = new MediatorLiveData<>();

    public OtpLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void otpLogin(String account, String otpCode) {
        Map<String, Object> params = RequestHelper.otplogin(account, otpCode);
        disposable.add(LoginApi.getInstance().otpLogin(params).subscribe(respStr -> {
            LoginResp response = JSON.parseObject(respStr, LoginResp.class);
            if (AppSettingUtil.getSaveLoginTime(response.getToken()) > 0) {
                getDOIStatus(response);
            } else {
                CommonUtil.setLoginInfo(response);
                loginResult.setValue(response);
            }
        }, e -> {
            // Only ExceptionHandle.ResponeThrowable errors reach loginFailedStr; other errors
            // publish nothing.
            if (e instanceof ExceptionHandle.ResponeThrowable) {
                loginFailedStr.setValue(e.getMessage());
            }
        }));
    }

    public void otpResend(String account) {
        Map<String, Object> params = RequestHelper.otpResend(account);
        disposable.add(LoginApi.getInstance().otpResend(params).subscribe(respStr -> {
            // The response body is ignored: success posts fixed text and failure posts the error
            // message to the same LiveData, so observers tell the two apart only by the text.
            reSendStr.setValue("send success");
        }, e -> {
            reSendStr.setValue(e.getMessage());
        }));
    }

    /**
     * DOI status true completes the login; null data, a false status or a request error all post
     * the localized DOI message to loginFailedStr.
     */
    public void getDOIStatus(LoginResp response) {
        disposable.add(BuyCoreApi.getInstance().checkDOIStatus(response.getUrlCookie()).subscribe(respData -> {
            if (respData != null && respData.getData() != null) {
                if (respData.getData().isDOIStatus()) {
                    CommonUtil.setLoginInfo(response);
                    loginResult.setValue(response);
                } else {
                    loginFailedStr.setValue(getApplication().getString(R.string.str_error_doi_tipss));
                }
            } else {
                loginFailedStr.setValue(getApplication().getString(R.string.str_error_doi_tipss));
            }
        }, e -> {
            loginFailedStr.setValue(getApplication().getString(R.string.str_error_doi_tipss));
        }));
    }
}
