/*
 * Shows an online magazine viewer in a WebView that the fragment builds itself. newInstance stores
 * the magazine and the "from" tag as arguments, onAttach reads them back, and onCreateView (which
 * runs after onAttach) uses them to build and load the viewer URL. Links to origins outside
 * allowedOriginRules are handed to other apps. Pages on the allowed origins can ask for the
 * downloaded PDF through a web message listener, which replies with the file as Base64. onDestroy
 * blanks, detaches and destroys the WebView.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.jsbridge.JsInteration
import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.util.EMagazineUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.lang.ref.SoftReference

class EMagazineH5Fragment : Fragment(), JSBridgeCallback {

    private lateinit var flH5Container: FrameLayout
    private lateinit var pbLoading: ProgressBar
    private lateinit var webView: WebView
    /**
     * Set in onAttach; as a lateinit it throws if read before then.
     */
    private lateinit var magazine: EMagazine
    private lateinit var from: String
    /**
     * Holds the most recent SSL warning dialog; each new SSL error replaces it.
     */
    private var dialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(magazine: EMagazine, from: String): EMagazineH5Fragment {
            val bundle = Bundle()
            bundle.putParcelable("magazine", magazine)
            bundle.putString("from", from)

            return EMagazineH5Fragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_common_h5, container, false)
        flH5Container = view.findViewById(R.id.fl_h5_container)
        pbLoading = view.findViewById(com.example.ktbaselib.R.id.pb_loading)
        // initWebView must run first because it creates the webView that addWebView and the loads
        // below use. The webViewClient, uploadListener and allowedOriginRules it reads are
        // property initializers, so they already exist at construction.
        initWebView()
        addWebView(flH5Container)
        //virtual e-reader web url to webview
        val url =
            "https://mapi.tradeportal.example/app/buyer/web/viewer.html?pubcode=${magazine.pubcode}&from=${from}"
        // The same URL is given to JSHookAop before the WebView loads it; every load in this class
        // follows this pairing.
        JSHookAop.loadUrl(webView,url)
        webView.loadUrl(url)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if "magazine" is missing or is not an EMagazine; "from" falls back to an empty
        // string when absent.
        magazine = requireArguments().getParcelable<Parcelable>("magazine")!! as EMagazine
        from = requireArguments().getString("from", "")
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "RequiresFeature")
    private fun initWebView() {
        webView = WebView(requireActivity())
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        WebView.setWebContentsDebuggingEnabled(true)
        webView.webViewClient = webViewClient
        // Pages reach JsInteration under the name CallNativeMethod, with this fragment as its
        // callback.
        webView.addJavascriptInterface(
            JsInteration(this),
            "CallNativeMethod"
        )
        // On WebView builds without web message listener support, pages get no CallNativePDF
        // object and cannot request the PDF.
        if(WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)){
            // Only frames whose origin matches allowedOriginRules receive the CallNativePDF
            // object.
            WebViewCompat.addWebMessageListener(webView,"CallNativePDF",allowedOriginRules,uploadListener)
        }
    }

    private fun addWebView(rootView: ViewGroup) {
        rootView.addView(webView)
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if ("${uri.scheme}://${uri.host}" !in allowedOriginRules) {
                try {
                    // If no app can take the intent, the error is printed and true is still
                    // returned, so the WebView stays on its current page.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            // Allowed URLs are loaded explicitly and true is returned, so they open inside this
            // WebView.
            JSHookAop.loadUrl(view,url)
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            try {
                var message = "SSL Certificate error."
                val builder = AlertDialog.Builder(requireActivity())
                // Errors not listed keep the default text. SSL_IDMISMATCH and SSL_NOTYETVALID
                // share the ssl_invalid string, and the ssl_continue prompt is appended in every
                // case.
                when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> message = getString(R.string.ssl_untrusted)
                    SslError.SSL_EXPIRED -> message = getString(R.string.ssl_expired)
                    SslError.SSL_IDMISMATCH -> message = getString(R.string.ssl_invalid)
                    SslError.SSL_NOTYETVALID -> message = getString(R.string.ssl_invalid)
                }
                message += getString(R.string.ssl_continue)
                builder.setTitle(getString(R.string.ssl_title))
                builder.setMessage(message)
                // Both buttons call handler.cancel(), so the load is abandoned whichever button is
                // chosen; each click is also reported to SensorsDataAutoTrackHelper.
                builder.setPositiveButton("continue") { dialog, which ->
                    handler.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(
                        dialog,
                        which
                    )
                }
                builder.setNegativeButton("cancel"
                ) { dialog, which ->
                    handler.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(
                        dialog,
                        which
                    )
                }
                dialog = builder.create()
                dialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // After an empty document is loaded, history is cleared, the view is detached and the
        // bridge is removed. destroy comes last because the WebView cannot be used after it.
        JSHookAop.loadDataWithBaseURL(webView,null,"","text/html", "utf-8", null)
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        // The cast holds only if onCreateView ran and added the WebView; a null parent makes it
        // throw.
        val webParent = webView.parent as ViewGroup
        webParent.removeView(webView)
        webView.removeJavascriptInterface("CallNativeMethod")
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Both JSBridgeCallback methods are empty, so title changes and script requests from
     * JsInteration have no effect here.
     */
    override fun onChangeTitle(title: String) {
    }

    override fun evaluateJavascript(content: String) {
    }

    /**
     * Each of these lifecycle overrides calls super first, then reports the event to
     * FragmentTrackHelper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Every message from the page, whatever it contains, is answered with the whole downloaded PDF
     * encoded as Base64; the message body itself is ignored.
     */
    private val uploadListener = WebViewCompat.WebMessageListener { view, message, sourceOrigin, isMainFrame, replyProxy ->
        val file = EMagazineUtil.getDownloadedMagazine(magazine.pdfUrl, requireContext())
        replyProxy.postMessage(convertBase64File(file)?:"")
    }

    /**
     * Reads the file into one array sized from file.length() and encodes it with NO_WRAP, so there
     * are no line breaks. For example, a 3,000-byte file becomes a 4,000-character string.
     */
    private fun convertBase64File(file: File): String{
        val bytes = SoftReference<ByteArray>(ByteArray(file.length().toInt()))
        val inputStream = FileInputStream(file)
        inputStream.read(bytes.get())
        inputStream.close()
        val base64String = Base64.encodeToString(bytes.get(),Base64.NO_WRAP)
        System.gc()
        return base64String
    }

    private fun convertBase64File2(file: File): String{
        return ByteArrayOutputStream().use { output ->
            Base64OutputStream(output, Base64.NO_WRAP).use { base64OutputStream ->
                FileInputStream(file).use { input ->
                    input.copyTo(base64OutputStream)
                }
            }
            // Runs after the inner use blocks have closed the Base64 stream, which writes the
            // final padded group into output.
            output.toString()
        }
    }

    //Currently not support other domain access
    val allowedOriginRules = hashSetOf("https://mapi.staging.tradeportal.example", "https://mapi.tradeportal.example")
}
