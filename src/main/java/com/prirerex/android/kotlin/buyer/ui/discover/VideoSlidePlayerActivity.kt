/*
 * Shows a vertical, page-by-page list of recommended videos that another screen passes in through
 * start(), and plays them with one shared VideoView. Each time VideoLayoutManager reports a
 * selected page that is not at the bottom, playVideo moves that VideoView into the selected row,
 * starts it and sends a play-tracking event. Taps on a row's children open product or supplier
 * details, chat, follow or share. A follow tap records the row and the target flag in pos and
 * followBoolean, and the FavoriteViewModel observer later writes that flag back into the adapter.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.immerse
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRecommendedVideoSlideBinding
import com.prirerex.android.buyer.ui.main.OnVideoViewPagerListener
import com.prirerex.android.buyer.ui.main.VideoLayoutManager
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.removeViewFormParent
import com.prirerex.android.dkplayer.widget.ProgressControlView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.ui.adapter.VideoSlideAdapter
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.getInquiryPath
import com.prirerex.android.kotlin.buyer.viewmodel.DiscoverModel
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.thirdparty.share.SharaUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

//推荐列表视频播放界面
class VideoSlidePlayerActivity : KBaseActivity() {
    private val mViewBinding: ActivityRecommendedVideoSlideBinding by viewBinding2(ActivityRecommendedVideoSlideBinding::inflate)
    /**
     * One controller is built once and kept for the whole screen; playVideo adds each selected
     * row's prepare view to it instead of building a new controller.
     */
    private val mVideoController by lazy {
        SampleVideoController(this)
    }
    /**
     * A single player instance is reused for every page; playVideo detaches it from the previous
     * row and reattaches it to the selected one, so at most one video plays at a time.
     */
    private val mVideoView by lazy {
        VideoView(this)
    }
    private var mViewModel: DiscoverModel? = null
    private val mCollectModel by lazy { ViewModelProviders.of(this).get(FavoriteViewModel::class.java) }
    /**
     * Adapter index to show first, written by start() under VIDEO_POSITION; initData scrolls to
     * it.
     */
    private val mItemPosition: Int by argument(VIDEO_POSITION)//下标
    private val mFromType: Int by argument(FROM_TYPE)//来源类型
    /**
     * The list from start(), which the adapter displays; product and supplier taps index into it
     * by adapter position.
     */
    private val mItemData: ArrayList<RecommendListData> by argument(VIDEO_DATA)//视频列表数据
    /**
     * Row index of the last follow tap, kept so the mDataStatus observer knows which row to
     * update.
     */
    private var pos = 0
    /**
     * Collect state requested by the last follow tap, the inverse of that row's collectFlag at tap
     * time; the observer copies it into the row.
     */
    private var followBoolean = false
    /**
     * start() writes this key only for a non-empty ppPageType, and the second argument here is the
     * value paired with an absent key; the product-detail tap passes it through getInquiryPath.
     */
    val mppInquiryPageType: String by argument(
            EXTRA_PP_PAGETYPE,
            InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type
    )

    /**
     * Same pattern as the product page type, but for supplier-detail taps on clHead.
     */
    val mspInquiryPageType: String by argument(
            EXTRA_SP_PAGETYPE,
            InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type
    )

    val mTrackPageType: String by argument(
            EXTRA_TRACK_PAGETYPE,
            ""
    )


    /**
     * Vertical, non-reversed layout manager that also raises the page callbacks set in
     * onBindListener.
     */
    private val videoLayoutManager by lazy {
        VideoLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private val mAdapter by lazy {
        VideoSlideAdapter()
    }

    companion object {
        const val VIDEO_POSITION = "video_position"
        const val FROM_TYPE = "from_type"
        const val VIDEO_DATA = "video_data"
        const val EXTRA_PP_PAGETYPE = "extra_pp_pageType"

        const val EXTRA_SP_PAGETYPE = "extra_sp_pageType"

        const val EXTRA_TRACK_PAGETYPE = "extra_trackPageType"

        /**
         * Event key on which this screen posts 1 when the last page is reached; other screens can
         * listen on it.
         */
        const val VIDEO_SLIDE_PLAY = "video_slide_play"

        /**
         * Packs the list, the start index, the source type and the page types into extras under
         * the companion keys and launches the activity; type 0 by default gives an empty video
         * source in the play event.
         */
        fun start(
                context: Context, listData: ArrayList<RecommendListData>,
                position: Int, type: Int = 0, trackPageType: String = "",
                ppPageType: String = "",
                spPageType: String = ""
        ) {
            val bundle = Bundle().apply {
                putInt(VIDEO_POSITION, position)
                putInt(FROM_TYPE, type)
                // Empty page types are left out of the bundle rather than stored as empty strings.
                if (ppPageType.isNotEmpty()) putString(EXTRA_PP_PAGETYPE, ppPageType)
                putString(EXTRA_TRACK_PAGETYPE, trackPageType)
                if (spPageType.isNotEmpty()) putString(EXTRA_SP_PAGETYPE, spPageType)
                // The list travels as a parcelable array list, so RecommendListData must be
                // parcelable.
                putParcelableArrayList(VIDEO_DATA, listData)
            }
            val intent = Intent(context, VideoSlidePlayerActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun showImmersiveBar(): Boolean {
        return false
    }

    override fun setupView() {
        immerse(false)
        // The player and controller are wired before any page can be selected, because playVideo
        // relies on them.
        initVideoPlayer()
        mViewModel =
                ViewModelProviders.of(this).get(DiscoverModel::class.java)
        (mViewBinding.rvVideoViewiew.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = DisplayUtil.getStatusBarHeight(this@VideoSlidePlayerActivity)
            mViewBinding.rvVideoViewiew.layoutParams = this
        }
        mViewBinding.rvVideoViewiew.layoutManager = videoLayoutManager
        mViewBinding.rvVideoViewiew.adapter = mAdapter
    }

    override fun initData() {
        // Rows are bound first; only then can scrollToPosition land on the requested index, for
        // example 5 opens on the sixth video.
        mAdapter.setNewInstance(mItemData)
        mViewBinding.rvVideoViewiew.scrollToPosition(mItemPosition)
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun onBindListener() {
        //监听视频切换
        videoLayoutManager.setOnVideoViewPagerListener(object :
                OnVideoViewPagerListener {
            override fun onInitComplete() {

            }

            override fun onPageRelease(isNext: Boolean, position: Int) {

            }

            // A normal page starts playback; a page flagged as bottom plays nothing and only
            // notifies listeners through VIDEO_SLIDE_PLAY.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                //播放视频
                if (!isBottom) {
                    playVideo(position)
                }
                //反馈list已到底部
                if (isBottom) {
                    LiveEventBus.get<Int>(VIDEO_SLIDE_PLAY).post(1)
                }
            }

        })
        //监听视频点击
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClose -> {
                    finish()
                }
                // Product detail opens only when the row has a productId; the inquiry path comes
                // from mppInquiryPageType.
                R.id.view_product_info -> {//产品详情
                    val mItemDataModel = mItemData[position]
                    mItemDataModel.productId?.let { proId ->
                        ProductDetailActivity.start(
                                this, proId,
                                getInquiryPath(mppInquiryPageType)?.type
                        )
                    }
                }
                R.id.clHead -> {//供应商详情
                    // Playback is paused before the supplier page opens, and stays paused even
                    // when supplierId is null.
                    mVideoView.pause()
                    mItemData[position].supplierId?.let {
                        NewSupplierDetailActivity.start(
                                this, it,
                                getInquiryPath(mspInquiryPageType)?.type
                        )
                    }
                }
                //聊天
                R.id.tvChat -> {
                    mVideoView.pause()
                    // Chat runs behind the login check; it needs both supplierName and videoId,
                    // otherwise the tap only pauses the video.
                    LoginContext.isLogin(this) {
                        mAdapter.data[position].supplierName?.let { supplierName ->
                            mAdapter.data[position].videoId?.let { videoId ->
                                ChatTools.Config(
                                        this,
                                        supplierName,
                                        ChatTools.ChatType.SUPPLIER
                                ).setVideoId(mAdapter.data[position].productId.isDefaultValue(), videoId)
                                        .setSupplierId(mAdapter.data[position].supplierId.isDefaultValue()).setChatTrackConfig(
                                                ChatTrackConfig().apply {
                                                    // Product, category and supplier fields go into the
                                                    // chat tracking config, each passed through
                                                    // isDefaultValue().
                                                    ppName = mAdapter.data[position].productName.isDefaultValue()
                                                    ppId = mAdapter.data[position].productId.isDefaultValue()
                                                    l1Id = mAdapter.data[position].l1CategoryId.isDefaultValue()
                                                    l2Id = mAdapter.data[position].l2CategoryId.isDefaultValue()
                                                    l3Id = mAdapter.data[position].l3CategoryId.isDefaultValue()
                                                    l4Id = mAdapter.data[position].l4CategoryId.isDefaultValue()
                                                    supplierMaxStartLevel = mAdapter.data[position].supplierLevel.isDefaultValue()
                                                    supplierId = mAdapter.data[position].supplierId.isDefaultValue()
                                                    supplierType = mAdapter.data[position].supplierType.isDefaultValue()
                                                }).toChat()
                            }
                        }

                    }
                }
                R.id.tvFollow -> {
                    //关注接口
                    LoginContext.isLogin(this) {
                        val supplier = mAdapter.data[position]
                        // Row and target flag are stored before the request, because the result
                        // arrives later through mDataStatus with no row attached. Example: row 3
                        // with collectFlag false gives pos 3 and followBoolean true, and a request
                        // to collect.
                        pos = position
                        followBoolean = !supplier.collectFlag
                        // 处理成功后需手动关闭dialog
                        favoriteSupplier(
                                supplier.supplierId,
                                !supplier.collectFlag,
                                FavoriteViewModel.Type.SUPPLIER
                        )
                    }
                }
                // Sharing pauses playback first; share() builds its content from the same row.
                R.id.tvShare -> {
                    mVideoView.pause()
                    share(position)
                }
            }
        }
    }

    /**
     * A null id skips both the loading indicator and the request; otherwise the loading shown here
     * is dismissed only in the mDataStatus observer.
     */
    private fun favoriteSupplier(id: String?, collectFlag: Boolean, type: FavoriteViewModel.Type) {
        id?.let {
            showLoading()
            mCollectModel.postCollectFavorite(it, collectFlag, type)
        }
    }

    private fun initVideoPlayer() {
        mVideoController.setEnableOrientation(false)
        mVideoController.addControlComponent(ProgressControlView(this))
        mVideoController.addControlComponent(VideoPlayErrorView(this))
        // Render views come from the Exo factory, and decoding uses AndroidMediaPlayerFactory.
        mVideoView.setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
        mVideoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
        // The controller and the view are linked both ways: the controller drives the view, and
        // the view hosts the controller.
        mVideoController.setMediaPlayer(mVideoView)
        mVideoView.setMute(false)
        mVideoView.setVideoController(mVideoController)
    }

    //监听的视频切换
    private fun playVideo(position: Int) {
        // The row view is looked up by adapter position; when it is not laid out yet,
        // findViewByPosition returns null and nothing plays.
        val itemView =
                mViewBinding.rvVideoViewiew.layoutManager?.findViewByPosition(position)
        if (itemView != null) {
            // The previous video is released before the player is reused for the new URL.
            mVideoView.release()
            val videoPlayPrepareView =
                    itemView.findViewById<VideoPlayPrepareView>(R.id.videoPlayPrepareView)
            val mContainer =
                    itemView.findViewById<FrameLayout>(R.id.discoverRecommendVideoRoot)
            // The selected row's prepare view joins the shared controller, so each page brings its
            // own preparing overlay.
            mVideoController.addControlComponent(
                    videoPlayPrepareView,
                    true
            )
            // The VideoView must leave its old parent before addView, since a view can have only
            // one parent.
            mVideoView.removeViewFormParent()

            // Index 0 puts the player under the row's other children, which are drawn on top of
            // it.
            mContainer.addView(mVideoView, 0)
            // A row without videoUrl keeps no new URL, yet start() below still runs.
            mAdapter.data[position].videoUrl?.let {
                mVideoView.setUrl(it, HashMap())
            }
            //在此处进行播放视频埋点
            mVideoView.postDelayed({
                mVideoView.start()
                TrackApi.createTrack("SA_gsPlayVideoFeeds").let {
                    val itemDataModel = mAdapter.data[position]
                    it.setVideoId(itemDataModel.videoId.isDefaultValue())
                    it.setVideoName(itemDataModel.videoDescription.isDefaultValue())
                    it.setVideoType(itemDataModel.videoSource.isDefaultValue())
                    it.setIsExhibitorVideo(itemDataModel.exhibitorFlag)
                    it.setPlayMethod("ClickPlay")
                    it.setPPId(itemDataModel.productId.isDefaultValue())
                    it.setPPName(itemDataModel.productName.isDefaultValue())
                    it.setL1ID(itemDataModel.l1CategoryId.isDefaultValue())
                    it.setL2ID(itemDataModel.l2CategoryId.isDefaultValue())
                    it.setL3ID(itemDataModel.l3CategoryId.isDefaultValue())
                    it.setL4ID(itemDataModel.l4CategoryId.isDefaultValue())
                    it.setSupplierId(itemDataModel.supplierId.isDefaultValue())
                    it.setSupplierType(itemDataModel.supplierType.isDefaultValue())
                    it.setSupplierPackage(
                            itemDataModel.supplierType.isDefaultValue(),
                            itemDataModel.supplierLevel.isDefaultValue()
                    )
                    // The launch type picks the video source; for example type 2 from start()
                    // gives "Supp_feeds", and types 0 or above 4 give an empty string.
                    it.setVideoSource(
                            when (mFromType) {
                                1 -> {
                                    "discover_hp_video"
                                }
                                2 -> {
                                    "Supp_feeds"
                                }
                                3 -> {
                                    "discover_cm_follow"
                                }
                                4 -> {
                                    "discover_cm_favor"
                                }
                                else -> ""
                            }
                    )
                    it.track()
                }
            }, 0)
        }
    }

    /**
     * Each mDataStatus emission dismisses loading and applies the stored follow state to row pos.
     */
    override fun onBindObserve() {
        mCollectModel.mDataStatus.observe(this, Observer {
            dismissLoading()
            // Whatever the status value, the row at pos gets followBoolean, and the whole list is
            // redrawn so the follow control changes.
            mAdapter.data[pos].collectFlag = followBoolean
            mAdapter.notifyDataSetChanged()
            // After every follow result, an empty string is posted on "bus_app_recommend_refresh".
            LiveEventBus.get<String>("bus_app_recommend_refresh").post("")
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        /**允许布局延伸出屏幕限制*/
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // FLAG_LAYOUT_NO_LIMITS is added before super.onCreate, so the window flag is already set
        // when the base activity builds its views.
        super.onCreate(savedInstanceState)
    }

    override fun onNetworkRefresh() {

    }

    override fun onResume() {
        super.onResume()
        // Playback resumes whenever the screen returns to the foreground, for example after
        // supplier details or chat.
        mVideoView.resume()
    }

    override fun onPause() {
        // The video is paused before super.onPause.
        mVideoView.pause()
        super.onPause()
    }

    override fun onDestroy() {

        // The player is released and its controller cleared before super.onDestroy, so the
        // controller no longer holds the view.
        mVideoView.release()
        mVideoView.setVideoController(null)
        super.onDestroy()
    }

    //分享相关
    fun share(position: Int) {

        // The row's cover URL and three share callbacks are passed to SharaUtil; each callback
        // fills the share model it receives.
        SharaUtil.share(
                supportFragmentManager,
                mAdapter.data[position].videoCoverUrl.isDefaultValue(),
                SharaUtil.ShareWinXin {
                    // The videoId replaces %s in the share link, and for ShareWinXin the same link
                    // is also used as the description.
                    val content =
                            String.format(
                                    "https://m.tradehub.example/discover/recommended/%s?share=1",
                                    mAdapter.data[position].videoId
                            )
                    it.title = mAdapter.data[position].videoDescription
                    it.url = content
                    it.description = content
                },
                SharaUtil.ShareWinXinMoment {
                    val url =
                            String.format(
                                    "https://m.tradehub.example/discover/recommended/%s?share=1",
                                    mAdapter.data[position].videoId
                            )
                    // For ShareWinXinMoment the title puts videoDescription into a fixed sentence,
                    // and the description is left empty.
                    it.title =
                            String.format(
                                    "Hi！%s posted a briliant video! View now！Check out this product on TradeHub App",
                                    mAdapter.data[position].videoDescription
                            )
                    it.url = url
                    it.description = ""
                },
                SharaUtil.ShareFaceBook {
                    val content =
                            String.format(
                                    "https://m.tradehub.example/discover/recommended/%s?share=1",
                                    mAdapter.data[position].videoId
                            )
                    // ShareFaceBook sends only the link, with empty title and description.
                    it.title = ""
                    it.url = content
                    it.description = ""
                })
    }
}
