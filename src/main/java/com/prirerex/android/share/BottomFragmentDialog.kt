/*
 * Shows a bottom-anchored share sheet and runs a WeChat, WeChat Moments or Facebook web share
 * through the Umeng share SDK. newInstance puts the ShareInfoEntity into the fragment arguments
 * and sets the two optional listeners straight on the instance, and onAttach reads the entity
 * back. Each platform tap first tells the click listener, then builds a UMWeb from the entity and
 * starts a ShareAction, then dismisses the sheet. shareListener receives the SDK callbacks, maps
 * the platform back to a ShareType and forwards the outcome to the result listener.
 */
package com.prirerex.android.share

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.share.entity.ShareInfoEntity
import com.prirerex.android.share.entity.ShareType
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.SocializeUtils

/**
 * 作用描述: 分享底部弹窗
 */
class BottomFragmentDialog : DialogFragment() {
    /**
     * Set in onAttach and read by the click handlers and warpShareInfo, so nothing may share
     * before the fragment is attached.
     */
    private lateinit var shareEntity: ShareInfoEntity
    /**
     * Both listeners are kept only as fields, not in the arguments Bundle, and may be null, so
     * every use is guarded.
     */
    private var shareDialogClickListener: ShareDialogClickListener? = null
    private var shareResultListener: ShareResultListener? = null

