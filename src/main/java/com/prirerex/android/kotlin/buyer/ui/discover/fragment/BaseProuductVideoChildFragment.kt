/*
 * Plays one muted video inline in a list of FollowingSupplierVideoData rows by moving a single
 * lazily built ExoVideoView between rows. When scrolling stops on Wi-Fi, autoPlayVideo picks the
 * first visible row, or the next one when the first is more than half scrolled off. onPlayVideo
 * then loads that item's URL, attaches the player to the row's videoPlayRootView and starts it.
 * mCurrentPosition records the playing row, and release and the idle play state reset it to -1.
 * Subclasses only supply the adapter, which getBaseQuickAdapter keeps for later item and holder
 * lookups.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.dkplayer.addVideoViewByTag
import com.prirerex.android.dkplayer.releaseByTag
import com.prirerex.android.dkplayer.removeViewFormParent
import com.prirerex.android.dkplayer.controller.StandardVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.math.abs

abstract class BaseProuductVideoChildFragment<T : FollowingSupplierVideoData> : DiscoverListFragment() {
    companion object {
        private const val TAG = "BaseProuductVideoChildF"
    }

    /**
     * Assigned only in getBaseQuickAdapter, so onPlayVideo and onBindListener depend on that call
     * having run first.
     */
    private lateinit var videoAdapter: BaseQuickAdapter<T, BaseViewHolder>
    /**
     * One player per fragment, created on first use with the activity as context and moved between
     * rows rather than recreated.
     */
    private val videoView by lazy {
        ExoVideoView(requireActivity())
    }
    private val mVideoController by lazy {
        StandardVideoController(requireContext())
    }

    /**
     * The runtime class name is the player tag, so each concrete subclass registers and releases
     * under its own tag.
     */
    private val mVideoTag by lazy {
        this.javaClass.name
    }

    /**
     * 列表中的 itemView 重新附加到窗口时触发
     */
    private val mOnChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Rows without a videoPlayRootView give null here, and the safe call keeps them
                // from ever matching the player.
                val viewGroup = view.findViewById<FrameLayout>(R.id.videoPlayRootView)
                val childView = viewGroup?.getChildAt(0)
                // 如果该 itemView 中放的是当前播放器，并且窗口状态不是全屏的话，释放播放器
                if (childView === videoView && !videoView.isFullScreen) {
                    release()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }

    /**
     * 列表滚动监听
     */
    private val mOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            autoPlayVideo(newState)
        }
    }
    /**
     * Adapter position of the row holding the player, or -1 when none; onPlayVideo compares
     * against it so the same row is not reloaded.
     */
    var mCurrentPosition = -1
    var mLastCurrentPosition = -1

    /**
     * Keeps a typed reference to the subclass adapter before handing it to the base class as a
     * star-projected type.
     */
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        videoAdapter = getProuductVideoAdapter()
        return videoAdapter as BaseQuickAdapter<*, BaseViewHolder>
    }

    override fun setupView() {
        super.setupView()
        viewBinding.contentRv.addOnScrollListener(mOnScrollListener)
        viewBinding.contentRv.addOnChildAttachStateChangeListener(mOnChildAttachStateChangeListener)
        initVideoView()
    }

    private fun initVideoView() {
        videoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                //监听VideoViewManager释放，重置状态（0 为空闲状态）
                if (playState == 0) {
                    videoView.removeViewFormParent()
                    mLastCurrentPosition = mCurrentPosition
                    mCurrentPosition = -1
                }
            }
        })
        Log.d(TAG, "initVideoView: $mVideoTag")

        // Registers the player under this fragment's tag; onDestroyView releases it by the same
        // tag.
        videoView.addVideoViewByTag(mVideoTag)
        videoView.setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
        videoView.setMute(true)
        //关闭随设备方向自动切换
        mVideoController.setEnableOrientation(false)
        // The error view is added once here, while each row's prepare view is added in onPlayVideo
        // when that row starts.
        mVideoController.addControlComponent(VideoPlayErrorView(requireContext()))
        videoView.setVideoController(mVideoController)
    }


    private fun autoPlayVideo(scrollState: Int) {
        // Without Wi-Fi no scroll state triggers playback.
        if (!NetworkUtil.isWifi(activity)) {
            return
        }
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            //判断播放下一条
            val layoutManager = viewBinding.contentRv.layoutManager as LinearLayoutManager
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiPos = layoutManager.findLastVisibleItemPosition()
            val itemView = layoutManager.findViewByPosition(firstItemPosition)
            // itemView 存在的话
            itemView?.let {
                val hValue = itemView.height
                // Example: a 600 px row whose top is at -350 has more than 300 px hidden, so the
                // next position is chosen; at -200 the first row itself plays.
                if (abs(itemView.top) > hValue / 2) {
                    onPlayVideo(firstItemPosition + 1, firstItemPosition, lastVisiPos)
                } else {
                    onPlayVideo(firstItemPosition, firstItemPosition, lastVisiPos)
                }
            }

        }
    }


    /**
     *
     * @param bestVisibleItem 要播放的item position
     */
    private fun onPlayVideo(bestVisibleItem: Int, firstItemPosition: Int, lastVisiPos: Int) {
        // A candidate outside the visible range is ignored, so first+1 past the last visible row
        // starts nothing.
        if (firstItemPosition <= bestVisibleItem && bestVisibleItem <= lastVisiPos) {
            // 如果要播放的不是当前正在播放的item
            if (mCurrentPosition != bestVisibleItem) {
                // 释放当前item的视频
                if (mCurrentPosition != -1) {
                    release()
                }
                // 获取当前itemview的视频数据
                videoAdapter.getItemOrNull(bestVisibleItem)?.let { data ->
                    data.videoUrl?.let { url ->
                        videoView.setUrl(url, HashMap())
                    }
                }
                // An empty adapter stops here before any view holder is looked up, so nothing is
                // attached or started.
                if (videoAdapter.data.isEmpty()) return
                (viewBinding.contentRv.findViewHolderForAdapterPosition(bestVisibleItem) as? BaseViewHolder)?.let { holder ->
                    val centerCard = holder.getView<CardView>(R.id.videoPlayRootView)
                    // If the row has no laid-out holder, the safe cast yields null, and
                    // mCurrentPosition keeps its value from before this call or the -1 set by
                    // release.
                    val videoPlayPrepareView = holder.getView<VideoPlayPrepareView>(R.id.videoPlayPrepareView)
                    // 添加关联播放视图
                    mVideoController.addControlComponent(videoPlayPrepareView, true)
                    mVideoController.setMediaPlayer(videoView)
                    // 添加播放的视图
                    videoView.removeViewFormParent()
                    // Index 0 draws the player beneath the card's other children, such as the
                    // prepare view.
                    centerCard.addView(videoView,0)
                    videoView.start()
                    // 更新记录当前播放位置
                    mCurrentPosition = bestVisibleItem
                }
            }
        }
    }

    override fun onBindListener() {
        // 列表点击事件
        videoAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }


    /**
     * 释放视频资源
     */
    private fun release() {
        // Clearing the position lets the next onPlayVideo load a row even if it has the same
        // position as before.
        videoView.release()
        mCurrentPosition = -1
    }

    override fun onPause() {
        videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when a row was playing and the device is still on Wi-Fi.
        if (mCurrentPosition != -1 && NetworkUtil.isWifi(activity)) {
            videoView.start()
        }
    }

    override fun onDestroyView() {
        viewBinding.contentRv.removeOnScrollListener(mOnScrollListener)
        viewBinding.contentRv.removeOnChildAttachStateChangeListener(mOnChildAttachStateChangeListener)
        // The list listeners are removed first, so no scroll or attach callback reaches the player
        // while it is torn down.
        videoView.releaseByTag(mVideoTag,true)
        super.onDestroyView()
    }

    /**
     * The returned adapter's rows must contain videoPlayRootView and videoPlayPrepareView, which
     * onPlayVideo looks up by id.
     */
    abstract fun getProuductVideoAdapter(): BaseQuickAdapter<T, BaseViewHolder>

}
