/*
 * Hosts a web page inside a CommonH5Fragment, with a native title bar whose back and close buttons
 * pass their actions to that fragment. The companion start methods record the URL and launch the
 * screen; a URL containing "h5mode=outside" goes to an external viewer instead. setupView reads
 * the intent extras before it creates the fragment. Key=value pairs found in the URL can then
 * override the status bar style, the title and whether the title bar shows. LiveEventBus events,
 * such as login, refresh and notice updates, are turned into fragment calls or JavaScript calls on
 * the page.
 */
package com.prirerex.android.buyer.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ArrayUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.base.NewConfigModel
import com.example.ktbaselib.base.RFQConfig
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCommonH5Binding
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.regex.Pattern

class CommonH5Activity : KBaseActivity(), CommonH5Fragment.WebCallBackListener {

    private val viewBinding by viewBinding2(ActivityCommonH5Binding::inflate)
    /**
     * Assigned only in createFragment during setupView; the event observers and click listeners
     * assume it exists, while onWebPageFinish and onDestroy check isInitialized first.
     */
    private lateinit var mCommonH5Fragment: CommonH5Fragment

    //url
    private var mUrl: String? = null

    //通用Header
    private var mUrlHeader: HashMap<String, String>? = null

    //title
    private var mTitle: String? = null
    /**
     * Defaults to true when the intent lacks "showTitle"; a "navigationbar" URL parameter can
     * change it later.
     */
    private var showTitle = false
    override fun showTitleBar(): Boolean {
        return false
    }


    override fun initData() {
    }

    override fun onBindObserve() {

    }

