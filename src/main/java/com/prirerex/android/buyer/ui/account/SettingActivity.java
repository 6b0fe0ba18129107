/*
 * Settings screen: shows the app version and routes each row tap to another screen, a policy page,
 * a logout confirmation or an update check. Rows that need an account are hidden in setupView when
 * no user is logged in. The update check goes through AppUpdateViewModel, and onBindObserve clears
 * the loading indicator and opens the update flow when a non-empty URL arrives.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySettingBinding;
import com.prirerex.android.buyer.entity.PolicyEnum;
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.util.UserUtil;
import com.prirerex.android.buyer.viewmodels.AppUpdateViewModel;

public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding> implements View.OnClickListener {
    /**
     * Its status clears the loading indicator and its update URL starts the version dialog, both
     * observed in onBindObserve.
     */
    private AppUpdateViewModel mAppUpdateViewModel;

    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mAppUpdateViewModel = ViewModelProviders.of(this).get(AppUpdateViewModel.class);
        mDataBinding.settingTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.settingTitle.commonTvTitle.setText(getString(R.string.str_setting_title));
        mDataBinding.tvAppVersion.setText(AppUtil.getVersionName(this));
        // Listeners are still attached to these rows in initData, but a row hidden with GONE
        // cannot be tapped.
        if (!UserManage.isLogin()) {
            mDataBinding.tvLoginOut.setVisibility(View.GONE);
            mDataBinding.tvPushNotification.setVisibility(View.GONE);
            mDataBinding.tvChangePassword.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        mDataBinding.settingTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.tvChangePassword.setOnClickListener(this);
        mDataBinding.tvPushNotification.setOnClickListener(this);
        mDataBinding.appVersionLayout.setOnClickListener(this);
        mDataBinding.tvLoginOut.setOnClickListener(this);
        mDataBinding.tvAboutUs.setOnClickListener(this);
        mDataBinding.tvContactUs.setOnClickListener(this);
        mDataBinding.tvPrivacyPolicy.setOnClickListener(this);
        mDataBinding.tvCookiePolicy.setOnClickListener(this);
        mDataBinding.tvTermsOfUse.setOnClickListener(this);
        mDataBinding.tvTencent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.appVersionLayout:
                // The network is checked before loading is shown, so the indicator never starts
                // when no request will be made.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    mLoadingState.setValue(true);
                    mAppUpdateViewModel.checkAppUpdate();
                }else {
                    ToastUtil.show(getString(R.string.error_no_network_connection));
                }
                break;
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.tvAboutUs:
                AboutUsActivity.Companion.onStart(this);
                break;
            case R.id.tvChangePassword:
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                // Opens a fixed web address through ACTION_VIEW, which is handled by whichever app
                // on the device resolves it, so the screen does not change the password itself.
                it.setData(Uri.parse("https://login.buyerportal.example//sso/GeneralManager?action=ForgotPassword"));
                startActivity(it);
                break;
            case R.id.tvContactUs:
                ContactUsActivity.Companion.onStart(this);
                break;
            case R.id.tvCookiePolicy:
                PolicyWebViewActivity.start(this, PolicyEnum.COOKIE_POLICY);
                break;
            case R.id.tvLoginOut:
                // The callback does not read isConfirmed, so it logs out and opens MainActivity
                // every time the dialog invokes it.
                CommonDialogUtil.onShowConfirmDialog(getSupportFragmentManager(), this, "Log Out",
                        "Are you sure to log out?", getString(R.string.str_sing_out),
                        getString(R.string.str_dialog_cancel), isConfirmed -> {
                            UserUtil.execLogout();
                            MainActivity.start(this);
                        });
                break;
            case R.id.tvPrivacyPolicy:
                PolicyWebViewActivity.start(this, PolicyEnum.PRIVACY_POLICY);
                break;
            case R.id.tvPushNotification:
                PushNotificationActivity.Companion.onStart(this);
                break;
            case R.id.tvTencent:
                TencentActivity.Companion.start(this);
                break;
            case R.id.tvTermsOfUse:
                PolicyWebViewActivity.start(this, PolicyEnum.TERMS_OF_USE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBindObserve() {
        mAppUpdateViewModel.mDataStatus.observe(this, status -> {
            // Clears loading on any status other than DEFAULT, including failures.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });
        mAppUpdateViewModel.getUpdateLiveData().observe(this, url -> {
            // A null or empty URL opens no update dialog.
            if (!TextUtils.isEmpty(url)) {
                VersionUpdateHelp.checkNewVersion(this, getSupportFragmentManager(), url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears any dialog from CommonDialogUtil before the activity is torn down.
        CommonDialogUtil.onClearDialog();
        super.onDestroy();
    }

}
