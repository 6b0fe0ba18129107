/*
 * Sets up the Umeng social SDK with WeChat credentials, keeps the application context, loads a
 * share icon with Glide and opens the share dialogs. Both perInit and initShare store the context,
 * and initShare also calls UMConfigure.init and registers the WeChat app. downloadShareIcon
 * reports back through OnDownloadShareIconListener, which SharaUtil uses to decide whether the
 * dialog gets a bitmap.
 */
package com.prirerex.android.thirdparty.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.thirdparty.R
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import java.util.concurrent.ExecutionException

object ShareConfig {
    /**
     * Set by perInit or initShare; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun perInit(context: Context) {
        UMConfigure.preInit(
            context,
            "YOUR_UMENG_APP_KEY",
            "Umeng"
        )
        // Stores the application context so this long-lived object holds no Activity.
        this.context = context.applicationContext;
    }

    fun initShare(context: Context) {
        this.context = context.applicationContext;
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        PlatformConfig.setWeixin(
            "YOUR_WEIXIN_APP_ID",
            "YOUR_WEIXIN_APP_SECRET"
        )
        setTwitterConfig()
        setLinkedinConfig()
    }

    private fun setTwitterConfig() {
    }

    private fun setLinkedinConfig() {

    }

    fun downloadShareIcon(url: String?, shareIconListener: OnDownloadShareIconListener?) {

        // get() blocks until Glide finishes, so the load runs on a new thread, and both listener
        // methods are called on that thread rather than the caller's.
        Thread {
            try {
                val options = RequestOptions()
                    .fitCenter()
                    .error(R.mipmap.ic_error)
                    .fallback(R.mipmap.ic_error)
                    .placeholder(R.mipmap.ic_error)
                    .override(100 * 2, 100 * 2)

                val bitmap = Glide.with(
                    BaseApplication.getContext()
                )
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .centerCrop()
                    .into(500, 500)
                    .get()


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
        shareEntity: ShareInfoEntity,
        fragmentManager: FragmentManager,
        shareDialogClickListener: ShareDialogClickListener?,
        shareResultListener: ShareResultListener?
    ) {
        // Creates a new BottomFragmentDialog on each call and shows it under the tag shareDialog.
        BottomFragmentDialog.newInstance(shareEntity, shareDialogClickListener, shareResultListener)
            .show(fragmentManager, "shareDialog")
    }

    fun showShareBottomDialog(
        activity: FragmentActivity, shareInfoEntity: ShareInfoEntity, shareSource: Int,
        urlAppendParams: HashMap<ShareType, String>?,
        shareResultListener:ShareResultListener?,
        shareDialogClickListener:ShareDialogClickListener?
    ) {
        ShareBottomDialogFragment.show(
            activity, shareInfoEntity, shareSource, urlAppendParams, shareResultListener, shareDialogClickListener
        )
    }


}
