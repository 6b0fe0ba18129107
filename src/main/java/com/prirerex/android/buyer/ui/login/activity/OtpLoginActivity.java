/*
 * Signs the user in with a one-time code tied to the "otpToken" extra and lets them ask for a new
 * code. Entered codes and resend taps go to OtpLoginViewModel, and the screen reacts through three
 * LiveData streams. loginFailedStr marks the code as invalid, reSendStr shows a toast, and
 * loginResult stores the session and navigates away. mLoadingState is set to true before each
 * request and back to false in every observer. Each code submission or resend starts a countdown
 * that locks the resend label, and both back routes call LoginInterceptor.clear().
 */
package com.prirerex.android.buyer.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityOtpLoginBinding;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.UserUtil;
import com.prirerex.android.buyer.viewmodels.OtpLoginViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.loginlib.login.LoginInterceptor;

public class OtpLoginActivity extends BaseMvvmActivity<ActivityOtpLoginBinding> implements View.OnClickListener {

    String optToken;
    String phoneNum = "";
    OtpLoginViewModel mOtpLoginViewModel;
    private CountDownTimer mResendTimer;


    public static void start(Context context, String otpToken) {
        Intent intent = new Intent();
        intent.putExtra("otpToken", otpToken);
        intent.setClass(context, OtpLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Setting from to true sends a successful login to MainActivity.messageStart instead of
     * LoginInterceptor.toFromActivity.
     */
    public static void start(Context context, String otpToken, boolean from) {
        Intent intent = new Intent();
        intent.putExtra("otpToken", otpToken);
        intent.putExtra("from", from);
        intent.setClass(context, OtpLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        showInput(mDataBinding.otpEdtCode);
        mDataBinding.otpIvDelCode.setOnClickListener(this);
        mDataBinding.otpTvSend.setOnClickListener(this);
        mOtpLoginViewModel = ViewModelProviders.of(this).get(OtpLoginViewModel.class);

        // optToken is read when the listener fires, not when it is registered, so it holds the
        // value initData took from the Intent. Each submitted code also restarts the resend
        // countdown.
        mDataBinding.otpEdtCode.setInputListener((text) -> {
            mLoadingState.setValue(true);
            mOtpLoginViewModel.otpLogin(text,optToken);
            setResendButtonDisable();
        });
        // Any edit clears the invalid state, with a grey underline and hidden error text. The hint
        // and the clear icon swap depending on whether the field is empty.
        mDataBinding.otpEdtCode.setTextChangeListener((s) -> {
            mDataBinding.viewTips.setBackgroundResource(R.color.color_DDDDDD);
            mDataBinding.otpTvInvalid.setVisibility(View.INVISIBLE);
            if (s.length() == 0) {
                mDataBinding.otpEdtCodeHint.setVisibility(View.VISIBLE);
                mDataBinding.otpIvDelCode.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.otpEdtCodeHint.setVisibility(View.INVISIBLE);
                mDataBinding.otpIvDelCode.setVisibility(View.VISIBLE);
            }
        });
        // The title back arrow and the system back key in onKeyDown both call
        // LoginInterceptor.clear() before leaving.
        mDataBinding.otpTitleLayout.commonIvBack.setOnClickListener((View v) -> {
            LoginInterceptor.clear();
            finish();
        });

        String mobile = UserManage.getUserEntity().getPhoneNo();
        if (!TextUtils.isEmpty(mobile)) {
            // Masks the phone number. "13812345678" becomes "138" + "****" + "5678" =
            // "138****5678". Lengths 4 to 7 keep only the first three digits, so "1234567"
            // becomes "123****". Three digits or fewer stay unchanged.
            String lastString = "****";
            if (mobile.length() > 3 && mobile.length() <= 7) {
                mobile = mobile.substring(0, 3) + lastString;
            } else if (mobile.length() > 7) {
                mobile = mobile.substring(0, 3) + lastString + mobile.substring(7);
            }
        }
        // The masked number fills the otp_desc format; an empty phone number is passed through as
        // it is.
        mDataBinding.otpTvDesc.setText(String.format(getString(R.string.otp_desc), mobile));

    }

    @Override
    public void initData() {
        // These observers use this activity as their lifecycle owner, so they stop receiving once
        // it is destroyed.
        optToken = getIntent().getStringExtra("otpToken");
        // Only the fact of failure is shown; the error string itself is not displayed.
        mOtpLoginViewModel.loginFailedStr.observe(this, (error) -> {
            mLoadingState.setValue(false);
            mDataBinding.viewTips.setBackgroundResource(R.color.color_E72528);
            mDataBinding.otpTvInvalid.setVisibility(View.VISIBLE);
        });

        mOtpLoginViewModel.reSendStr.observe(this, (toast) -> {
            mLoadingState.setValue(false);
            ToastUtil.show(toast);
        });

        // Stores the user, push setting, email and login time, and calls onLoginStatic, all before
        // navigating and finishing.
        mOtpLoginViewModel.loginResult.observe(this, (resp) -> {
            mLoadingState.setValue(false);
            ToastUtil.show(getString(R.string.str_login_login_success));
            //storege user info
            UserUtil.login(resp, "");
            CommonUtil.starJPushFunction(true);
            SPUtil.INSTANCE.setLoginEmailAccount(resp.getEmail());
            LoginContext.INSTANCE.onLoginStatic();
            //保存用户登陆时间
            AppSettingUtil.setSaveLoginTime(System.currentTimeMillis());
            // The "from" extra defaults to false, so the two-argument start returns through
            // LoginInterceptor.toFromActivity.
            if (getIntent().getBooleanExtra("from", false)) {
                MainActivity.messageStart(this);
            } else {
                LoginInterceptor.toFromActivity(this);
            }
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_login;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.otpIvDelCode:
                mDataBinding.otpEdtCode.setText("");
                break;
            // Locks the label before sending the request, so it cannot be tapped again during the
            // countdown; the reply arrives through reSendStr.
            case R.id.otpTvSend:
                setResendButtonDisable();
                mLoadingState.setValue(true);
                mOtpLoginViewModel.otpResend(optToken);
                break;
        }
    }

    /**
     * Focuses the field first so the soft keyboard opens attached to it.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    private void setResendButtonDisable() {
        // Runs 10000 ms in 1000 ms ticks, so the label counts down from about 9 to 1. Each call
        // cancels any running timer before starting a new one.
        if (mResendTimer != null) {
            mResendTimer.cancel();
        }
        // onTick greys and disables the label and shows the remaining whole seconds; onFinish
        // restores the resend text, the blue colour and clicking.
        mResendTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.otpTvSend.setTextColor(getResources().getColor(R.color.list_bottom_text_bg));
                // millisUntilFinished / 1000 drops the fraction, so 8600 ms shows as 8.
                mDataBinding.otpTvSend.setText(getString(R.string.otp_send) + "(" + millisUntilFinished / 1000 + ")");
                mDataBinding.otpTvSend.setClickable(false);
            }

            @Override
            public void onFinish() {
                mDataBinding.otpTvSend.setTextColor(getResources().getColor(R.color.text_blue));
                mDataBinding.otpTvSend.setText(R.string.otp_resend);
                mDataBinding.otpTvSend.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching this activity's views
        // after it is destroyed.
        if (mResendTimer != null) {
            mResendTimer.cancel();
            mResendTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginInterceptor.clear();
        }
        // Returning the super result keeps normal back handling, so the screen still closes after
        // clear().
        return super.onKeyDown(keyCode, event);
    }
}
