/*
 * Shows one supplier video, handed in through the launch Intent, and plays it edge to edge. Around
 * the player it shows the supplier's name, logo and description, a product card when one applies,
 * and close, chat, share and follow actions. start() packs the item and page types into extras,
 * which the property delegates read back. setupView fills the views and builds the player, and
 * initData loads the URL and starts playback with a tracking event. The follow button sends a
 * favorite request through FavoriteViewModel; when its status emits, the observer flips the item's
 * collectFlag, redraws the button and posts the item's list position on the event bus.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityVideoPlayBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.widget.ProgressControlView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.getInquiryPath
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.thirdparty.share.SharaUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoSinglePlayerActivity : KBaseActivity() {
    /**
     * Assigned only in initVideoPlayer; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPepareView: VideoPlayPrepareView
    /**
     * Created lazily and scoped to this activity. The follow button posts to it, and onBindObserve
     * listens to its mDataStatus, so both sides share one instance.
     */
    private val mCollectModel: FavoriteViewModel by lazy { ViewModelProviders.of(this).get(FavoriteViewModel::class.java) }
    private val mVideoController: SampleVideoController by lazy { SampleVideoController(this) }
    override fun showTitleBar(): Boolean = false
    override fun showImmersiveBar(): Boolean = false
    /**
     * Nullable, so every use goes through a safe call. With no item, the texts stay empty, no
     * product card appears and the player never gets a URL.
     */
    private val mItem: FollowingSupplierVideoData? by argumentNullable(VIDEO_INFO)
    private val mViewBinding: ActivityVideoPlayBinding by viewBinding2(ActivityVideoPlayBinding::inflate)

    /**
     * Each page type falls back to the given default when its extra is absent. start() always
     * writes both, so the default applies only to other launchers.
     */
    val mppInquiryPageType: String by argument(EXTRA_PP_PAGETYPE, InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type)
    val mspInquiryPageType: String by argument(EXTRA_SP_PAGETYPE, InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type)

    val mTrackPageType: String by argument(EXTRA_TRACK_PAGETYPE, "")
    override fun onCreate(savedInstanceState: Bundle?) {
        /*布局延伸到屏幕之外*/
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        StatusBarUtil.setLightMode(this)

        (mViewBinding.exoVideoView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin = DisplayUtil.getStatusBarHeight(this@VideoSinglePlayerActivity)
            mViewBinding.exoVideoView.layoutParams = this
        }
        (mViewBinding.ivPlatformIcon.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin += DisplayUtil.getStatusBarHeight(this@VideoSinglePlayerActivity)
            mViewBinding.ivPlatformIcon.layoutParams = this
        }
        mViewBinding.tvPlatformName.text = mItem?.supplierName
        mViewBinding.tvDes.text = mItem?.videoDescription
        mViewBinding.root.context.let {
            // orEmpty passes a non-null model to Glide. The bitmap goes through
            // TransformationScaleReduce sized to 35dp, with the logo drawable as placeholder and
            // error image.
            Glide.with(it).asBitmap().load(mItem?.supplierLogoUrl.orEmpty())
                .placeholder(R.mipmap.icon_logo2).error(R.mipmap.icon_logo2)
                .into(TransformationScaleReduce(mViewBinding.ivPlatformIcon, DisplayUtil.dpToPx(35f)))
        }
        //更新商品信息信息
        if (mItem?.productId.isNotNullValue()) {
            if ("0" != mItem?.productId) {
                mViewBinding.viewProductInfo.visibility = View.VISIBLE
                ImageLoader.get().display(mViewBinding.ivProductIcon, mItem?.productImageUrl)
                mViewBinding.tvProductName.text = mItem?.productName
                // A null or empty price gives empty text instead of a bare "US$".
                mViewBinding.tvProductPrice.text = if (mItem?.productPrice.isNullOrEmpty()) "" else "US$ ${mItem?.productPrice}"
                mItem?.run {
                    // A null minimum counts as 0, so it picks orderUom. For example, 5 gives "5 "
                    // plus orderUnits, while 1 gives "1 " plus orderUom.
                    val moqunit =
                        (if (minOrderQuantity ?: 0 > 1) orderUnits else orderUom)
                    mViewBinding.tvProductMoq.text="$minOrderQuantity $moqunit"
                }

                // productId is checked again inside the click before the !!, and the product page
                // gets the type of the inquiry path resolved from mppInquiryPageType, which may be
                // null.
                mViewBinding.viewProductInfo.setOnClickListener(SingleClickListener {
                    mItem?.let {
                        if (it.productId != null) {
                            val inquiryPath = getInquiryPath(mppInquiryPageType)
                            ProductDetailActivity.start(this, it.productId!!, inquiryPath?.type)
                        }
                    }
                })
            }
        }

        mItem?.run {
            // Draws the follow button from the item's stored flag. Without an item, the button
            // keeps its layout look.
            initFollow(collectFlag)
        }
        mViewBinding.ivPlatformIcon.setOnClickListener(SingleClickListener {
            // The supplier page gets the type of the inquiry path resolved from
            // mspInquiryPageType, the second page type passed to start().
            getInquiryPath(mspInquiryPageType).run {
                NewSupplierDetailActivity.start(this@VideoSinglePlayerActivity, mItem?.supplierId.toString(), this?.type)
            }
        })
        // Built last, after the views around the player are filled.
        initVideoPlayer()
    }

    override fun initData() {
        startVideo()
    }

    /*初始化播放器*/
    private fun initVideoPlayer() {
        // Orientation following is turned off here. onDestroy still forces portrait in case the
        // orientation changed some other way.
        mVideoController.setEnableOrientation(false)
        // Inflated without a parent; the controller adds it as a control component.
        mPepareView = LayoutInflater.from(this)
            .inflate(R.layout.view_video_player_parpare, null) as VideoPlayPrepareView
        mViewBinding.exoVideoView.run {
            // The controller is bound to this player and given its prepare, progress and error
            // components. Only then is it set on the view, so the view gets a fully built
            // controller.
            this@VideoSinglePlayerActivity.mVideoController.setMediaPlayer(this)
            mVideoController.addControlComponent(mPepareView)
            mVideoController.addControlComponent(ProgressControlView(this@VideoSinglePlayerActivity))

            mVideoController.addControlComponent(VideoPlayErrorView(this@VideoSinglePlayerActivity))
            setMute(false)
            //设置播放器风格ex播放器
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)
            // When playback completes, the player is released at once rather than held until
            // onDestroy.
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        this@run.release()
                    }
                }
            })
        }
    }

    /**
     * The URL is set only when both the item and its videoUrl exist. start() and the tracking
     * event still run in either case, and with no item the event goes out with only its name and
     * no video fields.
     */
    private fun startVideo() {
        mItem?.run {
            videoUrl?.run {
                // No extra request headers are sent.
                mViewBinding.exoVideoView.setUrl(this, HashMap())
            }
        }
        // Start and tracking are posted 100 ms later on the video view, so they run on the main
        // thread after the current frame's work.
        mViewBinding.exoVideoView.postDelayed({
            mViewBinding.exoVideoView.start()
            val config = TrackApi.createTrack("SA_gsPlayVideoFeeds")
            mItem?.let {
                // Each tracked field goes through isDefaultValue before it is set. The play method
                // and videoSource are fixed strings, not taken from the item.
                config.videoId = it.videoId.isDefaultValue()
                config.videoName = it.videoDescription.isDefaultValue()
                config.videoType = it.videoSource.isDefaultValue()
                config.setIsExhibitorVideo(it.exhibitorFlag)
                config.setPlayMethod("ClickPlay")
                config.setPPId(it.productId.isDefaultValue())
                config.setPPName(it.productName.isDefaultValue())
                config.setL1ID(it.l1CategoryId.isDefaultValue())
                config.setL2ID(it.l2CategoryId.isDefaultValue())
                config.setL3ID(it.l3CategoryId.isDefaultValue())
                config.setL4ID(it.l4CategoryId.isDefaultValue())
                config.supplierId = it.supplierId.isDefaultValue()
                config.supplierType = it.supplierType.isDefaultValue()
                // The supplier package is built from two values: supplier type and level.
                config.setSupplierPackage(it.supplierType.isDefaultValue(), it.supplierLevel.isDefaultValue())
                config.videoSource = "discover_cm_follow"
            }
            config.track()
        }, 100)
    }

    override fun onBindListener() {
        mViewBinding.ivClose.setOnClickListener(SingleClickListener {
            finish()
        })
        // Tapping chat always pauses the video first. The chat opens only inside
        // LoginContext.isLogin, and only when supplierName and videoId are both non-null;
        // otherwise the tap just leaves the video paused.
        mViewBinding.tvChat.setOnClickListener {
            mViewBinding.exoVideoView.pause()
            LoginContext.isLogin {
                mItem?.let {
                    if (it.supplierName != null && it.videoId != null) {
                        ChatTools.Config(
                            this@VideoSinglePlayerActivity,
                            it.supplierName,
                            ChatTools.ChatType.SUPPLIER
                        )
                            .setVideoId(it.videoId)
                            .setSupplierId(mItem?.supplierId.isDefaultValue())
                            .setChatTrackConfig(ChatTrackConfig().also { chat ->
                                chat.ppId = it.productId.isDefaultValue()
                                chat.ppName = it.productName.isDefaultValue()
                                chat.l1Id = it.l1CategoryId.isDefaultValue()
                                chat.l2Id = it.l2CategoryId.isDefaultValue()
                                chat.l3Id = it.l3CategoryId.isDefaultValue()
                                chat.l4Id = it.l4CategoryId.isDefaultValue()
                                chat.supplierId = it.supplierId.isDefaultValue()
                                chat.supplierType = it.supplierType.isDefaultValue()
                                chat.supplierMaxStartLevel = mItem?.supplierLevel.isDefaultValue()
                            })
                            .toChat()
                    }
                }
            }
        }
        mViewBinding.tvShare.setOnClickListener {
            mViewBinding.exoVideoView.pause()
            share()
        }
        // The request asks for the opposite of the current collectFlag, but the flag itself stays
        // unchanged until the observer runs. The loading shown here is dismissed in that observer.
        mViewBinding.tvFollow.setOnClickListener {
            showLoading()
            mViewBinding.exoVideoView.pause()
            mItem?.let {
                mCollectModel.postCollectFavorite(
                    it.supplierId.isDefaultValue(),
                    !it.collectFlag,
                    FavoriteViewModel.Type.SUPPLIER
                )
            }
        }
    }

    override fun onNetworkRefresh() {}

    /**
     * Pauses before super.onPause; onResume resumes only after super.onResume.
     */
    override fun onPause() {
        mViewBinding.exoVideoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.exoVideoView.resume()
    }

    override fun onDestroy() {
        // Releases the player, leaves full screen, forces portrait and detaches the controller
        // before the base class is destroyed.
        mViewBinding.exoVideoView.run {
            release()
            if (isFullScreen) {
                stopFullScreen()
            }
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mViewBinding.exoVideoView.setVideoController(null)
        }
        super.onDestroy()
    }

    override fun onBindObserve() {
        /*关注供应商*/
        mCollectModel.mDataStatus.observe(this, Observer {
            // Runs on every emission of mDataStatus. collectFlag is inverted, the button is redrawn
            // from it, and the list row at listPosition is told to refresh.
            dismissLoading()
            mItem?.run {
                // The emitted value is never read, so the flip assumes the request took effect.
                // Two emissions in a row turn the flag back to where it started.
                collectFlag = !collectFlag
                initFollow(collectFlag)
            }
            // The position may be null when there is no item; it is posted as it is.
            LiveEventBus.get<Any>("bus_app_follow_refresh").post(mItem?.listPosition)
        })
    }

    private fun initFollow(collectFlag: Boolean?) {
        // A null flag leaves the button as it is. true gives the grey "following" look, and false
        // gives the coloured "follow" look with white text.
        mViewBinding.tvFollow.run {
            if (collectFlag != null) {
                if (collectFlag) {
                    background =
                        ContextCompat.getDrawable(this@VideoSinglePlayerActivity, R.drawable.bg_white_16)
                    setTextColor(
                        ContextCompat.getColor(
                            this@VideoSinglePlayerActivity,
                            R.color.color_CCCCCC
                        )
                    )
                    setText(R.string.following)
                } else {
                    background =
                        ContextCompat.getDrawable(this@VideoSinglePlayerActivity, R.drawable.bg_common_16_fc573f_e50113)
                    setTextColor(
                        ContextCompat.getColor(
                            this@VideoSinglePlayerActivity,
                            com.example.ktbaselib.R.color.white
                        )
                    )
                    setText(R.string.follow)
                }
            }
        }
    }

    /*分享*/
    fun share() {
        // The cover URL goes first, followed by one callback for each share target. Each callback
        // fills the same shareInfoEntity with a link built from videoId. The first uses the
        // description as title and the link as description. The moment variant puts the
        // description into a template title and leaves the description blank. The Facebook variant
        // sets only the link.
        SharaUtil.share(supportFragmentManager, mItem?.videoCoverUrl.isDefaultValue(),
            SharaUtil.ShareWinXin { shareInfoEntity ->
                var url = String.format(
                    "https://m.tradehub.example/discover/recommended/%s?share=1",
                    mItem?.videoId
                )

                shareInfoEntity.title = mItem?.videoDescription
                shareInfoEntity.url = url
                shareInfoEntity.description = url
            },
            SharaUtil.ShareWinXinMoment { shareInfoEntity ->
                var url = String.format(
                    "https://m.tradehub.example/discover/recommended/%s?share=1",
                    mItem?.videoId
                )
                // The %s takes the video description. A null description is formatted as the text
                // "null".
                val shareTitle = String.format(
                    "Hi！%s posted a briliant video! View now！Check out this product on TradeHub App",
                    mItem?.videoDescription
                )
                shareInfoEntity.title = shareTitle
                shareInfoEntity.url = url
                shareInfoEntity.description = ""
            },
            SharaUtil.ShareFaceBook { shareInfoEntity ->
                var url = String.format(
                    "https://m.tradehub.example/discover/recommended/%s?share=1", mItem?.videoId, "H5_FB"
                )
                shareInfoEntity.title = ""
                shareInfoEntity.url = url
                shareInfoEntity.description = ""
            }
        )
    }

    companion object {
        /**
         * These keys are shared between start() and the argument delegates above, so a changed key
         * must match on both sides.
         */
        const val VIDEO_INFO = "video_info"
        const val EXTRA_PP_PAGETYPE = "extra_pp_pageType"
        const val EXTRA_SP_PAGETYPE = "extra_sp_pageType"
        const val EXTRA_TRACK_PAGETYPE = "extra_trackPageType"

        fun start(
            context: Context,
            item: FollowingSupplierVideoData?,
            trackPageType: String = "",
            ppPageType: String = InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type,
            spPageType: String = InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type,
        ) {
            // Every extra is always written, so a caller that omits the page types passes the
            // default inquiry page type rather than leaving the key absent.
            val bundle = Bundle()
            // A null item is allowed here and matches the nullable argument read by mItem.
            bundle.putParcelable(VIDEO_INFO, item)
            bundle.putString(EXTRA_PP_PAGETYPE,ppPageType)
            bundle.putString(EXTRA_TRACK_PAGETYPE,trackPageType)
            bundle.putString(EXTRA_SP_PAGETYPE,spPageType)
            val starter = Intent(context, VideoSinglePlayerActivity::class.java)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
