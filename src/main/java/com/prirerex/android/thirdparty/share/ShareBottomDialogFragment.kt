/*
 * Shows a bottom sheet of share targets and sends one share entity to whichever target the user
 * taps. The companion show() puts the entity, an integer source code and an optional per-target
 * map of URL parameters into the arguments, and keeps the two listeners in fields. onCreate reads
 * the arguments back, onViewCreated builds the target list from the source code and binds it, and
 * onActivityCreated pins the window to the bottom at full width. A tap first checks that the
 * target app is installed, then goes one of three ways: an Umeng ShareAction carrying the URL with
 * its parameters, a plain text ACTION_SEND intent locked to one package, or the clipboard.
 */
package com.prirerex.android.thirdparty.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.R
import com.prirerex.android.thirdparty.share.adapter.ShareTypeAdapter
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.prirerex.android.thirdparty.share.listener.UMShareResultListener
import com.prirerex.android.thirdparty.share.utils.AppCheckUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 底部dialog形式的分享
 * 目前有个特性：打开分享弹窗后，按对应平台支持度放置参数重新适配URL
 */
class ShareBottomDialogFragment : DialogFragment() {

    /**
     * Built on first use; it gets its items and its click handler in initView.
     */
    private val mShareAdapter: ShareTypeAdapter by lazy {
        ShareTypeAdapter()
    }

    /**
     * 分享内容来源
     */
    private var mShareSource = 0

    /**
     * 分享内容实体
     */
    private lateinit var mShareEntity: ShareInfoEntity

    /**
     * 具体分享渠道的URL附加参数
     */
    private lateinit var mUrlAppendParams: HashMap<ShareType, String>

    /**
     * 可分享的Item数据
     */
    private val mShareTypes: MutableList<ShareType> = ArrayList<ShareType>()

    /**
     * 分享结果回调
     */
    private var mShareResultListener: ShareResultListener? = null

    /**
     * 点击分享Item回调
     */
    private var mShareDialogClickListener: ShareDialogClickListener? = null

    /**
     * 保存当前点击的分享类型
     */
    private var mClickShareType: ShareType? = null

    /**
     * Assigned in onCreateView; the lazy view lookups below read it, so they must not be touched
     * before the view exists.
     */
    private lateinit var mRoot: View

