/*
 * Shows the account settings screen: a title bar with a back button, the installed version, and
 * rows that open sub-screens or run the update check and logout. initData binds the views by id
 * and then wires their listeners. The listener fields are already filled by their initialisers
 * when initData runs. Logout is a chain of EventBus events. A protection token is requested for
 * the push unbind, and the unbind request follows. A second token is then requested for the logout
 * request, and the logout result finally sends the user to the login screen.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DataManager;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity2 {

    /**
     * Set to this activity in initViews and read by every click listener, so listeners rely on
     * initViews having run.
     */
    Context context;

    TextView imagePasswordView;
    TextView pushNotificationView;
    TextView aboutUsView;
    TextView contactUsView;
    TextView feedbackView;
    RelativeLayout appVersionView;
    TextView versionLeftTextView;
    TextView versionRightTextView;
    TextView logoutView;
    TextView termsPoliciesView;

    @Override
    public int getLayoutId() {
        return R.layout.my_account_setting_layout;
    }

    /**
     * Binding must come first because initViews dereferences every bound view to set text and
     * listeners.
     */
    protected void initData() {

        bindViews();
        initViews();
    }

    private void bindViews() {
        imagePasswordView = (TextView)findViewById(R.id.mas_imagePasswordView);
        pushNotificationView = (TextView)findViewById(R.id.mas_pushNotificationView);
        aboutUsView = (TextView)findViewById(R.id.mas_aboutUsView);
        feedbackView = (TextView)findViewById(R.id.mas_feedbackView);
        contactUsView = (TextView)findViewById(R.id.mas_contactUsView);
        appVersionView = (RelativeLayout) findViewById(R.id.mas_appVersionView);
        versionLeftTextView = (TextView)findViewById(R.id.mas_versionLeftTv);
        versionRightTextView = (TextView)findViewById(R.id.mas_versionRightTv);
        logoutView = (TextView)findViewById(R.id.mas_logoutTv);
        termsPoliciesView = (TextView) findViewById(R.id.mas_termsPoliciesView);
    }

    private void initViews(){
        context = this;

        setLeftText(getString(R.string.setting));

        // Only the right-hand version text is filled, with the installed version name.
        versionRightTextView.setText(CommonUtil.getVersionName(context));

        imagePasswordView.setOnClickListener(imagePasswordClickListener);
        aboutUsView.setOnClickListener(aboutUsClickListener);
        contactUsView.setOnClickListener(contactUsClickListener);
        feedbackView.setOnClickListener(feedbackClickListener);
        logoutView.setOnClickListener(logoutClickListener);
        appVersionView.setOnClickListener(appVersionClickListener);

        pushNotificationView.setOnClickListener(pushSwitchClickListener);

        termsPoliciesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TermsPoliciesActivity.class));
            }
        });

    }

    private View.OnClickListener pushSwitchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(context,NewProductPushSwitchActivity.class));
        }
    };

    private View.OnClickListener imagePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsTracker.getInstance().trackImagePasswordClick();
            startActivity(new Intent(context, ImagePasswordSettingActivity.class));
        }
    };

    private View.OnClickListener aboutUsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsTracker.getInstance().trackAboutUsClick();
            startActivity(new Intent(context, AboutUsActivity.class));
        }
    };

    private View.OnClickListener contactUsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsTracker.getInstance().trackContactUsClick();
            startActivity(new Intent(context, ContactUsActivity.class));
        }
    };

    private View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(context, FeedBackOrSuggestionsActivity.class));
        }
    };

    /**
     * Push is stopped and the bound flag cleared locally before any network work, so both happen
     * even offline. Online, the loading dialog stays up through the token, unbind and logout steps
     * until the LogoutEvent handler dismisses it. Offline, the server calls are skipped and the
     * user goes straight to login.
     */
    private View.OnClickListener logoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            //解除推送绑定
            JPushInterface.stopPush(getApplicationContext());
            UserSession.setPushBound(false);

            if(CommonUtil.isNetworkAvailable(context)){
                CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SETTING_PUSH_APP_UNBIND));
                AnalyticsTracker.getInstance().trackLogoutClick();
            }else{
                navigateToLogin();
            }
        }
    };

    /**
     * Each tap resets DataManager's update-check state before asking it to check again. When
     * offline, the tap only shows a toast.
     */
    private View.OnClickListener appVersionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(CommonUtil.isNetworkAvailable(context)){
                DataManager.getInstance().resetUpdateCheck();
                DataManager.getInstance().checkAppUpdate(context);
            }else{
                CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
            }
        }
    };

    /**
     * Clears the stored user info, then starts login with NEW_TASK and CLEAR_TASK so the current
     * task's activities are dropped and back cannot return to a logged-in screen.
     */
    private void navigateToLogin(){
        UserSession.clearUserInfo();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * Last step of the logout chain: dismisses the dialog shown by the logout click and leaves for
     * login without reading the event's content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.LogoutEvent e) {
        CommonUtil.dismissLoadingDialog();
        navigateToLogin();
    }

    /**
     * Second step: once the push unbind has answered, requests a token tagged SETTING_LOGOUT,
     * which the handler below turns into the logout request. The unbind result is not read, so
     * logout proceeds either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.PushAppUnbindEvent e) {
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SETTING_LOGOUT));
    }

    /**
     * Token callbacks are told apart by their httpEnum tag. Callbacks with any other tag are
     * ignored here, so they trigger neither unbind nor logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent e) {
        if (e.httpEnum == HttpEnum.SETTING_PUSH_APP_UNBIND) {
            BaseHttpRequest.getHttpRequest().execPushAppUnbind(UserSession.getPushRegId());
        } else if (e.httpEnum == HttpEnum.SETTING_LOGOUT) {
            BaseHttpRequest.getHttpRequest().execLogout(UserSession.getSessionToken());
        }
    }


}
