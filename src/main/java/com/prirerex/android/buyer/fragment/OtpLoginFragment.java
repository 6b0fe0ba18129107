package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.activity.MainActivity;
import com.prirerex.android.buyer.activity.SetImagePasswordActivity;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.OTPEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.UserInfo;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second step of a login that the server answered with an OTP request: the buyer types the code
 * sent to the account and logs in with it, or asks for the code again. The login screen passes
 * the name, password and OTP token as extras of the hosting activity.
 */
public class OtpLoginFragment extends BaseFragment {

    String loginName;
    String password;
    String otpToken;

    EditText codeEt;

    @Override
    protected int getLayoutId() {
        return R.layout.otp_login_fragment_layout;
    }

    @Override
    protected void initViews() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            loginName = extras.getString("otp_login_name_value");
            password = extras.getString("otp_password_value");
            otpToken = extras.getString("otp_token_value");
        }
        View root = getView();
        codeEt = (EditText) root.findViewById(R.id.otp_codeEt);
        ((TextView) root.findViewById(R.id.otp_descTv)).setText(getString(R.string.otp_desc, loginName));
        root.findViewById(R.id.otp_loginBtn).setOnClickListener(v -> login());
        root.findViewById(R.id.otp_resendTv).setOnClickListener(v -> send(HttpEnum.OTP_RESEND));
    }

    private void login() {
        if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
            CommonUtil.showToast(getActivity(), getString(R.string.confirmation_code));
            return;
        }
        send(HttpEnum.OTP_LOGIN);
    }

    private void send(HttpEnum httpEnum) {
        if (!CommonUtil.isNetworkAvailable(getActivity())) {
            CommonUtil.showToast(getActivity(), getString(R.string.no_internet));
            return;
        }
        CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(httpEnum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.OTP_LOGIN) {
            BaseHttpRequest.getHttpRequest().execOTPLogin(otpToken, codeEt.getText().toString().trim());
        } else if (event.httpEnum == HttpEnum.OTP_RESEND) {
            BaseHttpRequest.getHttpRequest().execOTPResend(otpToken);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.OTPLoginEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (OTPEnum.SSOLoginEnum.SUCCESS.getCode().equals(event.resultCode)) {
            UserInfo userInfo = JSON.parseObject(event.resultMessage, UserInfo.class);
            UserSession.setLoginName(loginName);
            UserSession.setEmail(userInfo.getEmail());
            UserSession.setPassword(password);
            UserSession.setToken(userInfo.getToken());
            UserSession.setUrlCookie(userInfo.getUrlCookie());
            UserSession.setUl2Cookie(userInfo.getUl2Cookie());
            UserSession.setAppAccessToken(userInfo.getAppAccessToken());

            Intent intent;
            if (!UserSession.hasImagePassword(userInfo.getUrlCookie())) {
                intent = new Intent(getActivity(), SetImagePasswordActivity.class);
                intent.putExtra(SetImagePasswordActivity.firstSetExtra, true);
            } else {
                intent = new Intent(getActivity(), MainActivity.class);
            }
            UserSession.setLoginState(userInfo.getUrlCookie(), true);
            startActivity(intent);
            getActivity().finish();
        } else if ("5".equals(event.resultCode)) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.OTP_LOGIN));
        } else {
            showFailure(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.OTPResendEvent event) {
        CommonUtil.dismissLoadingDialog();
        if ("0".equals(event.resultCode)) {
            CommonUtil.showToast(getActivity(), getString(R.string.resend_success));
        } else if ("5".equals(event.resultCode)) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.OTP_RESEND));
        } else {
            showFailure(event);
        }
    }

    private void showFailure(BaseEvent event) {
        String msg = null;
        if (!"-1".equals(event.resultCode)) {
            try {
                ResultMessageBean bean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                msg = bean == null ? null : bean.getMessage();
            } catch (Exception e) {
                msg = null;
            }
        }
        CommonUtil.showToast(getActivity(), TextUtils.isEmpty(msg) ? getString(R.string.request_exception) : msg);
    }
}
