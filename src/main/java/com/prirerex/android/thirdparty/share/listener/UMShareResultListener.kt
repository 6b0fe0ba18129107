/*
 * Turns SDK share callbacks into the app's ShareType callbacks and drives a progress dialog. The
 * dialog is shown on start and closed on result, error or cancel. Each outcome converts the SDK
 * platform to a ShareType and invokes the matching lambda. A platform with no mapping still closes
 * the dialog but invokes no lambda.
 */
package com.prirerex.android.thirdparty.share.listener

import android.app.Dialog
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.utils.SocializeUtils

class UMShareResultListener(
        val dialog: Dialog,
        val onResult: ((ShareType) -> Unit),
        val onError: ((ShareType, Throwable) -> Unit),
        val onCancel: ((ShareType) -> Unit)
) : UMShareListener {
    /**
     * Start only shows the dialog and invokes no app callback.
     */
    override fun onStart(platform: SHARE_MEDIA) {
        SocializeUtils.safeShowDialog(dialog)
    }

    override fun onResult(platform: SHARE_MEDIA) {
        SocializeUtils.safeCloseDialog(dialog)
        getShareType(platform)?.let {
            onResult.invoke(it)
        }
    }

    override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
        SocializeUtils.safeCloseDialog(dialog)
        getShareType(platform)?.let {
            onError.invoke(it, throwable)
        }
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        SocializeUtils.safeCloseDialog(dialog)
        getShareType(platform)?.let {
            onCancel.invoke(it)
        }
    }

    /**
     * Returns null for any platform outside the seven listed, and callers then skip their lambda.
     */
    private fun getShareType(platform: SHARE_MEDIA): ShareType? {
        return when (platform) {
            SHARE_MEDIA.FACEBOOK -> ShareType.FACEBOOK
            SHARE_MEDIA.WEIXIN -> ShareType.WEIXIN
            SHARE_MEDIA.WEIXIN_CIRCLE -> ShareType.WEIXIN_MOMENT
            SHARE_MEDIA.INSTAGRAM -> ShareType.INSTAGRAM
            SHARE_MEDIA.TWITTER -> ShareType.TWITTER
            SHARE_MEDIA.LINKEDIN -> ShareType.LINKIN
            SHARE_MEDIA.WHATSAPP -> ShareType.WHATSAPP
            else -> null

        }
    }
}
