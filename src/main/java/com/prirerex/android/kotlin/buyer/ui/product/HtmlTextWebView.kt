/*
 * Shows an HTML product description fragment inside a WebView and opens a native photo preview
 * when the user taps one of its images. loadDataWithBaseURL wraps the fragment in a styled page.
 * When the page finishes, the WebViewClient runs getWebViewImage, which defines a page-level
 * getImages() JavaScript function. It then runs setWebImageClick, whose per-image click handlers
 * call that function and pass its '---'-joined URL list to JsInteration.showBigImg. The single
 * dialog field holds the current SSL-error prompt; finishDialog dismisses it before a new one is
 * made and when the view detaches.
 */
package com.prirerex.android.kotlin.buyer.ui.product

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.example.ktbaselib.R
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

@SuppressLint("SetJavaScriptEnabled")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class HtmlTextWebView : WebView {
   /**
    * The SSL-error prompt that is showing now, or null; only one is kept, so finishDialog must run
    * before it is replaced.
    */
   private var dialog: AlertDialog? = null

   /**
    * Every constructor passes the context through getFixedContext, so all ways of creating this
    * view get the same context.
    */
   constructor(context: Context) : super(getFixedContext(context))
   constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(context), attrs)
   constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
      getFixedContext(context),
      attrs,
      defStyleAttr
   )

   companion object {
      // Returns the context it is given, unchanged.
      private fun getFixedContext(context: Context): Context {
         return context
      }
   }

   /**
    * Setup runs only here, so this view is configured only when it is inflated from XML; a view
    * built in code with one of the constructors gets none of the settings below.
    */
   override fun onFinishInflate() {
      super.onFinishInflate()
      webViewInit()
   }

   @SuppressLint("JavascriptInterface")
   private fun webViewInit(){
      // Compatibility mode lets some HTTP resources load on an HTTPS page.
      settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
      webViewClient = object : WebViewClient() {
         // Shows a dialog that names the certificate problem; both buttons cancel the request
         // through the handler.
         override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
         ) {
            try {
               val builder = AlertDialog.Builder(context)
               var message = "SSL Certificate error."
               // Any other error code keeps the generic English message; the continue text is then
               // appended to whichever message was chosen.
               when (error.primaryError) {
                  SslError.SSL_UNTRUSTED -> message = resources.getString(R.string.ktb_ssl_untrusted)
                  SslError.SSL_EXPIRED -> message = resources.getString(R.string.ktb_ssl_expired)
                  SslError.SSL_IDMISMATCH -> message = resources.getString(R.string.ktb_ssl_invalid)
                  SslError.SSL_NOTYETVALID -> message =
                     resources.getString(R.string.ktb_ssl_invalid)
               }
               message += resources.getString(R.string.ktb_ssl_continue)
               builder.setTitle(resources.getString(R.string.ktb_ssl_title))
               builder.setMessage(message)
               builder.setPositiveButton("continue") { dialog, which ->
                  handler.cancel()
                  SensorsDataAutoTrackHelper.trackDialog(dialog, which)
               }
               builder.setNegativeButton("cancel") { dialog, which ->
                  handler.cancel()
                  SensorsDataAutoTrackHelper.trackDialog(dialog, which)
               }
               finishDialog()
               dialog = builder.create()
               if (dialog != null) dialog!!.show()
            } catch (e: Exception) {
               e.printStackTrace()
            }
         }

         // getWebViewImage must run before setWebImageClick: it defines getImages(), which the
         // click handlers call.
         override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            getWebViewImage()
            setWebImageClick(view)
         }

         // Returning true stops every navigation, so tapped links never leave the loaded content.
         override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
         }
      }
      settings.javaScriptEnabled = true
      settings.blockNetworkImage = false
      settings.defaultTextEncodingName = "utf-8"
      // Remote debugging is on only when the app's ApplicationInfo has FLAG_DEBUGGABLE set.
      setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))//允许 chrome://inspect/ 测试
      // The page reaches JsInteration as window.CallNativeMethod, which the injected click
      // handlers call.
      addJavascriptInterface(JsInteration(context), "CallNativeMethod")
   }

   /**
    * Dismisses the dialog only if it is showing, then always clears the reference.
    */
   private fun finishDialog() {
      if (dialog != null) {
         if (dialog!!.isShowing) {
            dialog?.dismiss()
         }
         dialog = null
      }
   }

   /**
    * Dismisses any open prompt so the dialog does not outlive the view's window.
    */
   override fun onDetachedFromWindow() {
      finishDialog()
      super.onDetachedFromWindow()
   }

   /**
    * 包装为完整页面后加载
    */
   fun loadDataWithBaseURL(webContent: String) {
      // Drops one trailing newline, wraps the fragment with htmlData, and appends an onload script
      // that makes every img 100% wide with auto height.
      JSHookAop.loadDataWithBaseURL(this, null, htmlData(webContent.removeSuffix("\n")) +
              "<script type='text/javascript'> window.onload = function(){var img = document.getElementsByTagName('img');for(var p in  img){img[p].style.width = '100%'; img[p].style.height ='auto'}}</script>",
          "text/html",
          "UTF-8", null)
      val mHtmlStr = htmlData(webContent.removeSuffix("\n")) +
              "<script type='text/javascript'> window.onload = function(){var img = document.getElementsByTagName('img');for(var p in  img){img[p].style.width = '100%'; img[p].style.height ='auto'}}</script>"
      super.loadDataWithBaseURL(null, mHtmlStr, "text/html", "UTF-8", null)
   }

   /**
    * Builds the page shell: a fixed, non-zoomable viewport, zero body margins, block images capped
    * at screen width, and light table borders; two <br> follow the closing body tag.
    */
   private fun htmlData(htmlData: String): String {
      return StringBuffer()
         .append("<html>")
         .append("<head>")
         .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\"/> ")
         .append("<style> body,html {padding: 0;margin: 0;color: #666666;font-family: PingFangSC-Regular, sans-serif;} ")
         .append(" p{font-size: 14px;margin:0px;padding:0px;line-height:1.2} img{max-width:100%;width:auto;height:auto;display:block;margin-bottom: 12px;} ")
         .append("table {border-collapse: collapse;} table, td, th {border: 1px solid #eee;}</style>")
         .append("</head>")
         .append("<body>")
         .append(htmlData)
         .append("</body><br><br>")
         .append("</html>").toString()
   }

   /**
    * 获取网页中所有图片链接（异步方法）
    */
   private fun getWebViewImage() {
      // Defines getImages() on the page. It returns every img src joined by '---', for example
      // "a.png---b.png", or an empty string when there are no images. The callback is null because
      // only the definition is needed.
      this.evaluateJavascript("function getImages() {\n" +
          "\t    var imgs = document.getElementsByTagName('img');\n" +
          "\t    var imgScr = '';\n" +
          "\t    for (var i = 0; i < imgs.length; i++) {\n" +
          "\t\t    if (i == 0) {\n" +
          "\t\t\timgScr = imgs[i].src;\n" +
          "\t\t} else {\n" +
          "\t\t\timgScr = imgScr + '---' + imgs[i].src;\n" +
          "\t\t}\n" +
          "\t    };\n" +
          "\t    return imgScr;\n" +
          "        };", null)
      // The result comes back JSON-encoded, so two images arrive as "\"a.png---b.png\""; empty
      // results and "null" are ignored.
      evaluateJavascript("javascript:getImages()") { value ->
         // 此处为 js 返回的结果
         if (value == null || value == "" || value == "null") {
            return@evaluateJavascript
         }
         // Strips the JSON quotes so the count is taken from the bare URL list; the count is only
         // logged.
         val imageUrlListStr = value.replace("\"".toRegex(), "")
         Log.d("test", "已获取到图片, 总共 " + imageUrlListStr.split("---").size + " 张图片")
      }
   }

   /**
    * Gives each img its index as customIndex, and a click handler that sends that index and the
    * getImages() list to showBigImg.
    */
   private fun setWebImageClick(view: WebView) {
      JSHookAop.loadUrl(this, "javascript:(function(){" +
          "var imgs=document.getElementsByTagName(\"img\");" +
          "for(var i=0;i<imgs.length;i++){" +
          "imgs[i].customIndex = i;" +
          "imgs[i].onclick=function(){" +
          "window.CallNativeMethod.showBigImg(this.customIndex,getImages());}}})()")
      //注入图片点击事件
      loadUrl("javascript:(function(){" +
              "var imgs=document.getElementsByTagName(\"img\");" +
              "for(var i=0;i<imgs.length;i++){" +
              "imgs[i].customIndex = i;" +
              "imgs[i].onclick=function(){" +
              "window.CallNativeMethod.showBigImg(this.customIndex,getImages());}}})()")
   }

   //注入的对象，提供方法给webview中的js
   class JsInteration(
      val context: Context
   ) {
      /**
       * Called from page JavaScript. position is the tapped image's index, and imageList is the
       * '---'-joined URLs. The context must be an Activity.
       */
      @JavascriptInterface
      fun showBigImg(
         position: Int,
         imageList: String
      ) {
         //点击某一张图后执行的代码

         Log.d("test", "position $position selectUrl $imageList")
         // split always returns at least one element, so "a.png" gives [a.png] and "a.png---b.png"
         // gives two.
         val imageUrlList: List<String> =
             imageList.replace("\"".toRegex(), "").split("---").toList()
         // A size below 2 means exactly one URL, which is wrapped in a new ArrayList.
         if (imageUrlList.size < 2) {
            CommonPhotoPreviewActivity.start(
                context as Activity,
                position,
                arrayListOf(imageUrlList[0])
            )
         } else {
            CommonPhotoPreviewActivity.start(
                context as Activity,
                position,
                imageUrlList as ArrayList<String>
            )
         }
      }
   }
}