    /**
     * The arguments are read here, so show() must have set them before the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
        arguments?.let {
            mShareSource = it.getInt(EXTRA_SHARE_SOURCE)
            // The !! throws if the entity is missing; show() always puts it.
            mShareEntity = it.getParcelable<ShareInfoEntity>(EXTRA_SHARE_ENTITY)!!
            // When no map was passed, an empty map is used, so getShareWrapUrl leaves every URL
            // unchanged.
            mUrlAppendParams = if (it.containsKey(EXTRA_URL_PARAMS)) {
                it.getSerializable(EXTRA_URL_PARAMS) as HashMap<ShareType, String>
            } else {
                HashMap()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRoot = inflater.inflate(R.layout.fragment_share_bottom_dialog, container, false)
        return mRoot
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, because initView copies mShareTypes into the adapter.
        initData()
        initView()
    }

    private val rvShare: RecyclerView by lazy {
        mRoot.findViewById(R.id.rvShare)
    }

    private val tvCancel: TextView by lazy {
        mRoot.findViewById(R.id.tvCancel)
    }
    private val tvTitle: TextView by lazy {
        mRoot.findViewById(R.id.tvTitle)
    }
    private val viewDivider: View by lazy {
        mRoot.findViewById(R.id.viewDivider)
    }

    private fun initView() {
        with(rvShare) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // Adds an empty decoration, which leaves item spacing unchanged.
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            mShareAdapter.addData(mShareTypes)
            mShareAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
            adapter = mShareAdapter
        }
        // The dialog is dismissed first, then the click listener hears about the cancel.
        tvCancel.setOnClickListener(SingleClickListener {
            dismiss()
            mShareDialogClickListener?.onCancelClick()
        })
    }

    /**
     * The click listener is told about the tap before the install check, so it also fires for
     * targets whose app is missing. On a missing app a toast is shown and the dialog stays open.
     */
    private fun onItemClick(position: Int) {
        val shareType = mShareAdapter.getItem(position).also {
            // Kept so that onActivityResult can tell whether the result belongs to a Twitter
            // share.
            mClickShareType = it
        }
        mShareDialogClickListener?.onItemClick(shareType, mShareEntity)
        val requireActivity = requireContext()
        when (shareType) {
            ShareType.WEIXIN -> {
                if (!AppCheckUtils.isWeixinInstall(requireActivity)) {
                    ToastUtil.show("Please install the WeChat app first")
                    return
                }
                sharePlatform(shareType, SHARE_MEDIA.WEIXIN)
                dismissAllowingStateLoss()
            }
            ShareType.WEIXIN_MOMENT -> {
                if (!AppCheckUtils.isWeixinInstall(requireActivity)) {
                    ToastUtil.show("Please install the WeChat app first")
                    return
                }
                //微信朋友圈
                sharePlatform(shareType, SHARE_MEDIA.WEIXIN_CIRCLE)
                dismissAllowingStateLoss()
            }

            ShareType.FACEBOOK -> {
                if (!AppCheckUtils.isInstalledPackage(requireActivity, "com.facebook.katana")) {
                    ToastUtil.show("Please install the facebook app first")
                    return
                }
                sharePlatform(shareType, SHARE_MEDIA.FACEBOOK)
                dismissAllowingStateLoss()
            }

            ShareType.INSTAGRAM -> {
                if (!AppCheckUtils.isInstalledPackage(requireActivity, "com.instagram.android")) {
                    ToastUtil.show("Please install the instagram app first")
                    return
                }
                sharePlatform(shareType, SHARE_MEDIA.INSTAGRAM)
                dismissAllowingStateLoss()
            }

            ShareType.TWITTER -> {
                val packageName = "com.twitter.android"
                if (!AppCheckUtils.isInstalledPackage(requireActivity, packageName)) {
                    ToastUtil.show("Please install the twitter app first")
                    return
                }
                // Twitter, LinkedIn and WhatsApp go through plain intents with the entity's URL as
                // is, so mUrlAppendParams never reaches them.
                shareTwitter(mShareEntity)
                dismissAllowingStateLoss()
            }
            ShareType.LINKIN -> {
                if (!AppCheckUtils.isInstalledPackage(requireActivity, "com.linkedin.android")) {
                    ToastUtil.show("Please install the linkedin app first")
                    return
                }
                shareLinkedin(mShareEntity)
                dismissAllowingStateLoss()
            }

            ShareType.WHATSAPP -> {
                val packageName = "com.whatsapp"
                if (!AppCheckUtils.isInstalledPackage(requireActivity, packageName)) {
                    ToastUtil.show("Please install the WhatsApp app first")
                    return
                }
                shareWhatsApp(mShareEntity)
                dismissAllowingStateLoss()
            }
            // Copy link needs no installed app and closes the dialog inside copyLink.
            ShareType.COPYLINK -> {
                copyLink(shareType)
            }
            else -> {
            }
        }
    }

    private fun copyLink(shareType: ShareType) {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the URL with this type's parameters added, the same text the Umeng
        // targets receive.
        val mClipData = ClipData.newPlainText(null,
            getShareWrapUrl(shareType, mShareEntity.url)
        )
        clipboardManager.setPrimaryClip(mClipData)
        ToastUtil.show("Link copy successfully.", Toast.LENGTH_LONG)
        dismissAllowingStateLoss()
    }

    /**
     * Sends the title and the URL on two lines as plain text. setPackage limits the intent to this
     * one app, and startActivity throws if no activity there handles it.
     */
    private fun shareTwitter(shareEntity: ShareInfoEntity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val data = shareEntity.title + "\n" + shareEntity.url
        intent.putExtra(Intent.EXTRA_TEXT, data)
        //用来限定应用的包名
        intent.setPackage("com.twitter.android")
        startActivity(intent)
    }