    /**
     * Order matters: extras must be read before the fragment is built from mUrl, and URL
     * parameters are applied last so they override the extras and can reach the fragment through
     * onChangeTitle.
     */
    override fun setupView() {
        getWebInfo()
        createFragment()
        if (!TextUtils.isEmpty(mTitle)) viewBinding.tvH5Title.text = mTitle
        showTitleLayout(showTitle)
        getUrlInfo()
        // After a login event, cookies are synced into the web view before the page's
        // appLoginSuccess() is called, so the page can use the new session.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            mCommonH5Fragment.syncCookies()
            mCommonH5Fragment.evaluateJavascript("javascript:appLoginSuccess()")
        }
    }

    override fun onBindListener() {
        viewBinding.apply {
            // If the fragment is attached, back is handed to it; only a detached fragment clears
            // the inquiry path data and closes the screen.
            ivH5Return.setOnClickListener {
                if (mCommonH5Fragment.isAdded) {
                    mCommonH5Fragment.back()
                } else {
                    onFinishClearData()
                    finish()
                }
            }
            ivH5Close.setOnClickListener {
                onFinishClearData()
                finish()
            }
        }

        LiveEventBus.get<Any>("bus_assistant_web_refresh").observe(this) {
            mCommonH5Fragment.reFresh()
        }
        LiveEventBus.get<Any>("bus_web_login_cookie").observe(this) {
            mCommonH5Fragment.setCookie()
        }
        LiveEventBus.get<Any>("bus_update_favorite_product_list").observe(
            this
        ) {
            mCommonH5Fragment.reFresh()
        }
        LiveEventBus.get<Any>("bus_update_favorite_supplier_list").observe(
            this
        ) {
            mCommonH5Fragment.reFresh()
        }
        LiveEventBus.get<Any>("bus_supplier_note_refresh")
            .observe(this) { mCommonH5Fragment.supplierNoteRefresh() }
        LiveEventBus.get<Any>("bus_show_planner_notice_web")
            .observe(this) { o -> mCommonH5Fragment.showPlanNoticeRefresh(o.toString()) }

        LiveEventBus.get<Any>("bus_show_map_supplier_added_notice")
            .observe(this) {
                mCommonH5Fragment.evaluateJavascript("javascript:appUpdateData('addPlanner')")
            }
    }


    override fun onBackPressed() {
        if (mCommonH5Fragment.isAdded) {
            mCommonH5Fragment.back()
        } else {
            onFinishClearData()
            finish()
        }

    }

    /**
     * Resets the three shared InquiryPathType values to empty; it runs on each explicit exit and
     * again in onDestroy.
     */
    private fun onFinishClearData() {
        InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type = ""
        InquiryPathType.BUYER_ORIENTATION_CORNER_RFQ_NAME.type = ""
        InquiryPathType.BUYER_ORIENTATION_CORNER_ORDER_NAME.type = ""
    }

    private fun createFragment() {
        mCommonH5Fragment = CommonH5Fragment.newInstance(mUrl, mUrlHeader, "")
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mCommonH5Fragment).commitAllowingStateLoss()
        // A page-reported title is used only while the bar is shown and no title came with the
        // intent; the manual listener below applies any non-empty title regardless.
        mCommonH5Fragment.setOnTitleShowListener { s ->
            if (showTitle && TextUtils.isEmpty(
                    mTitle
                )
            ) {
                if (!TextUtils.isEmpty(s)) viewBinding.tvH5Title.text = s
            }
        }
        mCommonH5Fragment.setOnTitleManualShowListener { s ->
            if (!TextUtils.isEmpty(s))
                viewBinding.tvH5Title.text = s
        }
    }


    /**
     * The status bar style follows the title bar: one style with the bar shown, the other with it
     * hidden.
     */
    private fun showTitleLayout(showTitle: Boolean) {
        if (showTitle) {
            setWhiteStatusBar()
        } else {
            adjustStatusBar()
        }
        viewBinding.clTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    private fun getWebInfo() {
        if (null != intent) {
            mUrl = intent.getStringExtra("url")
            mUrlHeader = intent.getSerializableExtra("urlHeader") as HashMap<String, String>?
            showTitle = intent.getBooleanExtra("showTitle", true)
            mTitle = intent.getStringExtra("title")
            val uri = intent.data
            if (uri != null) {
                // A launch URI's "url" query parameter replaces the "url" extra, and may set mUrl
                // to null if absent.
                mUrl = uri.getQueryParameter("url")
            }
        }
    }

    private fun getUrlInfo() {
        if (mUrl == null) {
            return
        }

        val reg = "(?:\\w+=\\w*|=\\w+)(?:&(?:\\w+=\\w*|=\\w+))*"

        val pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)

        val matcher = pattern.matcher(mUrl)

        val paramerList: List<String>? = if (matcher.find()) {
            ArrayUtils.asArrayList(
                *matcher.group(0).split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            )
        } else {
            null
        }

        paramerList?.forEach {

            try {
                val arrayString =
                    it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val key = arrayString[0]
                val value = arrayString[1]
                checkUrlParameter(key, value)
            } catch (e: Exception) {
                Log.e("Exception", e.message ?: "")
            }
        }
    }

    private fun checkUrlParameter(key: String, value: String) {
        // Unknown keys are ignored; any navigationbar value other than "hide" shows the bar.
        when (key) {
            //状态栏
            "statusbarWhite" -> {
                if ("true" == value) {
                    StatusBarUtil.setLightMode(this@CommonH5Activity)
                } else {
                    StatusBarUtil.setDarkMode(this@CommonH5Activity)
                }
            }
            //标题
            "navigationbarTitle" -> {
                if (!TextUtils.isEmpty(value)) {
                    mCommonH5Fragment.onChangeTitle(value)
                }
            }
            //titlebar
            "navigationbar" -> {
                if ("hide" == value) {
                    showTitle = false
                    showTitleLayout(false)
                } else {
                    showTitle = true
                    showTitleLayout(true)
                }
            }
        }
    }

    /**
     * The close button is shown only when the web view has history to go back through, so it
     * offers a direct exit from deeper pages.
     */
    override fun onWebPageFinish() {
        if (this::mCommonH5Fragment.isInitialized && mCommonH5Fragment.isAdded) {
            if (mCommonH5Fragment.canGoBack()) {
                viewBinding.ivH5Close.visible()
            } else {
                viewBinding.ivH5Close.invisible()
            }
        }

    }


    override fun onDestroy() {
        onFinishClearData()
        if (null != mUrlHeader) {
            mUrlHeader?.clear()
            mUrlHeader = null
        }
        if (this::mCommonH5Fragment.isInitialized) {
            mCommonH5Fragment.setOnTitleShowListener(null)
        }

        // mCurrentUrl holds the URL from the most recent start call, not necessarily this screen's
        // own URL.
        if (mCurrentUrl.contains("showGenieLandingPage") || mCurrentUrl.contains("onlineShow")) {
            LiveEventBus.get<Boolean>("bus_update_message_list_notice")
                .post(true)
        }
        super.onDestroy()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initShowRfqTitle(View.GONE)
        } else {
            initShowRfqTitle(View.VISIBLE)
        }
    }

    /**
     * 隐藏通信地址匹配地址的 title
     * @param visibility GONE VISIBLE INVISIBLE
     */
    private fun initShowRfqTitle(visibility: Int) {
        // The title bar follows orientation only for pages whose URL begins with the configured
        // RFQ comparisonUrl; a missing or empty comparisonUrl leaves it unchanged.
        val initNewConfig: NewConfigModel = SPUtil.getInitNewConfig()!!
        val rfq: RFQConfig? = initNewConfig.rfq
        val comparisonUrl = if (rfq != null) rfq.comparisonUrl else ""

        if (!TextUtils.isEmpty(comparisonUrl)) {
            if (mUrl!!.startsWith(comparisonUrl)) {
                viewBinding.clTitle.visibility = visibility
            }
        }
    }


    companion object {
        /**
         * Shared by all instances and overwritten by every launch method.
         */
        private var mCurrentUrl = ""

        @JvmStatic
        fun start(context: Context, url: String, showTitleLayout: Boolean) {
            mCurrentUrl = url
            start(context, url, "", showTitleLayout)
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, title: String? = "", showTitleLayout: Boolean = true) {
            mCurrentUrl = url
            // URLs with "h5mode=outside" open through ACTION_VIEW in whatever external app handles
            // them, not in this screen.
            if (url.contains("h5mode=outside")) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                val intent = Intent(context, CommonH5Activity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                intent.putExtra("showTitle", showTitleLayout)
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as
                // an application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * Opens the page for a result under request code 100; [requestId] goes with it as the
         * "requestId" extra.
         */
        @JvmStatic
        fun startForResult(activity: Activity, url: String, title: String?, showTitleLayout: Boolean, requestId: String?) {
            mCurrentUrl = url
            val intent = Intent(activity, CommonH5Activity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("showTitle", showTitleLayout)
            intent.putExtra("requestId", requestId)
            activity.startActivityForResult(intent, 100)
        }

        /**
         * Returns the URL last passed to any start method.
         */
        val url: String
            get() = mCurrentUrl
    }
}
