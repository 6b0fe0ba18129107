/*
 * Shows a sharing sheet at the bottom of the screen with Facebook, WeChat and WeChat Moments
 * entries, and shares the ShareInfoEntity passed to newInstance as a web link through the Umeng
 * ShareAction API. A click on an entry first notifies the ShareDialogClickListener, then builds a
 * UMWeb from the entity and starts the share, then dismisses the sheet. The Umeng callback object
 * maps the platform back to a ShareType, reports to the ShareResultListener and then clears it.
 * Instances must come from newInstance, because onAttach reads the entity from the arguments
 * Bundle that newInstance fills.
 */
package com.prirerex.android.thirdparty.share

import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.R
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.prirerex.android.thirdparty.share.utils.AppCheckUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.SocializeUtils

class BottomFragmentDialog : DialogFragment() {

    /**
     * Set in onAttach from the arguments; reading it before onAttach throws because it is
     * lateinit.
     */
    private lateinit var shareEntity: ShareInfoEntity

    /**
     * Both listeners are plain fields set by newInstance and are not saved in the arguments, so a
     * fragment recreated by the system has them as null.
     */
    private var shareDialogClickListener: ShareDialogClickListener? = null
    private var shareResultListener: ShareResultListener? = null

    companion object {
        fun newInstance(
            shareEntity: ShareInfoEntity,
            shareDialogClickListener: ShareDialogClickListener?,
            shareResultListener: ShareResultListener?
        ): BottomFragmentDialog {
            val fragment = BottomFragmentDialog()
            val args = Bundle()
            args.putParcelable("shareEntity", shareEntity)
            fragment.arguments = args
            // Applies the dialog theme here, before the dialog is created, because setStyle only
            // takes effect if it is called before that point.
            fragment.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
            fragment.shareDialogClickListener = shareDialogClickListener
            fragment.shareResultListener = shareResultListener
            return fragment
        }
    }

    /**
     * Drops the click listener before the dialog closes; the result listener is kept until the
     * share reports its result, error or cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shareDialogClickListener = null
        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the arguments lack the entity, for example on a fragment that was not
        // built through newInstance.
        shareEntity = arguments?.getParcelable<ShareInfoEntity>("shareEntity") as ShareInfoEntity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val wl = WindowManager.LayoutParams()
        // Copies the current attributes so that only the width changes; MATCH_PARENT combined with
        // bottom gravity makes the dialog span the full screen width at the bottom.
        wl.copyFrom(window.attributes)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = wl
        // Touches outside the sheet do not close it; it closes through the cancel entry or a share
        // entry.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the root's XML layout params are not applied; the window
        // width is set in onActivityCreated instead.
        val view = View.inflate(activity, R.layout.share_fragment_bottom_dialog, null)
        initView(view)
        return view
    }

    private fun initView(view: View?) {
        view?.let {
            val facebookLayout = it.findViewById<LinearLayout>(R.id.llShareFacebook)
            val wechatLayout = it.findViewById<LinearLayout>(R.id.llShareWechat)
            val momentLayout = it.findViewById<LinearLayout>(R.id.llShareMoment)
            val tvCancel = it.findViewById<TextView>(R.id.tvCancel)
            val tvShareSourcingPoints = it.findViewById<TextView>(R.id.tvShareSourcingPoints)
            val share = SPUtil.getInitConfig()?.scPoints?.share
            // The points text is rendered as HTML, so any markup in the config string shows as
            // styled text.
            tvShareSourcingPoints.text = Html.fromHtml(share.isDefaultValue())
            // Each entry notifies the click listener before sharing and dismisses afterwards;
            // dismissAllowingStateLoss does not throw if the activity state has already been
            // saved.
            facebookLayout.setOnClickListener {
                shareDialogClickListener?.onItemClick(ShareType.FACEBOOK, shareEntity)
                share(ShareType.FACEBOOK)
                dismissAllowingStateLoss()
            }

            wechatLayout.setOnClickListener {
                shareDialogClickListener?.onItemClick(ShareType.WEIXIN, shareEntity)
                share(ShareType.WEIXIN)
                dismissAllowingStateLoss()
            }

            momentLayout.setOnClickListener {
                shareDialogClickListener?.onItemClick(ShareType.WEIXIN_MOMENT, shareEntity)
                share(ShareType.WEIXIN_MOMENT)
                dismissAllowingStateLoss()
            }

            tvCancel.setOnClickListener {
                shareDialogClickListener?.onCancelClick()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 各个平台数据设置
     */
    private fun share(shareType: ShareType) {
        // The UMWeb, including its decoded thumbnail, is built before the install check, so that
        // work is done even when the share is refused.
        val web = warpShareInfo(shareEntity)
        when (shareType) {
            ShareType.WEIXIN_MOMENT -> {
                // A missing app only shows a toast and returns; no Umeng callback runs, so
                // shareResultListener is neither called nor cleared.
                if (!AppCheckUtils.isWeixinInstall(requireContext())) {
                    ToastUtil.show("Please install the WeChat app first")
                    return
                }
                ShareAction(activity).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share()
            }
            ShareType.WEIXIN -> {
                if (!AppCheckUtils.isWeixinInstall(requireContext())) {
                    ToastUtil.show("Please install the WeChat app first")
                    return
                }
                ShareAction(activity).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share()
            }
            ShareType.FACEBOOK -> {
                // Facebook is checked by its app package name rather than by a dedicated helper.
                if (!AppCheckUtils.isInstalledPackage(requireContext(), "com.facebook.katana")) {
                    ToastUtil.show("Please install the facebook app first")
                    return
                }
                ShareAction(activity).withMedia(web)
                    .setPlatform(SHARE_MEDIA.FACEBOOK)
                    .setCallback(shareListener)
                    .share()
            }
            else -> {
            }
        }
    }

