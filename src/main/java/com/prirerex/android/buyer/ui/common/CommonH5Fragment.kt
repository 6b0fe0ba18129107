package com.prirerex.android.buyer.ui.common

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.buyer.databinding.FragmentCommonH5Binding
import com.prirerex.android.buyer.ui.common.jsbridge.JsInteration
import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.prirerex.android.kotlin.buyer.ui.order.activity.PlaceOrderActivity
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.StartOrderViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage

/**
 * Hosts a WebView that loads the url it is given, with the H5 bridge (CallNativeMethod) attached.
 */
open class CommonH5Fragment : Fragment(), JSBridgeCallback {

    /**
     * Told when a page has finished loading (the host shows or hides its close button).
     */
    interface WebCallBackListener {
        fun onWebPageFinish()
    }

    private var _binding: FragmentCommonH5Binding? = null
    private var webView: WebView? = null

    // url
    var url: String = ""
        private set

    // headers sent with the first load
    private var mUrlHeader: HashMap<String, String>? = null

    private var onTitleShowListener: ((String) -> Unit)? = null
    private var onTitleManualShowListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(KEY_URL, "") ?: ""
            @Suppress("UNCHECKED_CAST")
            mUrlHeader = it.getSerializable(KEY_HEADER) as HashMap<String, String>?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonH5Binding.inflate(inflater, container, false)
        _binding = binding
        val web = createWebView()
        webView = web
        binding.flH5Container.addView(
            web,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (arguments?.getBoolean(KEY_TRANSPARENT, false) == true) {
            web.setBackgroundColor(Color.TRANSPARENT)
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        setCookie()
        if (url.isNotEmpty()) {
            val header = mUrlHeader
            if (header.isNullOrEmpty()) web.loadUrl(url) else web.loadUrl(url, header)
        }
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun createWebView(): WebView {
        val web = WebView(requireActivity())
        val settings: WebSettings = web.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        web.addJavascriptInterface(JsInteration(this), "CallNativeMethod")
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains("h5mode=outside")) {
                        openOutside(url)
                        return true
                    }
                    return false
                }
                // tel:, mailto:, market: ... go to the app that handles them
                openOutside(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                _binding?.pbLoading?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                _binding?.pbLoading?.visibility = View.GONE
                (activity as? WebCallBackListener)?.onWebPageFinish()
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                _binding?.pbLoading?.let {
                    it.progress = newProgress
                    it.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleShowListener?.invoke(title ?: "")
            }
        }
        return web
    }

    private fun openOutside(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnTitleShowListener(listener: ((String) -> Unit)?) {
        onTitleShowListener = listener
    }

    fun setOnTitleManualShowListener(listener: ((String) -> Unit)?) {
        onTitleManualShowListener = listener
    }

    /**
     * Page back; leaves the page (its dialog or activity) when the WebView has no history.
     */
    fun back() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
            return
        }
        val parent = parentFragment
        if (parent is DialogFragment) {
            parent.dismiss()
        } else {
            activity?.finish()
        }
    }

    fun canGoBack(): Boolean = webView?.canGoBack() ?: false

    fun reFresh() {
        webView?.reload()
    }

    fun supplierNoteRefresh() {
        reFresh()
    }

    /**
     * Loads [url] when one is given, otherwise reloads the current page.
     */
    fun showPlanNoticeRefresh(url: String) {
        if (TextUtils.isEmpty(url)) {
            reFresh()
        } else {
            this.url = url
            webView?.loadUrl(url)
        }
    }

    /**
     * Puts the login cookies of the current user on the page's url.
     */
    fun setCookie() {
        if (url.isEmpty()) return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        webView?.let { cookieManager.setAcceptThirdPartyCookies(it, true) }
        val ulCookie = UserProfilerManage.urlCookie
        val ul2Cookie = UserProfilerManage.url2Cookie
        if (!TextUtils.isEmpty(ulCookie)) cookieManager.setCookie(url, "ul_cookie=$ulCookie")
        if (!TextUtils.isEmpty(ul2Cookie)) cookieManager.setCookie(url, "ul2_cookie=$ul2Cookie")
        cookieManager.flush()
    }

    /**
     * Sets the login cookies and reloads the page so it sees them.
     */
    fun syncCookies() {
        setCookie()
        reFresh()
    }

    override fun evaluateJavascript(content: String) {
        val web = webView ?: return
        web.post { web.evaluateJavascript(content, null) }
    }

    override fun onChangeTitle(title: String) {
        onTitleManualShowListener?.invoke(title)
    }

    /**
     * The page's placeOrder: the order form is made as Start order makes it, then Place order opens.
     */
    override fun submitPlaceOrder(productIdList: String, moqList: String) {
        val viewModel = ViewModelProviders.of(this).get(StartOrderViewModel::class.java)
        if (!viewModel.createOrderData.hasObservers()) {
            viewModel.createOrderData.observe(this, Observer { data ->
                context?.let {
                    PlaceOrderActivity.start(it, data)
                }
            })
        }
        viewModel.createOrderFormH5(productIdList, moqList)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        webView?.let {
            it.removeJavascriptInterface("CallNativeMethod")
            (it.parent as? ViewGroup)?.removeView(it)
            it.stopLoading()
            it.destroy()
        }
        webView = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_HEADER = "urlHeader"
        private const val KEY_TITLE = "title"
        private const val KEY_TRANSPARENT = "transparent"
        private const val KEY_PAGE_TYPE = "pageType"

        @JvmStatic
        fun newInstance(url: String?, urlHeader: HashMap<String, String>?, title: String?): CommonH5Fragment {
            return CommonH5Fragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url ?: "")
                    putSerializable(KEY_HEADER, urlHeader)
                    putString(KEY_TITLE, title ?: "")
                }
            }
        }

        /**
         * For a page shown over other content (pop-ups): [transparent] lets what is below show
         * through; [pageType] goes to the page with the request headers (gsolhead2js).
         */
        @JvmStatic
        fun newInstance(url: String?, transparent: Boolean, pageType: String?): CommonH5Fragment {
            return CommonH5Fragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url ?: "")
                    putBoolean(KEY_TRANSPARENT, transparent)
                    putString(KEY_PAGE_TYPE, pageType ?: "")
                }
            }
        }
    }
}