    companion object {
        /**
         * Uses the key "shareEntity", which onAttach must read back unchanged; the dialog style is
         * applied here, before show() is called.
         */
        fun newInstance(
            shareEntity: ShareInfoEntity, shareDialogClickListener: ShareDialogClickListener?,
            shareResultListener: ShareResultListener?
        ): BottomFragmentDialog {
            val bundle = Bundle()
            bundle.putSerializable("shareEntity", shareEntity)
            val fragment = BottomFragmentDialog()
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
            fragment.shareDialogClickListener = shareDialogClickListener
            fragment.shareResultListener = shareResultListener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The non-null cast throws if the arguments or the key are missing, so instances must come
        // from newInstance.
        shareEntity = arguments?.getSerializable("shareEntity") as ShareInfoEntity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window tuning runs here because the dialog and its window exist by this point; both `!!`
        // throw if they don't.
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = WindowManager.LayoutParams()
        // Copies the current window attributes and then overrides only the width, so the sheet
        // spans the screen while keeping its other settings.
        lp.copyFrom(window.attributes)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Tapping outside does not close the sheet; only a platform item or Cancel closes it.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = View.inflate(activity, R.layout.share_fragment_bottom_dialog, null)
        initView(view)
        return view
    }

    private fun initView(view: View?) {
        if (view != null) {
            //初始化UI
            val llShareFacebook: LinearLayout = view.findViewById(R.id.llShareFacebook)
            val llShareWechat: LinearLayout = view.findViewById(R.id.llShareWechat)

            val llShareMoment: LinearLayout = view.findViewById(R.id.llShareMoment)
            val tvCancel: TextView = view.findViewById(R.id.tvCancel)
            val tvShareSourcingPoints: TextView = view.findViewById(R.id.tvShareSourcingPoints)
            // The points text is rendered as HTML only when it is non-empty and not the literal
            // "null" in any case; otherwise the view is cleared.
            val initConfig = SPUtil.getInitConfig()
            val text: String? = initConfig?.scPoints?.share
            if (text != null && text.isNotEmpty() && !text.equals("null", ignoreCase = true)) {
                tvShareSourcingPoints.text = Html.fromHtml(text)
            } else {
                tvShareSourcingPoints.text = Html.fromHtml("")
            }
            // The order is click callback, then share, then dismiss. The state-loss variant lets
            // the dismiss go through even if the activity state was already saved.
            llShareFacebook.setOnClickListener {
                //1.Outer interface callback
                if (shareDialogClickListener != null)
                    shareDialogClickListener!!.onItemClick(ShareType.FACEBOOK, shareEntity)
                //2.Sdk internal processing
                share(ShareType.FACEBOOK)
                dismissAllowingStateLoss()
            }
            llShareWechat.setOnClickListener {
                //1.对外界接口回调
                if (shareDialogClickListener != null)
                    shareDialogClickListener!!.onItemClick(ShareType.WEIXIN, shareEntity)
                //2.sdk内部处理
                share(ShareType.WEIXIN)
                dismissAllowingStateLoss()
            }
            llShareMoment.setOnClickListener {
                //1.对外界接口回调
                if (shareDialogClickListener != null)
                    shareDialogClickListener!!.onItemClick(ShareType.WEIXIN_MOMENT, shareEntity)
                //2.sdk内部处理
                share(ShareType.WEIXIN_MOMENT)
                dismissAllowingStateLoss()
            }
            // Cancel only notifies the click listener and closes the sheet; nothing is shared.
            tvCancel.setOnClickListener {
                if (shareDialogClickListener != null)
                    shareDialogClickListener!!.onCancelClick()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each handled ShareType maps to one SHARE_MEDIA value, and all of them share the same UMWeb
     * and shareListener; any other type does nothing.
     */
    private fun share(shareType: ShareType) {
        val web = warpShareInfo(shareEntity)
        when (shareType) {
            ShareType.WEIXIN -> {
                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share()
            }
            ShareType.WEIXIN_MOMENT -> {
                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share()
            }
            ShareType.FACEBOOK -> {
                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.FACEBOOK)
                    .setCallback(shareListener)
                    .share()
            }
            else -> {
            }
        }
    }

    /**
     * To construct share content
     */
    private fun warpShareInfo(shareEntity: ShareInfoEntity): UMWeb {
        // Builds a link card from the entity's url, title and description. A non-null imageBitmap
        // is used as the thumbnail; otherwise the thumbnail is decoded from the imageDrawable
        // resource id.
        val umWeb = UMWeb(shareEntity.url)
        umWeb.title = shareEntity.title
        if (shareEntity.imageBitmap == null) {
            // `context!!` throws when the fragment is detached, so this is safe to call only while
            // the fragment is attached, as the click handlers are.
            val bitmap = BitmapFactory.decodeResource(context!!.resources, shareEntity.imageDrawable)
            // UMImage takes ShareConfig.context, so ShareConfig.perInit or initShare must have run
            // before any share.
            umWeb.setThumb(UMImage(ShareConfig.context, bitmap))
        } else {
            umWeb.setThumb(UMImage(ShareConfig.context, shareEntity.imageBitmap))
        }
        umWeb.description = shareEntity.description
        return umWeb
    }

    /**
     * Maps SHARE_MEDIA back to ShareType: WEIXIN to WEIXIN, WEIXIN_CIRCLE to WEIXIN_MOMENT and
     * FACEBOOK to FACEBOOK. Callbacks for any other platform are dropped.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            // onStart shows this fragment's dialog through the SDK helper, and each of the three
            // outcome callbacks closes it before reporting.
            SocializeUtils.safeShowDialog(dialog)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            when (platform) {
                SHARE_MEDIA.WEIXIN -> if (shareResultListener != null) shareResultListener!!.onResult(ShareType.WEIXIN)
                SHARE_MEDIA.WEIXIN_CIRCLE -> if (shareResultListener != null) shareResultListener!!.onResult(ShareType.WEIXIN_MOMENT)
                SHARE_MEDIA.FACEBOOK -> if (shareResultListener != null) shareResultListener!!.onResult(ShareType.FACEBOOK)
                else -> {
                }
            }
        }

        // The Throwable from the SDK is passed on unchanged with the mapped ShareType.
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            SocializeUtils.safeCloseDialog(dialog)
            when (platform) {
                SHARE_MEDIA.WEIXIN -> if (shareResultListener != null) shareResultListener!!.onError(ShareType.WEIXIN, t)
                SHARE_MEDIA.WEIXIN_CIRCLE -> if (shareResultListener != null) shareResultListener!!.onError(ShareType.WEIXIN_MOMENT, t)
                SHARE_MEDIA.FACEBOOK -> if (shareResultListener != null) shareResultListener!!.onError(ShareType.FACEBOOK, t)
                else -> {
                }
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            SocializeUtils.safeCloseDialog(dialog)
            when (platform) {
                SHARE_MEDIA.WEIXIN -> if (shareResultListener != null) shareResultListener!!.onCancel(ShareType.WEIXIN)
                SHARE_MEDIA.WEIXIN_CIRCLE -> if (shareResultListener != null) shareResultListener!!.onCancel(ShareType.WEIXIN_MOMENT)
                SHARE_MEDIA.FACEBOOK -> if (shareResultListener != null) shareResultListener!!.onCancel(ShareType.FACEBOOK)
                else -> {
                }
            }
        }
    }
}
