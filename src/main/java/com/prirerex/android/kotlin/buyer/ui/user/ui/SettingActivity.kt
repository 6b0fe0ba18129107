/*
 * Renders the settings screen and routes each row tap to another screen, a dialog, an update check
 * or logout. setupView, initData and onBindListener fill and wire the views, and onResume
 * refreshes the language label. Logout goes through a confirm dialog, then outLogin, which calls
 * the server on the IO dispatcher and picks a cleanup path on the main thread from the response
 * code. cleanLoginInfo is the shared local cleanup: it ends the session, returns to MainActivity
 * and stops e-magazine downloads. Two LiveEventBus keys let update-check code mark a new version
 * and hide the loading indicator that the version row shows.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.AppLanguageUtil
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.Constants
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySettingBinding
import com.prirerex.android.buyer.service.CheckUpdateHelper
import com.prirerex.android.buyer.ui.account.AboutUsActivity
import com.prirerex.android.buyer.ui.account.ContactUsActivity
import com.prirerex.android.buyer.ui.account.PushNotificationActivity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.util.download.EMagazineMultiDownloadManager
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Setting page
 */
class SettingActivity : KBaseActivity(), View.OnClickListener {
    /**
     * Launches this screen from any Activity with a plain explicit Intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val starter = Intent(activity, SettingActivity::class.java)
            activity.startActivity(starter)
        }
    }

    /**
     * Binding built by viewBinding2 from ActivitySettingBinding::inflate; every view access in
     * this class goes through it.
     */
    private val mSettingBinding by viewBinding2(ActivitySettingBinding::inflate)