    private fun warpShareInfo(shareEntity: ShareInfoEntity): UMWeb {
        val web = UMWeb(shareEntity.url)
        web.title = shareEntity.title
        // A supplied bitmap takes priority; otherwise imageDrawable is treated as a drawable
        // resource id and decoded at call time.
        if (shareEntity.imageBitmap == null) {
            val bitmap = BitmapFactory.decodeResource(
                requireContext().resources, shareEntity.imageDrawable
            )
            web.setThumb(UMImage(ShareConfig.context, bitmap))
        } else {
            web.setThumb(UMImage(ShareConfig.context, shareEntity.imageBitmap))
        }
        web.description = shareEntity.description
        return web
    }

    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            // Passes the fragment's dialog to Umeng's show helper when the share starts; each
            // outcome callback below closes it the same way.
            SocializeUtils.safeShowDialog(dialog)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            // Maps the Umeng platform back to the ShareType used by the entries; results from any
            // other platform are not reported.
            when (platform) {
                SHARE_MEDIA.FACEBOOK -> shareResultListener?.onResult(ShareType.FACEBOOK)
                SHARE_MEDIA.WEIXIN -> shareResultListener?.onResult(ShareType.WEIXIN)
                SHARE_MEDIA.WEIXIN_CIRCLE -> shareResultListener?.onResult(ShareType.WEIXIN_MOMENT)
                else -> {
                }
            }
            // Clearing the listener after the first outcome means each dialog reports at most one
            // result, error or cancel.
            shareResultListener = null
        }

        // Uses the same mapping as onResult and forwards the Throwable received from Umeng.
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            SocializeUtils.safeCloseDialog(dialog)
            when (platform) {
                SHARE_MEDIA.FACEBOOK -> shareResultListener?.onError(ShareType.FACEBOOK, t)
                SHARE_MEDIA.WEIXIN -> shareResultListener?.onError(ShareType.WEIXIN, t)
                SHARE_MEDIA.WEIXIN_CIRCLE -> shareResultListener?.onError(ShareType.WEIXIN_MOMENT, t)
                else -> {
                }
            }
            shareResultListener = null
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            when (platform) {
                SHARE_MEDIA.FACEBOOK -> shareResultListener?.onCancel(ShareType.FACEBOOK)
                SHARE_MEDIA.WEIXIN -> shareResultListener?.onCancel(ShareType.WEIXIN)
                SHARE_MEDIA.WEIXIN_CIRCLE -> shareResultListener?.onCancel(ShareType.WEIXIN_MOMENT)
                else -> {
                }
            }
            shareResultListener = null
        }
    }

}