    private fun shareLinkedin(shareEntity: ShareInfoEntity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val data = shareEntity.title + "\n" + shareEntity.url
        intent.putExtra(Intent.EXTRA_TEXT, data)
        //用来限定应用的包名
        intent.setPackage("com.linkedin.android")
        startActivity(intent)
    }

    /**
     * Same as shareTwitter, but the description goes between the title and the URL.
     */
    private fun shareWhatsApp(shareEntity: ShareInfoEntity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val data =
            shareEntity.title + "\n" + shareEntity.description + "\n" + shareEntity.url
        intent.putExtra(Intent.EXTRA_TEXT, data)
        //用来限定应用的包名
        intent.setPackage("com.whatsapp")
        startActivity(intent)
    }

    /**
     * Only handles the Twitter request code, and only when the last tapped type was TWITTER.
     * RESULT_OK reports success and any other code reports a cancel, then the dialog closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUESTCODE_SHARE_TWITTER == requestCode) {
            mClickShareType?.let {
                if (it == ShareType.TWITTER) {
                    if (Activity.RESULT_OK == resultCode) {
                        mShareResultListener?.onResult(it)
                    } else {
                        mShareResultListener?.onCancel(it)
                    }
                    dismiss()
                }
            }
        }
        Log.d(
            "oncAtivityResult",
            "onActivityResult: " + data?.action + ",extra=" + data?.extras
        )
    }

    /**
     * Builds a web card through warpShareInfo and hands it to Umeng. Each of the three callbacks
     * switches to the UI thread before calling mShareResultListener, so the listener always runs
     * on the main thread.
     */
    private fun sharePlatform(shareType: ShareType, shareMedia: SHARE_MEDIA) {
        ShareAction(requireActivity())
            .withMedia(warpShareInfo(shareType, mShareEntity))
            .setPlatform(shareMedia)
            .setCallback(
                UMShareResultListener(
                    dialog!!,
                    { type ->
                        requireActivity().runOnUiThread {
                            mShareResultListener?.onResult(type)
                        }
                    },
                    { type, exception ->
                        requireActivity().runOnUiThread {
                            mShareResultListener?.onError(type, exception)
                        }
                    },
                    { type ->
                        requireActivity().runOnUiThread {
                            mShareResultListener?.onCancel(type)
                        }
                    }
                )
            )
            .share()
    }

    /**
     * Fills the list from the source code. Source 0 adds every ShareType in declaration order,
     * sources 1 to 4 add fixed subsets, and any other value leaves the list empty. For example,
     * source 2 gives Facebook, Twitter, LinkedIn and copy link, in that order.
     */
    private fun initData() {
        when (mShareSource) {
            0 -> {
                mShareTypes.addAll(
                    ShareType.values()
                )
            }
            1 -> {
                with(mShareTypes) {
                    add(ShareType.FACEBOOK)
                    add(ShareType.WEIXIN)
                    add(ShareType.WEIXIN_MOMENT)
                }
            }
            2 -> {
                with(mShareTypes) {
                    add(ShareType.FACEBOOK)
                    add(ShareType.TWITTER)
                    add(ShareType.LINKIN)
                    add(ShareType.COPYLINK)
                }
            }
            3 -> {
                with(mShareTypes) {
                    add(ShareType.FACEBOOK)
                    add(ShareType.WEIXIN)
                    add(ShareType.WEIXIN_MOMENT)
                    add(ShareType.COPYLINK)
                }
            }
            4 -> {
                with(mShareTypes) {
                    add(ShareType.FACEBOOK)
                    add(ShareType.WEIXIN)
                    add(ShareType.WHATSAPP)
                    add(ShareType.COPYLINK)
                }
            }
        }
    }