    /**
     * Login state is read once here, so the logout and delete-account rows keep the visibility
     * they had when the screen was set up, even if the state changes while it stays open.
     */
    override fun setupView() {
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.str_setting_title))
        mSettingBinding.apply {
            tvAppVersion.text = AppUtil.getVersionName(this@SettingActivity)

            val logined = UserProfilerManage.isLogin()
            tvLoginOut.visibility = if (logined) View.VISIBLE else View.GONE

            tvDeleteAccount.visibility = if (logined) View.VISIBLE else View.GONE
        }
        initTestClick()
        // The language tip dot stays visible while the stored flag is true; the language row's
        // click handler clears the flag and hides the dot.
        if (SPUtil.getShowSelectLanguageTip()) {
            mSettingBinding.viewNewLangTip.visible()
        }
    }

    /**
     * Opens ConfigSwitchActivity only when KtBaseAppUtil.isFastThirdClick() returns true for this
     * tap.
     */
    private fun onTestClick(v: View) {
        if (KtBaseAppUtil.isFastThirdClick()) {
            startActivity(Intent(this, ConfigSwitchActivity::class.java))
        }
    }

    override fun initData() {
        // Automatic check on entry passes false, false; a tap on the version row passes true, true
        // and shows loading first.
        CheckUpdateHelper.checkUpdate(this, false, false)
        // Locale.ENGLISH keeps the year in Latin digits whatever the app language; the four-digit
        // year fills the placeholder in str_setting_copyright.
        val sdf = SimpleDateFormat("yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(System.currentTimeMillis())
        mSettingBinding.vCompany.tvCopyright.text = String.format(getString(R.string.str_setting_copyright), currentDate)
    }

    /**
     * The language label is set here rather than in setupView so that it shows the new choice
     * after returning from SelectLanguageActivity.
     */
    override fun onResume() {
        super.onResume()
        mSettingBinding.tvAppLanguage.text = AppLanguageUtil.getAppCurrentLanguage(this)
    }

    /**
     * Every row except language is sent to onClick; the language row has its own
     * SingleClickListener.
     */
    override fun onBindListener() {
        mSettingBinding.apply {
            tvChangePassword.setOnClickListener(this@SettingActivity)
            tvPushNotification.setOnClickListener(this@SettingActivity)
            appVersionLayout.setOnClickListener(this@SettingActivity)
            tvLoginOut.setOnClickListener(this@SettingActivity)
            tvAboutUs.setOnClickListener(this@SettingActivity)
            tvContactUs.setOnClickListener(this@SettingActivity)
            tvLegalPolices.setOnClickListener(this@SettingActivity)
            tvDeleteAccount.setOnClickListener(this@SettingActivity)
        }
        // The tip flag is cleared and the dot hidden before SelectLanguageActivity opens, so the
        // dot does not come back on later visits.
        mSettingBinding.clLanguage.setOnClickListener(SingleClickListener {
            SPUtil.setShowSelectLanguageTip(false)
            mSettingBinding.viewNewLangTip.gone()
            SelectLanguageActivity.start(this)
        })
    }

    /**
     * SensorsDataAutoTrackHelper.trackViewOnClick runs after the when block, so every click that
     * reaches here is tracked, including ids no branch matches.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.commonIvBack -> finish()
            R.id.tvChangePassword -> {
                val intent = Intent()
                // Opens the forgot-password URL with a VIEW intent, so any app that handles that
                // URL may receive it.
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(Constants.GSURL_FORGOT_PASSWORD)
                intent.data = contentUrl
                startActivity(intent)
            }

            R.id.tvPushNotification ->{
                PushNotificationActivity.onStart(this)
            }

            R.id.appVersionLayout -> {
                // Loading is shown only when a network is available; it is dismissed when the
                // bus_app_setting_hide_loading event arrives.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    showLoading()
                    CheckUpdateHelper.checkUpdate(this, true, true)
                } else {
                    ToastUtil.show(getString(R.string.error_no_network_connection))
                }
            }

            R.id.tvLoginOut -> {
                // Log out
                CommonDialogUtil.onShowOutLoginConfirmDialog(supportFragmentManager) {
                    CommonUtil.deleteJPushAlias()
                    showLoading()
                    outLogin()
                }
            }

            R.id.tvAboutUs -> {
                AboutUsActivity.onStart(this)
            }

            R.id.tvContactUs -> {
                ContactUsActivity.onStart(this)
            }

            R.id.tvLegalPolices -> {
                startActivity(Intent(this, SettingLegalPolicesActivity::class.java))
            }

            R.id.tvDeleteAccount -> {
                delAccount()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Both observers are bound to this activity, so events are delivered only while it is alive.
     */
    override fun onBindObserve() {

        LiveEventBus
            .get<Any>("bus_app_setting_no_tip_update")
            .observe(this) {
                // Shows the new-version marker and appends the localized new-version text in
                // parentheses to the version name, for example 1.0 becomes 1.0(text).
                mSettingBinding.viewNewVer.visibility = View.VISIBLE
                val string = getString(R.string.str_setting_app_new_version)
                mSettingBinding.tvAppVersion.text = "${AppUtil.getVersionName(this)}($string)"
            }

        LiveEventBus
            .get<Any>("bus_app_setting_hide_loading")
            .observe(this) {
                dismissLoading()
            }
    }

    override fun onNetworkRefresh() {
    }

    override fun onDestroy() {
        // Dialogs held by CommonDialogUtil are cleared before the activity is destroyed.
        CommonDialogUtil.onClearDialog()
        super.onDestroy()
    }

    private fun outLogin() {
        // Runs in lifecycleScope with coroutineExceptionHandler, so the work ends with this
        // activity. The request runs on Dispatchers.IO and the result is handled on
        // Dispatchers.Main.
        lifecycleScope.launch(coroutineExceptionHandler) {
            var kResp: KBaseResp<Any?>? = null
            try {
                // When coroutineGsonInterface is null, kResp stays null and the null branch below
                // clears login info.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    kResp = withContext(Dispatchers.IO) {
                        try {
                            // On a failed request the error is logged and passed to
                            // ExceptionHandle.handleException, and cleanLoginInfo is requested on
                            // the main thread.
                            return@withContext it.toLoginOut()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                cleanLoginInfo()
                            }
                        }
                        // Reached only when the request threw; it yields a response with null
                        // data.
                        return@withContext KBaseResp(null)
                    }
                }
            } catch (e: Exception) {
                // Only logs; kResp keeps whatever was assigned before the failure, which is null
                // if no assignment happened.
                LogUtil.e(e.stackTraceToString())
            }
            withContext(Dispatchers.Main) {
                kResp?.apply {
                    // A "200" response means the server logout succeeded, so only local cleanup
                    // follows.
                    if (code == "200") {
                        data
                        cleanLoginInfo()
                        if (msg.isNotNullValue()) msg.isDefaultValue()
                    } else if (code == "user.150303") {
                        KExceptionHandle.LoginErrorException(code, data, msg)
                        cleanLoginInfo()
                    } else {
                        // Other codes are wrapped in ResponeThrowable and dispatched on its code.
                        // For example, "user.150304" while LoginContext.isLogin() is true removes
                        // the push alias and calls outLogin(1); cleanLoginInfo is not called in
                        // that branch.
                        val err = KExceptionHandle.ResponeThrowable(code, msg)
                        when (err.code) {
                            "user.150300" -> {
                                // For the 150300 and 150300.2 codes, a user still logged in per
                                // LoginContext goes through outLogin(0); otherwise only local
                                // cleanup runs.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    cleanLoginInfo()
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // "user.150300.1" with an active login uses
                                    // outLoginAndShowDialog instead of removing the push alias
                                    // here.
                                    outLoginAndShowDialog()
                                } else {
                                    cleanLoginInfo()
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    cleanLoginInfo()
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    cleanLoginInfo()
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    cleanLoginInfo()
                                }
                            }
                            "user.150306" -> {
                                // "user.150306" skips the login check: it always shows the
                                // account_out toast, removes the alias and calls outLogin(0).
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any unlisted code falls back to local cleanup.
                                cleanLoginInfo()
                            }
                        }

                    }
                } ?: let {
                    // The null-response branch also ends in cleanLoginInfo, so every path that
                    // reaches here without a matching code clears the session.
                    ExceptionHandle.ResponeThrowable(
                        -1,
                        ""
                    )
                    cleanLoginInfo()
                }
            }
        }
    }

    /**
     * The order is loading dismissed, once-dialog flag reset, user logged out, MainActivity
     * started, then the e-magazine download executor stopped with shutdownNow.
     */
    fun cleanLoginInfo() {
        dismissLoading()
        SPUtil.setShowOnceDialog(false)
        UserUtil.execLogout()
        MainActivity.start(this)
        EMagazineMultiDownloadManager.singleThreadExecutor.shutdownNow()
    }

    //Delete account
    private fun delAccount() {
        // Only logged-in users reach DeleteAccountActivity, which matches the row's visibility
        // from setupView.
        if (!UserProfilerManage.isLogin()) return

        DeleteAccountActivity.start(this@SettingActivity)
    }

    /**
     * Initialize test entrance
     */
    private fun initTestClick() {
        // onTestClick is not attached to any view
    }
}
