/*
 * Shows a static screen of three paragraphs from string resources, turning the words Tencent,
 * Privacy and Cookies in the first two into tinted links that open web pages in CommonH5Activity
 * and report the tap to Sensors analytics. All the work happens in setupView. It finds each word's
 * first occurrence, lays a ClickableSpan and a ForegroundColorSpan over the same range, and binds
 * the spanned strings with LinkMovementMethod so taps reach the spans. The other lifecycle hooks
 * do nothing.
 */
package com.prirerex.android.buyer.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTencentBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TencentActivity : KBaseActivity() {

    private val mDataBinding by viewBinding2(ActivityTencentBinding::inflate)

    companion object {
        // Launches the screen with no extras, since the screen reads none.
        fun start(activity: Activity) = activity.startActivity(Intent(activity, TencentActivity::class.java))
    }

    override fun setupView() {
        setCommonTitle(R.string.str_setting_tencent_title)

        val contentBuffer1 = StringBuffer()
        val contentBuffer2 = StringBuffer()
        val contentBuffer3 = StringBuffer()
        contentBuffer1.append(getString(R.string.str_setting_tencent_content_1))
        contentBuffer2.append(getString(R.string.str_setting_tencent_content_2))
        contentBuffer3.append(getString(R.string.str_setting_tencent_content_3))
        // "Tencent", "Privacy" and "Cookies" are each 7 characters long
        val tencentStart = contentBuffer1.toString().indexOf("Tencent", 0)
        val privacyStart = contentBuffer2.toString().indexOf("Privacy", 0)
        val cookiesStart = contentBuffer2.toString().indexOf("Cookies", 0)
        val content1 = SpannableString(contentBuffer1.toString())
        val content2 = SpannableString(contentBuffer2.toString())

        val tencentSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonH5Activity.start(this@TencentActivity, "https://intl.cloud.tencent.com/introduction", "")
                // The page is opened first, and only then is the click reported to Sensors
                // analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        // The range ends at start plus the word length, so if Tencent begins at index 12, the link
        // covers indices 12 through 18 and stops before 19.
        content1.setSpan(tencentSpan, tencentStart, tencentStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonH5Activity.start(this@TencentActivity, "https://intl.cloud.tencent.com/document/product/301/9249", "")
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        content2.setSpan(privacySpan, privacyStart, privacyStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val cookiesSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonH5Activity.start(this@TencentActivity, "https://www.tencent.com/en-us/cookies-policy.html", "")
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        content2.setSpan(cookiesSpan, cookiesStart, cookiesStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colors exactly the ranges the click spans cover, so each link stands out from the
        // surrounding text.
        content1.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_0078FF)), tencentStart, tencentStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content2.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_0078FF)), privacyStart, privacyStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content2.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_0078FF)), cookiesStart, cookiesStart + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDataBinding.tencentTvContent.text = content1
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans. The
        // third view gets none because its text carries no spans.
        mDataBinding.tencentTvContent.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tencentTvContent2.text = content2
        mDataBinding.tencentTvContent2.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tencentTvContent3.text = contentBuffer3.toString()
        // A transparent highlight stops a pressed link from showing a background flash.
        mDataBinding.tencentTvContent.highlightColor = resources.getColor(R.color.transparent)
        mDataBinding.tencentTvContent2.highlightColor = resources.getColor(R.color.transparent)
        mDataBinding.tencentTvContent3.highlightColor = resources.getColor(R.color.transparent)
    }

    /**
     * These hooks are left empty: the screen loads nothing, binds no other listeners and observes
     * no data.
     */
    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindObserve() {
    }
}
