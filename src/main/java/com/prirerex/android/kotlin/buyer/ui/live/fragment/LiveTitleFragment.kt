/*
 * Draws the title overlay of a live-stream screen: the title and description, a live-state badge,
 * and close, share and minimize buttons. The overlay also lays itself out again when full screen
 * changes and enters picture-in-picture. Both view models are scoped to the activity, so
 * full-screen toggles, detail refreshes, state updates and PiP requests arrive through LiveData
 * from elsewhere on the screen. mLiveDetailData is the shared state: it is read from the arguments
 * in onCreate, drawn by initTitle, and replaced only by notifyLiveDetail for the same activityId.
 * Picture-in-picture runs only on API 26 and up, after the app-op permission check passes.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager

import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveTitleBinding
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener
import com.prirerex.android.thirdparty.share.ShareConfig
import com.prirerex.android.thirdparty.share.ShareDialogClickListener
import com.prirerex.android.thirdparty.share.ShareResultListener
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType

class LiveTitleFragment : KBaseFragment(R.layout.fragment_live_title) {
    /**
     * Taken from the activity's ViewModelStore, so this is the same instance that the sibling
     * fragments use to post full-screen toggles.
     */
    lateinit var mLiveStreamViewModel : LiveStreamViewModel
    /**
     * Also activity-scoped; it carries detail refreshes, state updates and PiP requests, and it
     * records share tracking.
     */
    lateinit var mLiveDetailViewModel : LiveViewModel
    val mViewBinding by viewBinding2(FragmentLiveTitleBinding::bind)
    //直播详情数据
    lateinit var mLiveDetailData: LiveDetailModelData

    /**
     * Written on every PiP mode change.
     */
    private var mIsInPictureInPictureMode = false
    companion object {
        private const val EXTRA_LIVE_DETAIL_DATA = "liveDetailData"

        /**
         * Create this fragment only through this factory: onCreate unwraps the parcelable with !!,
         * so a fragment without this argument throws there.
         */
        fun newInstance(liveDetailData : LiveDetailModelData): LiveTitleFragment {
            val fragment = LiveTitleFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_LIVE_DETAIL_DATA, liveDetailData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveStreamViewModel = ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
        mLiveDetailViewModel = ViewModelProviders.of(requireActivity()).get(LiveViewModel::class.java)
        Log.d("mLiveDetailViewModel", "onCreate: $mLiveDetailViewModel")
        // Must run before setupView and initData, which read mLiveDetailData as soon as the view
        // exists.
        mLiveDetailData = arguments?.getParcelable(EXTRA_LIVE_DETAIL_DATA)!!
    }

    override fun setupView() {

        // The margins are changed only when the parent is a ConstraintLayout; otherwise the title
        // keeps its layout defaults.
        val params = mViewBinding.titleLayout.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null){
            // The top margin equals the status bar height, so the title starts below the status
            // bar.
            params.setMargins(0, DisplayUtil.getStatusBarHeight(requireContext()) , 0, 0)
            mViewBinding.titleLayout.layoutParams = params
            configTitleCardViewLayoutParams(DisplayUtil.dpToPx(12f))
        }

    }

    /**
     * The bitmap is null when the thumbnail download failed, and the share then goes ahead without
     * an image. Nothing happens when liveDetail is null.
     */
    fun share(bitmap: Bitmap?) {
        val liveDetail = mLiveDetailData.liveDetail
        if(liveDetail != null) {
            val shareInfoEntity = ShareInfoEntity(
                liveDetail.title,
                liveDetail.description,
                imageBitmap = bitmap,
                url = liveDetail.liveUrl
            )

            // Each share channel gets its own query string, which is passed to ShareConfig as
            // urlAppendParams.
            val shareUrl = hashMapOf(
                ShareType.FACEBOOK to "utm_source=9004080",
                ShareType.LINKIN to "utm_source=9004081",
                ShareType.TWITTER to "utm_source=9004082",
                ShareType.COPYLINK to "utm_source=9004083"
            )
            ShareConfig.showShareBottomDialog(
                requireActivity(),
                shareInfoEntity,
                2,
                urlAppendParams = shareUrl,
                shareResultListener = object : ShareResultListener {
                    override fun onResult(shareType: ShareType) {
                        ToastUtil.show("Share successfully.", Toast.LENGTH_LONG)
                    }

                    override fun onError(shareType: ShareType, throwable: Throwable) {
                        ToastUtil.show("Share error.",  2)
                    }

                    override fun onCancel(shareType: ShareType) {
                        ToastUtil.show("User Cancle",  2)
                    }
                }, shareDialogClickListener = object : ShareDialogClickListener {
                    // Tracking runs when a channel is picked in the dialog, before the share
                    // result is known, so cancelled and failed shares are counted too.
                    override fun onItemClick(shareType: ShareType, shareInfoEntity: ShareInfoEntity) {
                        trackLiveShare(shareType)
                    }

                    override fun onCancelClick() {
                    }
                }
            )
        }
    }

    /**
     * Reports the share with a state tag and a channel name. Status 1 or 2 maps to streaming, 7 to
     * upcoming and 8 to replay; any other status, including a null liveDetail, maps to upcoming.
     * This matches initTitle.
     */
    private fun trackLiveShare(shareType: ShareType) {
        var liveStateType = LiveStateType.STATE_LIVE_REPLAY
        val liveDetail = mLiveDetailData.liveDetail
        when(liveDetail?.status) {
            1, 2 -> liveStateType = LiveStateType.STATE_LIVE_STREAMING
            7 -> liveStateType = LiveStateType.STATE_LIVE_UPCOMING
            8 -> liveStateType = LiveStateType.STATE_LIVE_REPLAY
            else -> liveStateType = LiveStateType.STATE_LIVE_UPCOMING
        }
        val shareChannel = when(shareType) {
            ShareType.FACEBOOK -> "Facebook"
            ShareType.TWITTER -> "Twitter"
            ShareType.LINKIN -> "Linkedin"
            ShareType.COPYLINK -> "Copy"
            else -> ""
        }
        val isBN = mLiveDetailData.liveDetail?.type == "BRAND_NEW"
        // A BRAND_NEW live is tagged "BN" whatever its status. Otherwise the tag is the localized
        // string of the state, for example the streaming string for status 2.
        val liveStateTag = if (isBN) "BN" else getString(liveStateType.stateRes)
        mLiveDetailViewModel.trackLiveShare(liveStateTag, shareChannel, mLiveDetailData.liveDetail?.campaignId)
    }

    /**
     * Draws the title once from the argument data; later redraws come through notifyLiveDetail.
     */
    override fun initData() {
        initTitle()
    }

    /**
     * Does nothing below API 26. It returns early if the activity is already in PiP. Without the
     * app-op permission it shows the settings dialog instead of entering PiP.
     */
    private fun startPictureWindowLive() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (requireActivity().isInPictureInPictureMode) {
                // 如果当前已经处于小窗模式，就直接返回
                return
            }
            if (!hasPipPermission()) {
                showPictureInPictureSetttingsDialog()
                return
            }



            // Full screen is left before entering PiP. The toggle goes through the view model, so
            // the toggleFullScreen observer puts back the portrait constraints.
            if (mLiveStreamViewModel.isFullScreen) {
                mLiveStreamViewModel.postToggleFullScreen()
            }

            // Width to height is 82.5dp to 165dp, a 1:2 portrait window. At a density of 2 that is
            // 165 to 330 px, which is still 1:2.
            val builder = PictureInPictureParams.Builder()
            builder.setAspectRatio(
                Rational(
                    DisplayUtil.dpToPx(82.5f),
                    DisplayUtil.dpToPx(165f)
                )
            )


            requireActivity().enterPictureInPictureMode(
                builder.build()
            )
        }

    }


    /**
     * Explains that PiP is turned off for the app. Both buttons dismiss the dialog, and only
     * setNowBtn goes on to the system settings.
     */
    private fun showPictureInPictureSetttingsDialog() {

        val fragment = CommonDialogFragment.newInstance()
        fragment.apply {
            location(CommonDialogFragment.CENTER)
            isCancelOutside(true)
            isCancel(true)
            layoutRes(R.layout.dialog_picture_in_picture_setting)
            setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(rootView: View?) {
                    if (rootView != null) {
                        rootView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
                            fragment.dismiss()
                        }

                        rootView.findViewById<TextView>(R.id.setNowBtn).setOnClickListener {
                            fragment.dismiss()
                            jumpToPictureInPictureSettting()
                        }
                    }
                }

            })
        }
        // The dialog is owned by this fragment's child manager, so it goes away along with the
        // fragment.
        fragment.show(childFragmentManager, "PictureInPictureSetttingsDialog")

    }

    fun jumpToPictureInPictureSettting() {


        // The package URI makes the settings screen open on this app's own PiP entry.
        val uri = Uri.parse("package:${requireActivity().packageName}")
        startActivity(
            Intent(
                "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                uri
            )
        )
    }

    /**
     * True only when the picture-in-picture app op is MODE_ALLOWED for this uid and package. A
     * missing AppOpsManager, any other mode, or API below 26 gives false.
     */
    private fun hasPipPermission(): Boolean {
        val appOpsManager =
            requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageName: String = requireActivity().packageName
            // API 29 and up uses unsafeCheckOpNoThrow, which replaced checkOpNoThrow there; both
            // report the mode instead of throwing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager != null && appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOpsManager != null && appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        }
        return false
    }

    override fun onBindListener() {
        mViewBinding.ivLiveClose.setOnClickListener(SingleClickListener {
            // Finishes the activity and also removes its task from the recents list.
            requireActivity().finishAndRemoveTask()
        })

        // This button is visible only for statuses that initTitle allows on PiP-capable devices.
        mViewBinding.ivMinimizeLive.setOnClickListener(SingleClickListener {
            startPictureWindowLive()
        })
        mViewBinding.ivLiveShare.setOnClickListener(SingleClickListener {
            val liveDetail = mLiveDetailData.liveDetail
            if(liveDetail != null) {
                // Sharing needs a live URL; with no liveUrl the tap does nothing. The thumbnail is
                // downloaded first, and a failed download still shares, without an image.
                if(liveDetail.liveUrl.isNullOrEmpty().not()) {
                    ShareConfig.downloadShareIcon(liveDetail.thumbImgUrl, object : OnDownloadShareIconListener {
                        override fun onDownloadSuccess(bitmap: Bitmap) {
                            share(bitmap)
                        }

                        override fun onDownloadFail() {
                            share(null)
                        }

                    })
                }
            }
        })
        mViewBinding.liveDescLayout.setOnClickListener(SingleClickListener { 
            val liveDetail = mLiveDetailData.liveDetail
            if(liveDetail != null) {
                // Shown in the activity's fragment manager, so the bottom sheet is not tied to
                // this fragment's child manager.
                LiveDescriptionBottomFragment.show(requireActivity().supportFragmentManager, liveDetail.title, liveDetail.description)
            }
        })

    }

    override fun onBindObserve() {
        // Both branches set the card's right margin to 0, because the constraint sets below supply
        // the card's margins. They then rebuild the constraints and ask for a new layout pass.
        mLiveStreamViewModel.toggleFullScreen.observe(this) {

            Log.d("LiveTitleFragment", "onBindObserve: $it" )
            if (it) {
                configTitleCardViewLayoutParams(0)

                changeToLandscapeLayout()
                mViewBinding.titleLayout.requestLayout()
            } else {
                configTitleCardViewLayoutParams(0)

                changeToPortraitLayout()
                mViewBinding.titleLayout.requestLayout()
            }

            // Runs after the constraint change: the background is 68dp tall in full screen and
            // 134dp otherwise.
            configTitleBgView(it)
        }

        //信息更新
        mLiveDetailViewModel.updateLiveDetailData.observe(this) { liveDetailData ->
            notifyLiveDetail(liveDetailData)
        }
        //直播状态更新
        mLiveDetailViewModel.mUpdateTitleLiveData.observe(this) { infoData ->
            //SUPPLIER 类型不更新状态
            if (this.mLiveDetailData.type == "SUPPLIER") return@observe
            // Only updates for this fragment's activityId are applied; the pair's second value is
            // passed to the badge unchanged.
            if (this.mLiveDetailData.activityId != infoData.first.toInt()) return@observe
            setLiveState(infoData.second)
        }

        //进入小窗
        mLiveDetailViewModel.mEnterPictureInPicture.observe(this) {isEnter ->
            if (isEnter) {
                // Only true values act; a false emission does not leave PiP.
                startPictureWindowLive()
            }
        }

    }

    /**
     * Ignores updates while the fragment is not attached, because initTitle calls requireActivity
     * and touches views. It also ignores data for another activityId, and otherwise replaces the
     * data and redraws.
     */
    fun notifyLiveDetail(liveDetailData: LiveDetailModelData) {
        if (isRemoving || isDetached || !isAdded) return
        if (this.mLiveDetailData.activityId != liveDetailData.activityId) return
        this.mLiveDetailData = liveDetailData
        initTitle()
    }

    //bgView 根据是否全屏变化高度
    private fun configTitleBgView(isFullScreen : Boolean) {
        // Skipped when the view is not in a ConstraintLayout.
        val params = mViewBinding.titleBgView.layoutParams as? ConstraintLayout.LayoutParams
        params?.let {
            // The full-screen height is set inside the if, and the Otherwise branch of the when
            // sets the non-full-screen height. The WithData value itself is not used.
            val ext = if (isFullScreen) {
                it.height = DisplayUtil.dpToPx(68f)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> it.height = DisplayUtil.dpToPx(134f)
                is WithData -> ext.data
            }
            mViewBinding.titleBgView.layoutParams = it
        }
    }

    /**
     * The minimize button starts hidden. It is shown for status 1, 2 or 8, only when the device
     * reports the picture-in-picture feature.
     */
    private fun initTitle() {

        mViewBinding.ivMinimizeLive.gone()
        var liveStateType = LiveStateType.STATE_LIVE_REPLAY
        val liveDetail = mLiveDetailData.liveDetail
        when(liveDetail?.status) {
            1, 2 -> {
                if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    mViewBinding.ivMinimizeLive.visible()
                }
                liveStateType = LiveStateType.STATE_LIVE_STREAMING
            }
            7 -> liveStateType = LiveStateType.STATE_LIVE_UPCOMING
            8 -> {
                if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    mViewBinding.ivMinimizeLive.visible()
                }
                liveStateType = LiveStateType.STATE_LIVE_REPLAY
            }
            else -> liveStateType = LiveStateType.STATE_LIVE_UPCOMING
        }

        // The badge gets the enum's liveState, so a redraw resets any state pushed earlier through
        // mUpdateTitleLiveData.
        setLiveState(liveStateType.liveState)

        val liveDetailInfo = mLiveDetailData.liveDetail
        if (liveDetailInfo != null) {
            mViewBinding.tvTitle.let {
                it.text = liveDetailInfo.title
                // A marquee scrolls only when the TextView is selected. Setting it in post defers
                // that until the view has been laid out and can take focus.
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.isFocusableInTouchMode = true
                it.isFocusable = true
                it.post {
                    it.isSelected = true
                    it.requestFocus()
                }
            }
            mViewBinding.tvDesc.text = liveDetailInfo.description
        }
    }

    /**
     * Public so that observers can set the badge from a raw state value without redrawing the
     * title.
     */
    fun setLiveState(liveState: Int) {
        mViewBinding.liveStateView.setLiveState(liveState)
    }

    /**
     * The top margin is always 10dp; only the right margin varies. setupView passes 12dp and the
     * full-screen observer passes 0.
     */
    private fun configTitleCardViewLayoutParams(marginRight: Int) {
        val cardViewParams = mViewBinding.cardview.layoutParams as? ConstraintLayout.LayoutParams
        if (cardViewParams != null){
            cardViewParams.setMargins(0, DisplayUtil.dpToPx(10f) , marginRight, 0)
            mViewBinding.cardview.layoutParams = cardViewParams
        }
    }

    override fun onNetworkRefresh() {
    }

    /**
     * In PiP the title and its background are hidden, so the small window shows none of this
     * overlay. They come back when PiP ends.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        Log.d("LiveStreamFragment", "onPictureInPictureModeChanged: " )
        mIsInPictureInPictureMode = isInPictureInPictureMode
        if(isInPictureInPictureMode) {
            mViewBinding.titleLayout.gone()
            mViewBinding.titleBgView.gone()
        } else {
            mViewBinding.titleLayout.visible()
            mViewBinding.titleBgView.visible()
        }
    }


    /**
     * Works from a clone of the current constraints, so links that are not cleared or overwritten
     * here stay as they were. The card goes to the top right, 40dp from the edge. The description
     * starts 40dp from the left and ends 12dp before the badge, wrapping up to 480dp wide. The
     * badge is attached to the right of the description.
     */
    private fun changeToLandscapeLayout() {
        val contraintSet = ConstraintSet()
        contraintSet.clone(mViewBinding.titleLayout)

        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.LEFT)
        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.RIGHT)
        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.TOP)
        contraintSet.connect(mViewBinding.cardview.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        contraintSet.connect(mViewBinding.cardview.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, DisplayUtil.dpToPx(40f))

        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID,  ConstraintSet.TOP)
        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,  ConstraintSet.LEFT, DisplayUtil.dpToPx(40f))
        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.RIGHT, mViewBinding.liveStateView.id, ConstraintSet.LEFT, DisplayUtil.dpToPx(12f))

        contraintSet.constrainMaxWidth(mViewBinding.liveDescLayout.id, DisplayUtil.dpToPx(480f))
        contraintSet.constrainWidth(mViewBinding.liveDescLayout.id, ConstraintSet.WRAP_CONTENT)
        contraintSet.setVerticalWeight(mViewBinding.liveDescLayout.id, 1f)

        contraintSet.connect(mViewBinding.liveStateView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        contraintSet.connect(mViewBinding.liveStateView.id, ConstraintSet.LEFT, mViewBinding.liveDescLayout.id, ConstraintSet.RIGHT, DisplayUtil.dpToPx(12f))

        // beginDelayedTransition must come before applyTo so the change from the old constraints
        // to the new ones is animated.
        TransitionManager.beginDelayedTransition(mViewBinding.titleLayout)
        contraintSet.applyTo(mViewBinding.titleLayout)
    }

    /**
     * Undoes the landscape arrangement. The card goes back to 10dp from the top and 12dp from the
     * right. The description spans from 12dp on the left to the card's left edge with
     * MATCH_CONSTRAINT width. The badge moves below it, 12dp in from the left.
     */
    private fun changeToPortraitLayout() {
        val contraintSet = ConstraintSet()
        contraintSet.clone(mViewBinding.titleLayout)

        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.LEFT)
        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.RIGHT)
        contraintSet.clear(mViewBinding.cardview.id, ConstraintSet.TOP)
        contraintSet.connect(mViewBinding.cardview.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP , DisplayUtil.dpToPx(10f))
        contraintSet.connect(mViewBinding.cardview.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, DisplayUtil.dpToPx(12f))

        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.TOP, mViewBinding.cardview.id ,  ConstraintSet.TOP)
        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,  ConstraintSet.LEFT, DisplayUtil.dpToPx(12f))
        contraintSet.connect(mViewBinding.liveDescLayout.id, ConstraintSet.RIGHT, mViewBinding.cardview.id, ConstraintSet.LEFT, DisplayUtil.dpToPx(12f))

        contraintSet.constrainWidth(mViewBinding.liveDescLayout.id, ConstraintSet.MATCH_CONSTRAINT)
        contraintSet.setVerticalWeight(mViewBinding.liveDescLayout.id, 1f)

        // The badge's landscape link to the description's right side is cleared here; otherwise it
        // would stay in the cloned set and conflict with the left-edge link added below.
        contraintSet.clear(mViewBinding.liveStateView.id, ConstraintSet.LEFT)
        contraintSet.clear(mViewBinding.liveStateView.id, ConstraintSet.RIGHT)
        contraintSet.connect(mViewBinding.liveStateView.id, ConstraintSet.TOP, mViewBinding.liveDescLayout.id, ConstraintSet.BOTTOM, DisplayUtil.dpToPx(12f))
        contraintSet.connect(mViewBinding.liveStateView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, DisplayUtil.dpToPx(12f))

        TransitionManager.beginDelayedTransition(mViewBinding.titleLayout)
        contraintSet.applyTo(mViewBinding.titleLayout)
    }
}
