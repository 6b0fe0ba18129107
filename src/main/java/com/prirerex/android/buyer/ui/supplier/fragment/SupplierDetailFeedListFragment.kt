/*
 * Shows a supplier's feed list and, on Wi-Fi, auto-plays one muted inline video at a time. A
 * single ExoVideoView is shared by all rows: onPlayVideo detaches it from its old parent and
 * inserts it at index 0 of the target row's feedsCV card, and mCurPos records which adapter
 * position holds it, with -1 meaning none. The activity-scoped SupplierFeedsViewModel drives
 * loading, and its LiveData observers refill the adapter, reset playback and then start the first
 * visible video. Scroll-idle, row detachment, pause requests and lifecycle callbacks either
 * restart the player or release it, and release() always resets mCurPos to -1.
 */
package com.prirerex.android.buyer.ui.supplier.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseMvvmLazyLoadFragment
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSupplierFeedsBinding
import com.prirerex.android.buyer.ui.supplier.adapter.FeedsListAdapter
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.buyer.viewmodels.SupplierFeedsViewModel
import com.prirerex.android.dkplayer.addVideoViewByTag
import com.prirerex.android.dkplayer.controller.StandardVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.releaseByTag
import com.prirerex.android.dkplayer.removeViewFormParent
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.model.FeedDataFollowList
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSlidePlayerActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.math.abs

