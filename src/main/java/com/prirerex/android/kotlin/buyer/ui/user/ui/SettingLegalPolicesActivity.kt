/*
 * Runs the legal-policies settings screen. Three rows open a policy web page, a fourth row opens
 * another activity, and a switch toggles the recommendation setting. When the user is logged in,
 * the switch shows a per-user preference. The view model fetches that preference at start and
 * uploads it when the user toggles the switch. When logged out, the switch shows the local value
 * held by UserProfilerManage. Results from the view model's live data rewrite the preference and
 * redraw the switch, and closing the screen posts an event on the bus.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySettingLegalPolicesBinding
import com.prirerex.android.buyer.entity.PolicyEnum
import com.prirerex.android.buyer.ui.account.TencentActivity
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.user.ui.viewmodel.ProfileSettingViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SettingLegalPolicesActivity: KBaseActivity(), View.OnClickListener {
    private val mSettingBinding:ActivitySettingLegalPolicesBinding by viewBinding2(ActivitySettingLegalPolicesBinding::inflate)
    private val mViewModel:ProfileSettingViewModel by lazy {
        ViewModelProviders.of(this).get(ProfileSettingViewModel::class.java)
    }

    /**
     * The key includes the user id read when the activity is built, so each user keeps a separate
     * stored value, defaulting to true.
     */
    private var mUserRecommendSwitch by Preference(true, "recommendSwitch_${UserProfilerManage.getUserId()}")

    /**
     * Set while the code changes the switch itself, so the change listener does not treat the
     * redraw as a user toggle and upload it.
     */
    private var mUpdatingSwitch = false

    override fun setupView() {
        setCommonTitle(getString(R.string.str_setting_legal_polices))
        updateRecomendedSwitch()
    }

    private fun updateRecomendedSwitch() {
        // Setting isChecked fires the checked-change listener at once, so the flag must be on
        // before it and off after.
        mUpdatingSwitch = true
        // Comparing isLogin() with true makes a null result count as logged out.
        mSettingBinding.recommendSwitch.isChecked = if (LoginContext.isLogin() == true) {
            Log.d("SettingLegal", "updateRecomendedSwitch: login")
            mUserRecommendSwitch
        } else {
            Log.d("SettingLegal", "updateRecomendedSwitch: unlogin")
            UserProfilerManage.mLocalRecommendSwitch
        }
        mUpdatingSwitch = false
    }

    override fun initData() {
        if (LoginContext.isLogin() == true) {
            // The call with no argument fetches the stored value; logged-out users skip it and
            // keep the local value.
            mViewModel.getOrUploadProfileRecommendSwitch()
        }
    }

    override fun onBindListener() {
        mSettingBinding.apply {
            tvPrivacyPolicy.setOnClickListener(this@SettingLegalPolicesActivity)
            tvCookiePolicy.setOnClickListener(this@SettingLegalPolicesActivity)
            tvTermsOfUse.setOnClickListener(this@SettingLegalPolicesActivity)
            tvTencent.setOnClickListener(this@SettingLegalPolicesActivity)

            // The local value changes on every switch change, including redraws and logged-out
            // toggles; only logged-in user toggles are uploaded.
            recommendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (LoginContext.isLogin() == true && !mUpdatingSwitch) {
                    showLoading()
                    mViewModel.getOrUploadProfileRecommendSwitch(isChecked)
                }

                UserProfilerManage.mLocalRecommendSwitch = isChecked

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }

    override fun finish() {
        // Posts an empty string before finishing, so observers of this key are notified however
        // the screen closes.
        LiveEventBus.get<String>("bus_app_recommend_switch").post("")
        super.finish()
    }

    override fun onBindObserve() {
        mViewModel.getRecommendSwitchLiveData().observe(this) {
            // The second value is stored and shown even when success is false.
            val (success, recommendSwitch) = it
            mUserRecommendSwitch = recommendSwitch
            updateRecomendedSwitch()

            if (success) {
                // 更新用户登录状态下本地缓存
                mUserRecommendSwitch = recommendSwitch
            }
        }

        // Any status change hides the loading indicator shown before an upload.
        mViewModel.mDataStatus.observe(this) {
            dismissLoading()
        }
    }

    override fun onNetworkRefresh() {
    }

    override fun onClick(v: View?) {
        // The view is matched against each bound row; a null or unknown view matches none, but the
        // click is still tracked.
        when (v) {
            mSettingBinding.tvPrivacyPolicy -> {
                PolicyWebViewActivity.start(this, PolicyEnum.PRIVACY_POLICY)
            }
            mSettingBinding.tvCookiePolicy -> {
                PolicyWebViewActivity.start(this, PolicyEnum.COOKIE_POLICY)
            }
            mSettingBinding.tvTermsOfUse -> {
                PolicyWebViewActivity.start(this, PolicyEnum.TERMS_OF_USE)
            }
            mSettingBinding.tvTencent -> {
                TencentActivity.start(this)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
