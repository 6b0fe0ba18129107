/*
 * Handles sign-in with an account name and password. Login runs in two event-driven steps.
 * attemptLogin validates the input, shows a loading indicator and posts a protection-token request
 * tagged LOGIN_SSO_LOGIN. When the matching token callback arrives, execSSOLogin sends the
 * credentials. The result event then stores the session and routes the user on success, retries
 * the token step, opens OTP sign-in or shows an error. The HTTP request object is registered in
 * initViews and unregistered in releaseHttpRequest. Other taps open external pages or
 * registration.
 */
package com.prirerex.android.buyer.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.OTPEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.UserInfo;
import com.prirerex.android.buyer.fragment.OtpLoginFragment;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText accountEt;
    private EditText passwordEt;

    private TextView loginNowTv;
    private TextView forgetTv;
    private TextView registerTv;
    private TextView loginPolicyTv;

    TextView marketTv;

    /**
     * Set to this activity first in initViews, before bindViews and the input setup use it.
     */
    private Context activityContext;

    /**
     * Request code sent with the phone-state permission request.
     */
    private final int permissionRequestCode = 112;

    /**
     * Reused for whichever external link was tapped last.
     */
    Intent browserIntent;


    /**
     * Must run after bindViews because it reads the bound fields; it fills in the saved login
     * name.
     */
    private void setupInputFields() {
        requestPhonePermission();
        accountEt.setText(UserSession.getLoginName());

        // Sets the default typeface before masking, so the password field does not keep a typeface
        // from the layout.
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        // With no saved login name the button starts disabled; the watchers update it on each
        // edit.
        if (TextUtils.isEmpty(accountEt.getText().toString().trim())) {
            loginNowTv.setEnabled(false);
        }

        accountEt.addTextChangedListener(new LoginInputWatcher());
        passwordEt.addTextChangedListener(new LoginInputWatcher());
        passwordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Go on the password keyboard submits like the login button; other actions
                // return false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The login call is not made here: the token request posted at the end is answered by a
     * ProtectionTokenCallbackEvent, and the handler for that sends the credentials.
     */
    private void attemptLogin() {
        CommonUtil.hideKeyboard(this);

        boolean bln = validateInput();
        if (!bln) {
            return;
        }
        if (!CommonUtil.isNetworkAvailable(activityContext)) {
            CommonUtil.showToast(activityContext, getString(R.string.please_check_your_internet_connection));
            return;
        }

        AnalyticsTracker.getInstance().trackLoginClick();

        // The loading indicator stays up until the login result event dismisses it.
        CommonUtil.showLoading(this, getString(R.string.data_loading));

        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.LOGIN_SSO_LOGIN));
    }

    /**
     * Checks emptiness only, after trimming. The account check comes first, so when both fields
     * are empty only the email prompt is shown.
     */
    private boolean validateInput() {
        String username = accountEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            CommonUtil.showToast(this, getString(R.string.please_enter_email_address));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            CommonUtil.showToast(this, getString(R.string.please_enter_login_password));
            return false;
        } else {
            return true;
        }
    }

    private void requestPhonePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, permissionRequestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    protected void initViews() {
        activityContext = this;
        // Paired with unRegister in releaseHttpRequest.
        BaseHttpRequest.getHttpRequest()
                .register();
        bindViews();
        setupInputFields();
    }

    protected void bindViews() {
        accountEt = (EditText) findViewById(R.id.account_et);
        passwordEt = (EditText) findViewById(R.id.password_et);
        loginNowTv = (TextView) findViewById(R.id.login_now_tv);
        forgetTv = (TextView) findViewById(R.id.forget_Tv);
        registerTv = (TextView) findViewById(R.id.register_tv);
        loginPolicyTv = (TextView) findViewById(R.id.login_policy_tv);
        marketTv = (TextView) findViewById(R.id.market_tv);
        marketTv.setOnClickListener(this);

        loginNowTv.setOnClickListener(this);
        forgetTv.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        String textBody = getString(R.string.login_policy_hint);
        EmptyStateHelper.setPolicyText(activityContext, textBody, loginPolicyTv);

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void releaseHttpRequest() {
        super.releaseHttpRequest();
        BaseHttpRequest.getHttpRequest()
                .unRegister();
    }

    @Override
    public void onClick(View v) {
        // An id outside the four cases leaves intent null, so nothing is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.market_tv:
                browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("http://m.marketplace.example/?BuyerAPP=Y"));
                intent = browserIntent;
                break;
            case R.id.forget_Tv:

                browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://login.marketplace.example/sso/GeneralManager?action=ForgotPassword"));
                intent = browserIntent;
                break;
            // Returns instead of breaking because login starts no activity at this point.
            case R.id.login_now_tv:
                attemptLogin();
                return;
            case R.id.register_tv:

                intent = new Intent(activityContext, RegisterActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetSSOLogion event) {
        CommonUtil.dismissLoading();

        String username = accountEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();

        // On success the response JSON becomes UserInfo. The login name and password come from the
        // fields, and the email, token, cookies and app access token come from the response.
        if (event.resultCode.equals(OTPEnum.SSOLoginEnum.SUCCESS.getCode())) {

            UserInfo userInfo = JSON.parseObject(event.resultMessage, UserInfo.class);

            UserSession.setLoginName(username);
            UserSession.setEmail(userInfo.getEmail());
            UserSession.setPassword(password);
            UserSession.setToken(userInfo.getToken());
            UserSession.setUrlCookie(userInfo.getUrlCookie());
            UserSession.setUl2Cookie(userInfo.getUl2Cookie());
            UserSession.setAppAccessToken(userInfo.getAppAccessToken());

            //To resume JPush push
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.resumePush(getApplicationContext());
                //push messages are enabled
                UserSession.setPushEnabled(true);
                // The push status is refreshed only when a stopped push service is resumed; a push
                // service that was not stopped is just initialised.
                GlobalBuyerDealingService.getPushNotificationStatus();

            } else {
                //initialize JPush
                JPushInterface.init(getApplicationContext());
            }


            Intent intent;

            // Keyed by the URL cookie: an account with no image password goes to setup with the
            // first-set flag, otherwise straight to MainActivity.
            if (!UserSession.hasImagePassword(userInfo.getUrlCookie())) {
                intent = new Intent(this, SetImagePasswordActivity.class);
                intent.putExtra(SetImagePasswordActivity.firstSetExtra, true);
            } else {
                intent = new Intent(this, MainActivity.class);
            }

            // The login state is saved under the same cookie key before leaving, and finish()
            // removes the login screen from the back stack.
            UserSession.setLoginState(userInfo.getUrlCookie(), true);
            startActivity(intent);
            finish();


        } else {
            String msg = null;
            // "-1" shows a generic request error. "5" restarts the whole token-then-login sequence
            // without a toast. FAILED_OTP opens OTP sign-in. Any other code shows the server's
            // message.
            if (event.resultCode.equals("-1")) {
                msg = getString(R.string.request_exception);
            } else if (event.resultCode.equals("5")) {
                //重新请求防护
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.LOGIN_SSO_LOGIN));
                return;
            } else {
                ResultMessageBean bean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                if (event.resultCode.equals(OTPEnum.SSOLoginEnum.FAILED_OTP.getCode())) {
                    //OTP LOGIN
                    Bundle bundle = new Bundle();
                    bundle.putString("otp_login_name_value", username);
                    bundle.putString("otp_password_value", password);
                    bundle.putString("otp_token_value", bean.getMessage());
                    // The OTP screen gets the entered name, the password and the server message as
                    // its token; this screen is not finished, so it stays beneath.
                    MainFragmentActivity.startWithFragment(this, OtpLoginFragment.class, bundle);
                    return;
                } else {
                    msg = bean.getMessage();
                }
            }

            CommonUtil.showToast(this, msg);
        }


    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks for other request types are ignored; the credentials are taken from the
        // fields at this moment.
        if (event.httpEnum == HttpEnum.LOGIN_SSO_LOGIN) {
            //登录接口
            BaseHttpRequest.getHttpRequest()
                    .execSSOLogin(accountEt.getText()
                                          .toString()
                                          .trim(), passwordEt.getText()
                                                             .toString()
                                                             .trim(), 0);
        }
    }


    /**
     * One class serves both fields, and each field gets its own instance.
     */
    private class LoginInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String email = accountEt.getText()
                                    .toString()
                                    .trim();
            String pwd = passwordEt.getText()
                                   .toString()
                                   .trim();
            // Enabled unless both fields are empty: account "a" with an empty password enables the
            // button, and validateInput then reports the missing password.
            loginNowTv.setEnabled(!(TextUtils.isEmpty(email) && TextUtils.isEmpty(pwd)));
        }
    }
}