    /**
     * The window changes are made here because the dialog and its window exist by now.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 点击外部可关闭dialog
        dialog?.setCanceledOnTouchOutside(true)
        setCancelable(true)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
            // Full width combined with bottom gravity makes the dialog span the screen edge to
            // edge at the bottom.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }
        //适配横屏
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            tvTitle.gone()
            tvCancel.gone()
            viewDivider.gone()
        } else {
            tvTitle.visible()
            viewDivider.visible()
            tvCancel.visible()
        }
        // Sources 3 and 4 hide the title in any orientation; this check runs after the orientation
        // branch so it wins over it.
        if (mShareSource == 3 || mShareSource == 4) {
            tvTitle.gone()
        }
    }

    /**
     * Clears the result listener, so no result arrives after this call. The cancel button and the
     * Twitter result path close the dialog through here, while the share paths call
     * dismissAllowingStateLoss directly.
     */
    override fun dismiss() {
        mShareResultListener = null
        super.dismiss()
    }

    /**
     * With a null or empty map the URL comes back unchanged, and a null URL becomes an empty
     * string. Otherwise this type's parameter string is added with "&" if the URL already has a
     * "?", or with "?" if not. For example, "/p?x=1" with "from=fb" gives "/p?x=1&from=fb", and
     * "/p" gives "/p?from=fb". A type with no entry adds an empty string after the separator.
     */
    private fun getShareWrapUrl(shareType: ShareType, url: String?): String {
        if (mUrlAppendParams.isNullOrEmpty()) {
            return url ?: ""
        }
        val appendUrlParam = mUrlAppendParams[shareType] ?: ""
        // 这里有两种情况 1. url已带有参数，则在参数后继续拼接   2.url不带有参数，则在末尾加?后拼接参数
        return if (url != null && url.contains("?")) {
            "$url&$appendUrlParam"
        } else {
            "$url?$appendUrlParam"
        }
    }

    /**
     * The card takes the wrapped URL, the title and the description. Its thumbnail is the entity's
     * bitmap when there is one, or else the decoded resource from imageDrawable.
     */
    private fun warpShareInfo(shareType: ShareType, shareEntity: ShareInfoEntity): UMWeb {
        val shareWrapUrl = getShareWrapUrl(shareType, shareEntity.url)
        val umWeb = UMWeb(shareWrapUrl).apply {
            title = shareEntity.title
            setThumb(if (shareEntity.imageBitmap == null) {
                val bitmap =
                    BitmapFactory.decodeResource(requireContext().resources, shareEntity.imageDrawable)
                UMImage(ShareConfig.context, bitmap)
            } else {
                UMImage(ShareConfig.context, shareEntity.imageBitmap)
            })
            description = shareEntity.description
        }
        return umWeb
    }

    companion object {

        private const val EXTRA_SHARE_ENTITY = "extra_share_entity"

        private const val EXTRA_SHARE_SOURCE = "extra_share_source"

        /**
         * extra参数：ShareType到参数映射Map
         */
        private const val EXTRA_URL_PARAMS = "extra_url_params"

        /**
         * The arguments hold only the entity, the source code and the map, which must be
         * Serializable to go in the Bundle. The listeners are set straight on the instance, so a
         * fragment rebuilt from its arguments alone has none.
         */
        fun show(
            activity: FragmentActivity,
            shareEntity: ShareInfoEntity,
            shareSource: Int,
            shareUrlParamsMap: HashMap<ShareType, String>?,
            shareResultListener: ShareResultListener? = null,
            shareDialogClickListener: ShareDialogClickListener? = null,
        ) {
            val fragment = ShareBottomDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_SHARE_ENTITY, shareEntity)
                putInt(EXTRA_SHARE_SOURCE, shareSource)
                shareUrlParamsMap?.let {
                    putSerializable(EXTRA_URL_PARAMS, it)
                }
            }
            fragment.apply {
                arguments = bundle
                mShareResultListener = shareResultListener
                mShareDialogClickListener = shareDialogClickListener
                // Committed with the fixed tag "ShareBottomDialogFragment" on the activity's
                // support fragment manager.
                show(activity.supportFragmentManager, "ShareBottomDialogFragment")
            }
        }

        private const val REQUESTCODE_SHARE_TWITTER = 0b1100101
    }
}
