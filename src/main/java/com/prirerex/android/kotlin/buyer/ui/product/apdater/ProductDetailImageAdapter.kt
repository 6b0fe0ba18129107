/*
 * Shows a product's media in a list, with a video layout for SOURCE_VIDEO items and an image
 * layout for SOURCE_IMAGE items. onCreateViewHolder wraps each video holder in
 * VideoViewHolderWrap, and convert uses the holder's class to choose between setVideo and
 * setImage. Each wrapper builds its player, controller and overlays once, when it is created. It
 * registers the player under TAG and observes the host lifecycle, so playback pauses, resumes and
 * is torn down along with the screen. The public pause, resume and play helpers let the code that
 * drives the pager control the current video.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.BaseVideoViewManager
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductDetailEntity
import com.prirerex.android.dkplayer.controller.StandardVideoController
import com.prirerex.android.dkplayer.controller.VideoControlView
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.render.RenderViewFactory

class ProductDetailImageAdapter :
    BaseMultiItemQuickAdapter<ProductDetailEntity.PicEntity, BaseViewHolder>() {
    /**
     * View-type keys for addItemType. TAG is also the key used to register players and later
     * release them.
     */
    companion object {
        const val SOURCE_VIDEO = 0
        const val SOURCE_IMAGE = 1

        const val TAG = "ProductDetailImageAdapt"
    }

    /**
     * Each PicEntity's item type selects its layout, so every entity must carry one of these two
     * values.
     */
    init {
        addItemType(SOURCE_VIDEO, R.layout.item_product_video)
        addItemType(SOURCE_IMAGE, R.layout.item_pruduct_pic)
    }

    /**
     * Only video holders are wrapped, and the wrapper reuses the same itemView. Player setup
     * therefore runs once per created holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        return if (viewType == SOURCE_VIDEO) {
            VideoViewHolderWrap(viewHolder)
        } else viewHolder
    }

    /**
     * Checking the holder class has the same effect as checking the item type, because only
     * SOURCE_VIDEO holders are wrapped.
     */
    override fun convert(helper: BaseViewHolder, item: ProductDetailEntity.PicEntity) {
        if (helper is VideoViewHolderWrap) {
            setVideo(helper, item)
        } else {
            setImage(helper, item)
        }
    }

    /**
     * A null item leaves the holder unchanged. Binding only sets the thumbnail and the source URL,
     * with an empty header map, and does not start playback.
     */
    private fun setVideo(helper: BaseViewHolder, item: ProductDetailEntity.PicEntity?) {
        (helper as? VideoViewHolderWrap)?.run {
            item?.run {
                mVideoPlayPrepareView.setImageThumb(videoPic)
                mExoVideoView.setUrl(url, HashMap())
            }
        }
    }

    /**
     * The same error drawable serves as both the loading placeholder and the failure image.
     */
    private fun setImage(helper: BaseViewHolder, item: ProductDetailEntity.PicEntity?) {
        item?.run {
            ImageLoader.get().display(
                helper.getView<ImageView>(R.id.picIv),
                url,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
        }
    }

    /**
     * 被 LoopRecyclerViewPagerAdapter 包裹时直接使用 localPosition
     * */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<*>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int {
        // The safe cast yields null for any other adapter type, so the comparison below fails and
        // the default lookup is used.
        val loopAdapter = if (adapter is LoopRecyclerViewPagerAdapter) adapter else null
        return if (this == loopAdapter?.getmAdapter()) {
            localPosition
        } else {
            super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
        }
    }

    /**
     * Shares the itemView of the holder it wraps and adds a fully configured player to it.
     */
    class VideoViewHolderWrap(viewHolder: BaseViewHolder) :
        BaseViewHolder(viewHolder.itemView) {
        /**
         * Both lateinit fields are assigned in initView from init, so they are set before any bind
         * or helper call.
         */
        lateinit var mExoVideoView: ExoVideoView
        lateinit var mVideoPlayPrepareView: VideoPlayPrepareView

        init {
            initView()
        }

        /**
         * 滑动暂停视频播放
         */
        fun pauseVideoByScroll() {
            // Pauses only when the player is playing, so calling this on an idle player does
            // nothing.
            if (mExoVideoView.isPlaying) {
                mExoVideoView.pause()
            }
        }

        /**
         * 滑动继续播放视频
         */
        fun resumeVideoByScroll() {
            if (!mExoVideoView.isPlaying) {
                // Play state 0 or -1 goes through start(); any other non-playing state uses
                // resume(). For example, state 0 leads to start().
                if (mExoVideoView.currentPlayState == 0 ||
                    mExoVideoView.currentPlayState == -1
                ) {
                    mExoVideoView.start()
                } else {
                    mExoVideoView.resume()
                }
            }
        }

        /**
         * 播放视频
         */
        fun playVideo() {
            if (!mExoVideoView.isPlaying)
                mExoVideoView.start()
        }

        private fun initView() {
            // The prepare view, the control view and an error view are all attached to this
            // controller before it is given to the player.
            val controller = StandardVideoController(itemView.context)
            val controlView = VideoControlView(itemView.context)
            mExoVideoView = getView(R.id.videoView)
            mExoVideoView.setMute(false)
            mExoVideoView.setRenderViewFactory(ExoVideoViewRenderViewFactory.create() as RenderViewFactory?)
            // Inflated without a parent; addControlComponent below attaches it to the controller.
            mVideoPlayPrepareView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.view_video_player_parpare, null) as VideoPlayPrepareView
            controller.addControlComponent(mVideoPlayPrepareView, controlView)
            controller.addControlComponent(VideoPlayErrorView(itemView.context))
            mExoVideoView.setVideoController(controller)
            mExoVideoView.setOnStateChangeListener(object :
                BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    when (playState) {
                        3 -> {
                            // Every time play state 3 is entered, false is posted on the
                            // "BUS_PLAY_VIDEO_UI" channel.
                            LiveEventBus.get<Boolean>("BUS_PLAY_VIDEO_UI").post(false)
                        }
                        5 -> {
                            // Play state 5 tears down only when the context is an Activity. It
                            // releases the player, leaves fullscreen and forces portrait, as
                            // ON_DESTROY does, but keeps the controller attached.
                            val activity: Activity? = itemView.context as? Activity
                            if (null != activity) {
                                val exoVideoView = mExoVideoView
                                exoVideoView.release()
                                if (exoVideoView.isFullScreen) {
                                    exoVideoView.stopFullScreen()
                                }
                                if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                    activity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                            }
                        }
                    }
                }
            })
            // Registered under TAG, the key that the ON_DESTROY handler passes to releaseByTag.
            BaseVideoViewManager.instance().add(mExoVideoView, TAG)
            // 生命周期管理
            (itemView.context as? LifecycleOwner)?.apply {
                // Added only when the context is a LifecycleOwner. Each video holder adds its own
                // observer, so every player follows the host's resume, pause and destroy events.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        mExoVideoView.resume()
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        mExoVideoView.pause()
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestory() {
                        (itemView.context as? Activity)?.let {
                            val exoVideoView = mExoVideoView
                            exoVideoView.release()
                            if (exoVideoView.isFullScreen) {
                                exoVideoView.stopFullScreen()
                            }
                            if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                it.requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                            // The controller is detached only after release, and only on the
                            // Activity path.
                            mExoVideoView.setVideoController(null)
                        }
                        // Runs even when the context is not an Activity, so tagged players are
                        // released in either case.
                        VideoViewManager.instance().releaseByTag(TAG)
                    }
                })
            }
        }
    }
}
