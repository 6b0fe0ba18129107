/*
 * Shows a share dialog and turns the user's pick into a call on one of three callbacks the caller
 * passes in. Each public share overload ends in the private share, which builds a ShareInfoEntity
 * and opens the dialog through ShareConfig. The image overload first downloads the icon, then
 * passes on the bitmap if the download succeeds or null if it fails. Choosing WeChat, WeChat
 * Moment or Facebook runs the block of the matching wrapper with the entity the dialog hands back,
 * and any other share type is ignored.
 */
package com.prirerex.android.thirdparty.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.prirerex.android.thirdparty.R
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType

object SharaUtil {
    /**
     * Each subclass gives a callback its own parameter type, so a lambda for one platform cannot
     * be passed in another platform's position; block receives the entity handed back by the
     * dialog.
     */
    sealed class CShareType(val block: (ShareInfoEntity) -> Unit)
    class ShareWinXin(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    class ShareWinXinMoment(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    class ShareLinkin(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    class ShareTwitter(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    class ShareInstagram(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    class ShareFaceBook(block: (ShareInfoEntity) -> Unit) : CShareType(block)

    @JvmStatic
    fun share(
        mFragmentManager: FragmentManager,
        shareWinXin: ShareWinXin,
        shareWinXinMoment: ShareWinXinMoment,
        shareFaceBook: ShareFaceBook
    ) {
        /**
         * Skips the download and opens the dialog with no bitmap.
         */
        share(mFragmentManager, null, shareWinXin, shareWinXinMoment, shareFaceBook)
    }

    @JvmStatic
    fun share(
        mFragmentManager: FragmentManager,
        imgUrl: String,
        shareWinXin: ShareWinXin,
        shareWinXinMoment: ShareWinXinMoment,
        shareFaceBook: ShareFaceBook
    ) {
        downloadShareIcon(imgUrl, mFragmentManager, shareWinXin, shareWinXinMoment, shareFaceBook)
    }

    private fun downloadShareIcon(
        imgUrl: String,
        mFragmentManager: FragmentManager,
        shareWinXin: ShareWinXin,
        shareWinXinMoment: ShareWinXinMoment,
        shareFaceBook: ShareFaceBook
    ) {
        ShareConfig.downloadShareIcon(imgUrl, object :OnDownloadShareIconListener{
            override fun onDownloadSuccess(bitmap: Bitmap) {
                share(mFragmentManager, bitmap, shareWinXin, shareWinXinMoment, shareFaceBook)
            }

            override fun onDownloadFail() {
                share(mFragmentManager, null, shareWinXin, shareWinXinMoment, shareFaceBook)
            }

        })

    }

    private fun share(
        mFragmentManager: FragmentManager,
        bitmap: Bitmap?,
        shareWinXin: ShareWinXin,
        shareWinXinMoment: ShareWinXinMoment,
        shareFaceBook: ShareFaceBook
    ) {

        // The download callback can arrive after the host has gone away, so this return skips
        // showing the dialog on a destroyed manager.
        if (mFragmentManager.isDestroyed) {
            return
        }

        // Holds the downloaded bitmap, or null when none was loaded, next to the R.drawable.thumb
        // resource.
        val entity = ShareInfoEntity("", "", R.drawable.thumb, bitmap, "")

        ShareConfig.shareDialog(entity, mFragmentManager, object : ShareDialogClickListener {
            override fun onCancelClick() {

            }

            override fun onItemClick(shareType: ShareType, shareInfoEntity: ShareInfoEntity) {

                when (shareType) {
                    ShareType.WEIXIN -> shareWinXin.block.invoke(shareInfoEntity)
                    ShareType.WEIXIN_MOMENT -> shareWinXinMoment.block.invoke(shareInfoEntity)
                    ShareType.FACEBOOK -> shareFaceBook.block.invoke(shareInfoEntity)
                    else -> {}
                }

            }

        }, null)
    }


}
