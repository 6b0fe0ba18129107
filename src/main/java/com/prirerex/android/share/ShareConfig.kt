/*
 * Holds the application context that share thumbnails use and sets up the Umeng SDK in two steps:
 * a pre-initialisation first, then a full init that also registers the WeChat credentials. It also
 * downloads share icons with Glide on a background thread and opens the share sheet through
 * BottomFragmentDialog. The context is lateinit, so one of the two init methods must run before
 * anything reads it.
 */
package com.prirerex.android.share

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import java.util.concurrent.ExecutionException

/**
 * 作用描述: 分享配置类
 */
object ShareConfig {
    lateinit var context: Context

    // Pre-initializes Umeng and keeps the application context
    fun perInit(context: Context) {
        UMConfigure.preInit(context, "UMENG_APP_KEY_PLACEHOLDER", "Umeng")
        // Stores the application context rather than the caller's, so no activity is kept alive by
        // this object.
        ShareConfig.context = context.applicationContext
    }

    fun initShare(context: Context) {
        ShareConfig.context = context.applicationContext
        // Full init for a phone device type, with null as the last argument.
        UMConfigure.init(context, "UMENG_APP_KEY_PLACEHOLDER", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null)

        //微信 appid appsecret
        PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER")
    }

    fun downloadShareIcon(url: String, shareIconListener: OnDownloadShareIconListener?) {
        // Glide's get() blocks, so the download runs on a new thread. The listener is called on
        // that thread, so callers must switch to the UI thread themselves.
        Thread {
            try {
                val requestOptions = RequestOptions()
                    .fitCenter()
                    .error(R.mipmap.ic_error)
                    .fallback(R.mipmap.ic_error)
                    .placeholder(R.mipmap.ic_error)
                    .override(200, 200)
                // Failure is reported only for ExecutionException and InterruptedException; any
                // other exception ends the thread without calling the listener.
                val bitmap = Glide.with(BaseApplication.getContext()).asBitmap().load(url).apply(requestOptions).centerCrop().into(500, 500).get()
                shareIconListener?.onDownloadSuccess(bitmap)
            } catch (e: ExecutionException) {
                e.printStackTrace()
                shareIconListener?.onDownloadFail()
            } catch (e: InterruptedException) {
                e.printStackTrace()
                shareIconListener?.onDownloadFail()
            }
        }.start()
    }

    fun shareDialog(
        shareEntity: ShareInfoEntity, fragmentManager: FragmentManager,
        shareDialogClickListener: ShareDialogClickListener?,
        shareResultListener: ShareResultListener?
    ) {
        val bottomFragmentDialog = BottomFragmentDialog.newInstance(shareEntity, shareDialogClickListener, shareResultListener)
        // The sheet is added to the given FragmentManager under the tag "shareDialog".
        bottomFragmentDialog.show(fragmentManager, "shareDialog")
    }
}