class SupplierDetailFeedListFragment :
    BaseMvvmLazyLoadFragment<FragmentSupplierFeedsBinding>() {
    private val TAG = "SupplierDetailFeedListF"

    companion object {
        /**
         * The shared video view is registered under this tag in initVideoView and freed with
         * releaseByTag in onDestroyView.
         */
        const val VIDEO_TAG = "SupplierDetailFeed_VIDEO_TAG"

        @JvmStatic
        fun newInstance(supplierId: String?): SupplierDetailFeedListFragment {
            val args = Bundle()
            // Must match the key read in setupView, where a null id becomes an empty string.
            args.putString("supplierId", supplierId)
            val fragment = SupplierDetailFeedListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_supplier_feeds
    private val mViewModel: SupplierFeedsViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity share this instance; setupView
        // overwrites supplierId each time this view is created.
        ViewModelProviders.of(requireActivity()).get(
            SupplierFeedsViewModel::class.java
        )
    }
    private val feedsListAdapter by lazy { FeedsListAdapter() }

    override fun setupView() {
        mViewModel.supplierId = requireArguments().getString("supplierId") ?: ""
        mDataBinding!!.supplierDetailsFeedsRlv.initV(
            MyDividerItemDecoration(
                context,
                true, R.drawable.divider_item_drawble_12
            )
        ).adapter =
            feedsListAdapter
        // Both gestures start disabled; the isHasMorePage observer later turns load-more on, while
        // refresh stays off.
        mDataBinding!!.supplierDetailsFeedsSRL.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        initVideoView()
    }

    /**
     * The adapter position whose card currently holds mVideoView, or -1 when no row does; mLastPos
     * keeps the value it had before the player last went idle.
     */
    var mCurPos = -1
    var mLastPos = mCurPos
    /**
     * One lazily created instance lives as long as the fragment and is moved from row to row
     * instead of one player per row.
     */
    private val mVideoView by lazy {
        ExoVideoView(requireActivity())
    }
    private val mVideoController by lazy {
        StandardVideoController(requireContext())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initVideoView() {
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                // On idle the view leaves its card and the position is forgotten, so a later
                // onPlayVideo for the same row is not stopped by its mCurPos == position check.
                if (playState == BaseVideoView.STATE_IDLE) {
                    mVideoView.removeViewFormParent()
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        mVideoView.addVideoViewByTag(VIDEO_TAG)
        mVideoView.setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
        mVideoView.setMute(true)
        mVideoController.setEnableOrientation(false)
        mVideoController.addControlComponent(VideoPlayErrorView(requireContext()).apply {
            this.setOnErrorClickListener {
                // Clicking the error view opens the slide player at the failed row; it does
                // nothing when no row is playing.
                if (mCurPos == -1) return@setOnErrorClickListener
                VideoSlidePlayerActivity.start(
                    requireContext(),
                    feedsListAdapter.getDataList(),
                    mCurPos, 2, "Discovery play video"
                )
            }
        })
        mVideoView.setVideoController(mVideoController)
    }


    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // Every time the fragment becomes visible it shows loading and requests the first
            // page, which reaches refreshDataList and restarts autoplay.
            mLoadingState.value = true
            mViewModel.requestFeedsList(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only while a row still holds the player; after release or idle, mCurPos is -1
        // and nothing starts.
        if (mCurPos != -1) {
            mVideoView.start()
        }
    }

    override fun onPause() {
        mVideoView.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Same teardown as release(), plus unregistering the tagged view; mCurPos is not reset
        // here.
        mVideoView.run {
            this.release()
            if (isFullScreen()) {
                stopFullScreen()
            }
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            releaseByTag(VIDEO_TAG, true)
        }
        super.onDestroyView()
    }

    override fun onBindObserve() {
        super.onBindObserve()
        mViewModel.apply {
            dataStatus.observe(this@SupplierDetailFeedListFragment, { it2 ->
                if (it2 != BaseViewModel.DataStatus.DEFAULT) {
                    mDataBinding!!.supplierDetailsFeedsSRL.finishLoadMore(0)
                    mDataBinding!!.supplierDetailsFeedsSRL.finishRefresh(0)
                    mLoadingState.value = false
                }
                // Both errors and an empty first page clear the list and show the supplier empty
                // layout.
                if (it2 == BaseViewModel.DataStatus.ERROR || it2 == BaseViewModel.DataStatus.REFRESHNODATA) {
                    feedsListAdapter.setNewInstance(null)
                    feedsListAdapter.setEmptyView(R.layout.view_supplier_empty)
                    feedsListAdapter.emptyLayout?.visibility = View.VISIBLE
                }
                if (it2 == BaseViewModel.DataStatus.SUCCESS) {
                    mDataBinding!!.supplierDetailsFeedsSRL.visibility = View.VISIBLE
                    feedsListAdapter.emptyLayout?.visibility = View.GONE
                }
            })
            refreshDataList.observe(this@SupplierDetailFeedListFragment, { list ->
                feedsListAdapter.setNewInstance(list.toMutableList())
                release()
                if (NetworkUtil.isWifi(activity)) {
                    // Posting waits for the layout pass, so the visible range reflects the new
                    // rows; position 0 plays only if it lies inside that range.
                    mDataBinding!!.supplierDetailsFeedsRlv.post {
                        val layoutManager =
                            mDataBinding!!.supplierDetailsFeedsRlv.layoutManager as LinearLayoutManager?
                        val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        onPlayVideo(0, firstVisibleItemPosition, lastVisibleItemPosition)
                    }
                }
            })
            onLoadMoreDataList.observe(this@SupplierDetailFeedListFragment, { list ->
                release()
                feedsListAdapter.addData(
                    list.toMutableList()
                )
            })
            isHasMorePage.observe(this@SupplierDetailFeedListFragment, {
                mDataBinding!!.supplierDetailsFeedsSRL.setEnableLoadMore(it)
            })
            pauseVideoViewState.observe(this@SupplierDetailFeedListFragment, Observer { flag ->
                if (flag && mCurPos!=-1) {
                    mVideoView.pause()
                    release()
                }
            })
        }
    }

    override fun onBindListener() {
        feedsListAdapter.run {
            // Item and child clicks both open the slide player at the tapped row;
            // isFastDoubleClick filters rapid repeat taps.
            setOnItemClickListener { _, view, position ->
                if (!AppUtil.isFastDoubleClick()) {
                    VideoSlidePlayerActivity.start(
                        requireContext(), getDataList(), position, 2
                    )
                }

            }
            setOnItemChildClickListener { _, _, position ->
                if (!AppUtil.isFastDoubleClick()) {
                    VideoSlidePlayerActivity.start(
                        requireContext(), getDataList(), position, 2
                    )
                }
            }
        }
        mDataBinding!!.supplierDetailsFeedsSRL.setOnLoadMoreListener {
            mViewModel.requestFeedsList(false)
        }
        mDataBinding!!.supplierDetailsFeedsRlv.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // Every row layout must contain feedsCV, or the !! throws; a row with an empty card
            // returns early.
            override fun onChildViewDetachedFromWindow(view: View) {
                val child =
                    (view.findViewById<View>(R.id.feedsCV) as FrameLayout?)!!
                        .getChildAt(0)
                        ?: return
                // Index 0 is where onPlayVideo inserts the player, so this detects the playing row
                // scrolling away, which frees the player unless it is in full screen.
                if (child === mVideoView) {
                    if (!mVideoView.isFullScreen) {
                        release()
                    }
                }
            }
        })
        mDataBinding!!.supplierDetailsFeedsRlv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Every scroll state is forwarded; autoPlayVideo only acts on SCROLL_STATE_IDLE.
                autoPlayVideo(newState)
            }
        })
    }

    /**
     * Scrolls the list to the top; does nothing before the binding exists.
     */
    fun restTop() {
        if (mDataBinding != null) {
            mDataBinding!!.supplierDetailsFeedsRlv.scrollToPosition(0)
        }
    }

    private fun autoPlayVideo(newState: Int) {
        if (!NetworkUtil.isWifi(activity)) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager =
                mDataBinding!!.supplierDetailsFeedsRlv.layoutManager as LinearLayoutManager?
            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // If the first visible row has no laid-out view, no video is started.
            val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
            view?.let {
                // Example: a 400px first row with top -250 is more than half hidden (250 > 200),
                // so the next row is chosen; at top -150 the first row is kept. If firstVisible+1
                // exceeds lastVisible, onPlayVideo returns without playing.
                if (abs(it.top) > it.height / 2) {
                    onPlayVideo(
                        firstVisibleItemPosition + 1, firstVisibleItemPosition,
                        lastVisibleItemPosition
                    )
                } else {
                    onPlayVideo(
                        firstVisibleItemPosition, firstVisibleItemPosition,
                        lastVisibleItemPosition
                    )
                }
            }
        }
    }

    /**
     * Example: position 3, visible 1..4, mCurPos 1: the range passes, row 1 is released, row 3's
     * card receives the player, playback starts, mCurPos becomes 3 and a track event is sent.
     */
    fun onPlayVideo(position: Int, firstVisible: Int, lastVisible: Int) {
        //做一些范围检查，检查视频是否超出屏幕
        if (firstVisible > position || position > lastVisible) return
        // A repeat call for the playing row, such as an idle scroll that did not move, keeps the
        // current playback.
        if (mCurPos == position) return
        //释放正在播放的视频
        if (mCurPos != -1) {
            release()
        }
        try {
            // A null item or null videoUrl leaves the player's previous URL in place.
            val item = feedsListAdapter.getItem(position) as FeedDataFollowList?

            item?.videoUrl?.let {
                mVideoView.setUrl(it, hashMapOf())
            }
            //开始播放
            var viewHolderForAdapterPosition =
                mDataBinding?.supplierDetailsFeedsRlv?.findViewHolderForAdapterPosition(position) as? BaseViewHolder
            viewHolderForAdapterPosition?.let {
                val cardView = it.getView(R.id.feedsCV) as CardView
                val videoPlayPrepareView =
                    it.getView(R.id.videoPlayPrepareView) as VideoPlayPrepareView
                mVideoController.addControlComponent(videoPlayPrepareView, true)
                mVideoController.setMediaPlayer(mVideoView)
                // An Android view can have only one parent, so addView would throw if the player
                // were still in the old card.
                mVideoView.removeViewFormParent()
                // Index 0 puts the video below the card's other children and is the slot the
                // detach listener checks.
                cardView.addView(mVideoView, 0)
                mVideoView.start()
                mCurPos = position
                // Tracking happens only after playback has started in a row.
                initTrack(position)
            }
        } catch (e: Exception) {
            // Any failure, such as a bad cast or an out-of-range position, is only logged, and
            // playback may be left unstarted.
            Log.d(TAG, "onPlayVideo: $e")
        }
    }

    private fun initTrack(position: Int) {
        TrackApi.createTrack("SA_gsPlayVideoFeeds").apply {
            // Reads the same position that just started playing; a thrown cast error is caught by
            // onPlayVideo's try.
            var item = feedsListAdapter.data.get(position) as FeedDataFollowList
            setVideoId(item.videoId.isDefaultValue())
            setVideoName(item.videoDescription.isDefaultValue())
            setVideoType(item.videoSource.isDefaultValue())
            setIsExhibitorVideo(item.exhibitorFlag)
            setPlayMethod("ClickPlay")
            setPPId(item.productId.isDefaultValue())
            setPPName(item.productName.isDefaultValue())
            setL1ID(item.l1CategoryId.isDefaultValue())
            setL2ID(item.l2CategoryId.isDefaultValue())
            setL3ID(item.l3CategoryId.isDefaultValue())
            setL4ID(item.l4CategoryId.isDefaultValue())
            setSupplierId(item.supplierId.isDefaultValue())
            setSupplierType(item.supplierType.isDefaultValue())
            setSupplierPackage(item.supplierType.isDefaultValue(), item.maxStartLevel.isDefaultValue())
            setVideoSource("Supp_feeds")
            track()
        }
    }

    /**
     * Frees the player, leaves full screen, restores portrait and forgets the row; it runs before
     * each new play, on data changes, on pause requests and when the playing row detaches.
     */
    private fun release() {
        mVideoView.run {
            release()
            if (isFullScreen()) {
                stopFullScreen()
            }
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        mCurPos = -1
    }
}
