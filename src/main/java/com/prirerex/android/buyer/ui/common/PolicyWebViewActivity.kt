/*
 * Shows a policy page in a WebView. A caller passes a PolicyEnum to start, which packs the enum's
 * URL and its resolved title into the Intent. setupView reads both extras back and sets viewport,
 * zoom and JavaScript options. initData then adds storage and cache settings, attaches the two
 * clients and loads the URL. initData relies on setupView having run first, because useHtml5
 * dereferences webSettings and the load dereferences policyUrl, both with !!. The Chrome client
 * drives the progress bar, the WebViewClient reloads a repeated URL and answers certificate errors
 * with a dialog, and Back walks the WebView history before closing.
 */
package com.prirerex.android.buyer.ui.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityPolicyBinding
import com.prirerex.android.buyer.entity.PolicyEnum
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlin.jvm.JvmStatic

class PolicyWebViewActivity : KBaseActivity() {

    companion object {
        private const val POLICY_URL = "policy_url"
        private const val POLICY_TITLE = "policy_title"

        @JvmStatic
        fun start(context: Context, policyEnum: PolicyEnum) {
            Intent(
                context,
                PolicyWebViewActivity::class.java
            ).apply {
                putExtra(POLICY_URL, policyEnum.url)
                // The title is resolved from its string resource here, so the activity receives
                // plain text rather than a resource id.
                putExtra(POLICY_TITLE, context.getString(policyEnum.titleRes))
                context.startActivity(this)
            }
        }
    }

    private val mViewBinding: ActivityPolicyBinding by viewBinding2(ActivityPolicyBinding::inflate)
    private var webSettings: WebSettings? = null
    /**
     * Holds the currently shown SSL dialog, so finishDialog can dismiss it before a replacement is
     * built and again on destroy.
     */
    var dialog: AlertDialog? = null
    private var policyUrl: String? = null
    private var title: String? = null


    private val mChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (mViewBinding.pbLoading.let { it != null }) {
                mViewBinding.pbLoading.progress = newProgress
                // Progress is compared against the bar's max. With a max of 100, a newProgress of
                // 100 hides the bar, and any lower value shows it again.
                if (newProgress >= mViewBinding.pbLoading.max) {
                    mViewBinding.pbLoading.gone()
                } else {
                    mViewBinding.pbLoading.visible()
                }
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The alert is confirmed at once, so a page script that calls alert carries on without
            // waiting for the user; the result of super is still returned.
            result?.confirm()
            return super.onJsAlert(view, url, message, result)
        }
    }

    var myWebViewClient: WebViewClient = object : WebViewClient() {
        // Records the URL of the last page that began loading; shouldOverrideUrlLoading compares
        // requests against it.
        private var startUrl: String? = ""

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            startUrl = url
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // When the requested URL equals the one that just started, the load is issued directly
            // and true is returned, so the WebView does not handle it itself. Any other URL gets
            // the default behaviour.
            return if (startUrl != null && startUrl == url) {
                if (url != null && view != null) {
                    JSHookAop.loadUrl(view, url)
                    view.loadUrl(url)
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            try {
                val builder = AlertDialog.Builder(this@PolicyWebViewActivity)
                // This fallback text is kept when primaryError is null or is a code not matched
                // below.
                var message = "SSL Certificate error."
                val errorCode = error?.primaryError
                when (errorCode) {
                    SslError.SSL_UNTRUSTED -> {
                        message = getString(R.string.ssl_untrusted)
                    }

                    SslError.SSL_EXPIRED -> {
                        message = getString(R.string.ssl_expired)
                    }

                    // SSL_IDMISMATCH and SSL_NOTYETVALID both map to the same ssl_invalid text.
                    SslError.SSL_IDMISMATCH -> {
                        message = getString(R.string.ssl_invalid)
                    }

                    SslError.SSL_NOTYETVALID -> {
                        message = getString(R.string.ssl_invalid)
                    }
                }
                // The continue prompt is appended to whichever message was picked.
                message = message + getString(R.string.ssl_continue)
                builder.setTitle(getString(R.string.ssl_title))
                builder.setMessage(message)
                // Both buttons call handler.cancel(), and each click is also passed to the
                // analytics helper.
                builder.setPositiveButton(
                    "continue"
                ) { dialogInterface: DialogInterface?, which: Int ->
                    handler?.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                }
                builder.setNegativeButton(
                    "cancel"
                ) { dialogInterface: DialogInterface?, which: Int ->
                    handler?.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                }
                // Any earlier SSL dialog is dismissed and cleared before the new one is created,
                // so dialog refers to at most one.
                finishDialog()
                dialog = builder.create()
                dialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
                // If building or showing the dialog throws, the certificate error is cancelled
                // rather than left pending.
                handler?.cancel()
            }
        }

        // This override is empty and does not call the base method.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}
    }

    override fun setupView() {
        policyUrl = intent.getStringExtra(POLICY_URL)
        title = intent.getStringExtra(POLICY_TITLE)
        setGrayStatusBar()
        setCommonTitle(title)

        // Kept in a field because useHtml5, called later from initData, writes more settings on
        // the same object.
        webSettings = mViewBinding.policyWv.settings
        // 支持屏幕适配
        webSettings!!.useWideViewPort = true
        webSettings!!.loadWithOverviewMode = true
        webSettings!!.builtInZoomControls = true
        webSettings!!.displayZoomControls = false
        webSettings!!.javaScriptEnabled = true
    }

    override fun onNetworkRefresh() {

    }

    override fun initData() {
        useHtml5()
        mViewBinding.policyWv.webViewClient = myWebViewClient
        mViewBinding.policyWv.webChromeClient = mChromeClient
        // policyUrl!! throws if the intent had no policy_url extra, for example when the activity
        // is started without going through start().
        JSHookAop.loadUrl(mViewBinding.policyWv, policyUrl!!)
        mViewBinding.policyWv.loadUrl(policyUrl!!)

    }

    private fun useHtml5() {
        webSettings!!.domStorageEnabled = true
        webSettings!!.databaseEnabled = true
        // getDir creates the private "database" directory if it is absent, and its path becomes
        // the WebView database path.
        val appCacheDir: String = this.getDir("database", Context.MODE_PRIVATE).path
        webSettings!!.databasePath = appCacheDir
        webSettings!!.allowFileAccess = true
        // The cache mode is chosen once, when initData runs. Online, the cache is bypassed with
        // LOAD_NO_CACHE; offline, only cached content is used with LOAD_CACHE_ONLY. Later
        // connectivity changes do not update it.
        if (NetworkUtil.isNetworkAvailable(this)) {
            webSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webSettings!!.cacheMode = WebSettings.LOAD_CACHE_ONLY
        }
    }

    override fun onBindObserve() {
    }

    override fun onBindListener() {

    }

    /**
     * Dismisses the dialog only if it is showing and clears the reference either way. It does
     * nothing when dialog is null, so repeated calls have no further effect.
     */
    private fun finishDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window.
        finishDialog()
    }

    /**
     * Back first steps through the WebView's history; the activity finishes only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        mViewBinding.let {
            if (it.policyWv.canGoBack()) {
                it.policyWv.goBack()
            } else {
                finish()
            }
        }
    }
}
