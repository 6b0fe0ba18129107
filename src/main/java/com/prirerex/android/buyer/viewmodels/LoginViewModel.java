/*
 * Drives password login: execSSOLLogin sends the credentials through LoginApi and parses the JSON
 * reply into LoginResp. It then either stores the login info and sets loginResult at once, or
 * first runs getDOIStatus when a saved login time exists for the token. Failures go to one of
 * three LiveData: otpTokenStr for code 2, loginFailedBlackList for 407, and loginFailedStr
 * otherwise. mEyeOpenData holds a flag that openEye flips. Each request's subscription is added to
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

public class LoginViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> mEyeOpenData = new MutableLiveData<>();

    public MutableLiveData<LoginResp> loginResult = new MutableLiveData<>();
    public MutableLiveData<String> loginFailedStr = new MutableLiveData<>();
    //login blacklist failure
    public MutableLiveData<Integer> loginFailedBlackList = new MutableLiveData<>();
    //otp token
    public MediatorLiveData<String> otpTokenStr = new MediatorLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getEyeOpenData() {
        return mEyeOpenData;
    }

    /**
     * An unset value counts as false, so the first call sets true and each later call flips it.
     */
    public void openEye(){
        if (mEyeOpenData.getValue() == null || !mEyeOpenData.getValue()){
            mEyeOpenData.setValue(true);
        }else {
            mEyeOpenData.setValue(false);
        }
    }

    public void execSSOLLogin(String user, String pwd) {
        Map<String, Object> params = RequestHelper.execSSOLLogin(user, pwd);
        disposable.add(LoginApi.getInstance().execSSOLLogin(params).subscribe(respStr -> {
            LoginResp response = JSON.parseObject(respStr, LoginResp.class);
            // A positive saved login time for this token sends the login through the DOI check
            // before login info is stored; otherwise the login completes at once.
            if (AppSettingUtil.getSaveLoginTime(response.getToken()) > 0) {
                getDOIStatus(response);
            } else {
                CommonUtil.setLoginInfo(response);
                loginResult.setValue(response);
            }
        }, e -> {
            // Errors that are not ExceptionHandle.ResponeThrowable publish nothing, so observers
            // get no update in that case.
            if (e instanceof ExceptionHandle.ResponeThrowable) {
                int code = ((ExceptionHandle.ResponeThrowable) e).code;
                // Code 2 passes the error message on as an OTP token, moving the flow to an OTP
                // step rather than reporting a failure.
                if (code == 2) {
                    otpTokenStr.setValue(e.getMessage());
                } else if (code == 407) {
                    loginFailedBlackList.setValue(407);
                } else {
                    loginFailedStr.setValue(e.getMessage());
                }
            }
        }));
    }

    /**
     * Login info is stored and loginResult set only when the server reports DOI status true. A
     * null body, a false status or a request error all post the same localized message on
     * loginFailedStr.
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
