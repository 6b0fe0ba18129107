/*
 * Hosts a live-stream screen by stacking child fragments in two frames and choosing which ones are
 * visible from the channel status in mLiveDetailData.sdk. The content frame holds a ready/replay
 * fragment, a network-error fragment and, when an sdk record exists, an online player. The product
 * frame holds one LiveStreamContentFragment, which every visibility sweep leaves alone. setupView
 * builds the stack once; later pause, start, reset, refresh and network events each run one
 * transaction that hides the other children and shows the one matching "START", "PAUSE" or the
 * error state. A connectivity callback registered in onResume and removed in onStop reports lost
 * and regained networks through mLiveStreamViewModel, whose observers then redo the visibility.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveNetWorkErrorFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming.LiveReadyPlayFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveCurrentPlayInfoData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel

/**
 * Every method reads and some write the shared mLiveDetailData from the base class, so its status
 * and sdk.channelStatus fields decide which child fragment is shown at any moment.
 */
class LiveStreamFragment : BaseLiveFragment() {
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this class gets
     * the same instance.
     */
    private lateinit var mLiveNetWorkViewModel: LiveNetWorkViewModel

    /**
     * Records the latest picture-in-picture flag from onPictureInPictureModeChanged.
     */
    private var mIsInPictureInPictureMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveNetWorkViewModel = ViewModelProviders.of(requireActivity())
            .get(LiveNetWorkViewModel::class.java)
    }

    companion object {
        private const val TAG = "LiveStreamFragment"
        /**
         * Used only to tag the error page when it is added; onLiveNetWorkError finds that page by
         * type, not by this tag.
         */
        private const val TAG_NETWORK_ERROR_FRAGMENT = "LiveNetWorkErrorFragment"
        private const val TAG_CURRENT_PLAY_FRAGMENT = "LiveReadyPlayFragment_currentPlay"
        private const val TAG_ONLINE_LIVE_FRAGMENT = "OnlineLiveFragment"
        fun newInstance(liveDetailData: LiveDetailModelData): LiveStreamFragment {
            val fragment = LiveStreamFragment()
            val bundle = Bundle()
            // The key must match the one used wherever the fragment's arguments are read back.
            bundle.putParcelable("extra_live_detail_data", liveDetailData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupView() {
        super.setupView()
        mViewBinding.ivFullScreen.visible()
        // Order matters: joinOnlineLive keeps any existing LiveStreamContentFragment, and
        // createLiveStreamContent then replaces it with a fresh one built from the current data.
        joinOnlineLive()
        createLiveStreamContent()
    }

    override fun resetLiveView() {
        // Rebuilds the content-frame state for new detail data. It reuses the player found by tag
        // if one exists; otherwise it adds a player while an sdk record is present.
        var onlineLiveFragment =
            childFragmentManager.findFragmentByTag(TAG_ONLINE_LIVE_FRAGMENT) as? OnlineLiveFragment
        // Assumes joinOnlineLive has already added the ready-play fragment under this tag.
        val liveNoPlayFragment =
            childFragmentManager.findFragmentByTag(TAG_CURRENT_PLAY_FRAGMENT) as LiveReadyPlayFragment
        val transaction = childFragmentManager.beginTransaction()

        // 先隐藏所有页面
        for (fragment in childFragmentManager.fragments) {
            // This also hides the product fragment; createLiveStreamContent at the end replaces it
            // and sets its visibility again.
            transaction.hide(fragment)
        }

        if (onlineLiveFragment == null) {
            mLiveDetailData.sdk?.let {
                onlineLiveFragment = OnlineLiveFragment.newIntance(it)
                transaction.add(mViewBinding.liveContentFrame.id, onlineLiveFragment!!, TAG_ONLINE_LIVE_FRAGMENT)

            }
            onlineLiveFragment?.let {
                transaction.hide(it)
            }
        } else {
            mLiveDetailData.sdk?.let {
                // An existing player is given the new sdk record instead of being recreated.
                onlineLiveFragment?.resetPlayView(it)
            }
        }
        liveNoPlayFragment.notifyLiveDetailDataChanged(mLiveDetailData)
        // With a player present, only "START" shows it; any other non-"PAUSE" status, such as
        // "READY", leaves every content child hidden. "PAUSE", or having no player, shows the
        // ready-play page.
        if (mLiveDetailData.sdk?.channelStatus != "PAUSE" && onlineLiveFragment != null) {
            if (mLiveDetailData.sdk?.channelStatus == "START") {
                transaction.show(onlineLiveFragment!!)
            }
        } else {
            transaction.show(liveNoPlayFragment)
        }

        transaction.commitAllowingStateLoss()
        createLiveStreamContent()
    }

    private fun createLiveStreamContent() {
        // A new instance replaces whatever sits in the product frame, so state held by the
        // previous product fragment is dropped on each call.
        val productFragment = LiveStreamContentFragment.newInstance(mLiveDetailData)
        val transaction = childFragmentManager.beginTransaction()
            .replace(mViewBinding.productContentFrame.id, productFragment, "LiveStreamContentFragment")
        // Example: "START" or "PAUSE" shows the product list, while "READY", "STOP" or a null sdk
        // keeps it hidden.
        when {
            mLiveDetailData.sdk?.channelStatus == "START" -> {
                transaction.show(productFragment)
            }
            mLiveDetailData.sdk?.channelStatus == "PAUSE" -> {
                transaction.show(productFragment)
            }
            else -> {
                transaction.hide(productFragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 更换主播视频流
     */
    fun switchLiveSupplier(supplierData: BestSupplierData) {
        // 产品列表页面管理
        val productFragment = findLiveStreamContentFragment()
        // A supplier switch makes the product fragment visible even when the channel status had
        // kept it hidden, then hands the supplier data over.
        productFragment?.let {
            if (it.isHidden) {
                childFragmentManager.beginTransaction().show(it)
                    .commitAllowingStateLoss()
            }
            it.showSwitchLiveSupplier(supplierData)
        }
    }


    /**
     * Does nothing when no live product fragment is attached.
     */
    fun cancelLiveSupplier() {
        val productFragment = findLiveStreamContentFragment()
        if (productFragment != null) {
            productFragment.cancelLiveSupplierViewer()
        }
    }

    /**
     * 在直播详情页 直播帧中查找 直播产品详情Fragment
     *
     * @return LiveStreamContentFragment
     */
    fun findLiveStreamContentFragment(): LiveStreamContentFragment? {
        val fragment =
            childFragmentManager.findFragmentByTag("LiveStreamContentFragment") as? LiveStreamContentFragment
        // A fragment that is being removed or is detached counts as absent, so callers do not act
        // on one that is leaving.
        return if (fragment != null && !fragment.isRemoving && !fragment.isDetached) {
            fragment
        } else null
    }

    private fun joinOnlineLive() {

        // Every earlier child except the product fragment is removed, so a second call does not
        // stack duplicate pages. commit() is asynchronous, so the removals run before the adds
        // queued next.
        val oldFragments = childFragmentManager.fragments
        if (oldFragments.isNotNullEmpty()) {
            val removeFragmentTransition = childFragmentManager.beginTransaction()
            for (fragment in oldFragments) {
                if (fragment is LiveStreamContentFragment) {
                    continue
                }
                removeFragmentTransition.remove(fragment)
            }
            removeFragmentTransition.commit()
        }

        val transaction = childFragmentManager.beginTransaction()
        val liveNoPlayFragment =
            LiveReadyPlayFragment.newInstance(mLiveDetailData, true)
        // All content pages start hidden; the status check below shows exactly one of them or, for
        // a non-"PAUSE", non-"START" channel with an sdk, none.
        transaction.add(mViewBinding.liveContentFrame.id, liveNoPlayFragment, TAG_CURRENT_PLAY_FRAGMENT)
            .hide(liveNoPlayFragment)

        // 网络错误页面
        val netErrorFrame = LiveNetWorkErrorFragment.newInstance()
        transaction.add(mViewBinding.liveContentFrame.id, netErrorFrame, TAG_NETWORK_ERROR_FRAGMENT)
            .hide(netErrorFrame)

        // 直播播放页面
        var onlineLiveFragment: OnlineLiveFragment? = null
        mLiveDetailData.sdk?.let {
            onlineLiveFragment = OnlineLiveFragment.newIntance(it)
            // The player exists only when the detail data carries an sdk record; without one the
            // code below falls through to the ready-play page.
            transaction.add(mViewBinding.liveContentFrame.id, onlineLiveFragment!!, TAG_ONLINE_LIVE_FRAGMENT)
        }
        onlineLiveFragment?.let {
            transaction.hide(it)
        }

        // Example: sdk.channelStatus "START" shows the player with the tip off; "PAUSE" or a null
        // sdk shows the ready-play page with the tip on.
        if (mLiveDetailData.sdk?.channelStatus != "PAUSE" && onlineLiveFragment != null) {
            if (mLiveDetailData.sdk?.channelStatus == "START") {
                liveNoPlayFragment.showLiveTip(false)
                transaction.show(onlineLiveFragment!!)
            }
        } else {
            transaction.show(liveNoPlayFragment)
            liveNoPlayFragment.showLiveTip(true)
        }
        transaction.commit()

    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        Log.d(TAG, "onPictureInPictureModeChanged: ")
        mIsInPictureInPictureMode = isInPictureInPictureMode
        // In picture-in-picture only the video stays; the product list and the full-screen button
        // are hidden and come back when the mode ends.
        if (isInPictureInPictureMode) {
            mViewBinding.productContentFrame.gone()
            mViewBinding.ivFullScreen.gone()
        } else {
            mViewBinding.productContentFrame.visible()
            mViewBinding.ivFullScreen.visible()
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.ivFullScreen.setOnClickListener(SingleClickListener {
            // Only posts the request; the toggleFullScreen observer in onBindObserve changes the
            // layout, so every toggle source goes through one path.
            mLiveStreamViewModel.postToggleFullScreen()
        })
    }

    /**
     * Full screen moves the button to a 40dp right margin with the vertical-screen icon; otherwise
     * it uses 12dp with the horizontal-screen icon. Nothing changes if the button is not inside a
     * ConstraintLayout.
     */
    private fun updateFullScreenView(isFullScreen: Boolean) {
        val layoutParams = mViewBinding.ivFullScreen.layoutParams
        val liveFullScreenLayoutParams = layoutParams as? ConstraintLayout.LayoutParams
        liveFullScreenLayoutParams?.let {
            it.setMargins(
                0,
                0,
                if (isFullScreen) DisplayUtil.dpToPx(40f) else DisplayUtil.dpToPx(12f),
                0
            )
            mViewBinding.ivFullScreen.layoutParams = it
            mViewBinding.ivFullScreen.setImageResource(
                if (isFullScreen) R.drawable.bg_vertical_screen else R.drawable.bg_horizontal_screen
            )
        }
    }

    override fun onBindObserve() {
        super.onBindObserve()
        mLiveStreamViewModel.toggleFullScreen.observe(this) {
            val activity = requireActivity()
            // A toggle that arrives while the activity is finishing is ignored.
            if (activity.isFinishing) return@observe
            toggleFullScreen(it)
            updateFullScreenView(it)
        }

        mLiveStreamViewModel.liveNetworkError.observe(this) {
            Log.d("onBindObserve", "onBindObserve: liveNetworkError=$it")
            onLiveNetWorkError(it)
        }
        mLiveStreamViewModel.rejoinChannelByRefresh.observe(this) {
            Log.d("onBindObserve", "onBindObserve: rejoinChannelByRefresh")

            // Without an sdk record there is no player, and the current visibility is left as it
            // is.
            if (mLiveDetailData.sdk != null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                for (fragment in childFragmentManager.fragments) {
                    // Example: with "PAUSE" the ready-play page is shown and the player and error
                    // page are hidden; with "START" the reverse. Any other status hides every
                    // child but the product list.
                    if (mLiveDetailData.sdk?.channelStatus == "PAUSE" &&
                        fragment is LiveReadyPlayFragment
                    ) {
                        fragmentTransaction.show(fragment)
                    } else if (mLiveDetailData.sdk?.channelStatus == "START" &&
                        fragment is OnlineLiveFragment
                    ) {
                        fragmentTransaction.show(fragment)
                    } else if (fragment !is LiveStreamContentFragment) {
                        fragmentTransaction.hide(fragment)
                    }
                }
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Moves a paused channel back to live. "READY" and "STOP" are left untouched. A null sdk
     * passes the check but only status changes, because sdk?.channelStatus is skipped.
     */
    fun startLiveStreamByPauseState() {
        Log.d("startLiveStreamByPauseState", "onBindObserve: ${this.lifecycle.currentState}")
        if (mLiveDetailData.sdk?.channelStatus != "READY" &&
            mLiveDetailData.sdk?.channelStatus != "STOP"
        ) {
            mLiveDetailData.apply {
                status = "START"
                sdk?.channelStatus = "START"
            }
            // The view model hears about the change before the fragments switch, so observers see
            // "START" first.
            mLiveDetailViewModel.notifyLiveDetailDataChange(mLiveDetailData)
            // The swap is skipped only when the state is exactly STARTED; in RESUMED it runs
            // immediately, and onResume also runs changeLiveFragment when both statuses are
            // "START".
            if (this.lifecycle.currentState != Lifecycle.State.STARTED) {
                changeLiveFragment()
            }
        }
    }

    private fun changeLiveFragment() {
        val fragments = childFragmentManager.fragments
        val transaction = childFragmentManager.beginTransaction()
        // The player is shown, the product list is left alone, and each other visible child is
        // hidden; the isHidden checks avoid queueing operations that would change nothing.
        for (fragment in fragments) {
            when (fragment) {
                is OnlineLiveFragment -> {
                    if (fragment.isHidden) {
                        transaction.show(fragment)
                    }
                }
                is LiveStreamContentFragment -> {

                }
                else -> {
                    if (!fragment.isHidden)
                        transaction.hide(fragment)
                }
            }
        }
        transaction.commitAllowingStateLoss()
    }

    fun pauseLiveStream(playInfoData: LiveCurrentPlayInfoData) {
        // Pausing applies only to a running or already paused channel; "READY" and "STOP" keep
        // their pages.
        if (mLiveDetailData.sdk?.channelStatus == "READY" ||
            mLiveDetailData.sdk?.channelStatus == "STOP"
        ) {
            return
        }

        Log.d("pauseLiveStream", "pauseLiveStream: $playInfoData")
        val fragments = childFragmentManager.fragments
        val transaction = childFragmentManager.beginTransaction()
        var unExitFragment: Fragment? = null
        for (fragment in fragments) {
            when (fragment) {
                is LiveReadyPlayFragment -> {
                    // The ready-play page is remembered so it can start replay once the status is
                    // switched.
                    unExitFragment = fragment
                    transaction.show(fragment)
                }
                is LiveStreamContentFragment -> {
                }
                else -> {
                    transaction.hide(fragment)
                }
            }
        }
        transaction.commit()

        // The status is set to "PAUSE" after the transaction is queued, and the view model is then
        // told, before replay starts on the ready-play page.
        mLiveDetailData.apply {
            status = "PAUSE"
            sdk?.channelStatus = "PAUSE"
        }
        mLiveDetailViewModel.notifyLiveDetailDataChange(mLiveDetailData)

        (unExitFragment as? LiveReadyPlayFragment)?.apply {
            startCurrentPlay(playInfoData)
            showLiveTip(true)
        }

    }

    /**
     * Called with true when the network is lost; with false it restores the page matching the
     * channel status.
     */
    private fun onLiveNetWorkError(isError: Boolean) {
        val fragments = childFragmentManager.fragments
        // With no children (before setupView has run) there is nothing to switch.
        if (fragments.isEmpty()) return
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (isError) {
                when (fragment) {
                    is LiveNetWorkErrorFragment -> {
                        transaction.show(fragment)
                    }
                    is LiveStreamContentFragment -> {
                    }
                    else -> {
                        transaction.hide(fragment)
                    }
                }
            } else {
                when (fragment) {
                    is LiveStreamContentFragment -> {
                    }
                    else -> {
                        // Every non-product child is hidden first; for the matching page the show
                        // queued next overrides that hide in the same transaction. Example:
                        // "PAUSE" leaves only the ready-play page visible, and "READY" leaves all
                        // content pages hidden.
                        transaction.hide(fragment)
                    }
                }
                when {
                    mLiveDetailData.sdk?.channelStatus == "PAUSE" && fragment is LiveReadyPlayFragment -> {
                        transaction.show(fragment)
                    }
                    mLiveDetailData.sdk?.channelStatus == "START" && fragment is OnlineLiveFragment -> {
                        transaction.show(fragment)
                    }
                }
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private var mMyNetWorkCallback: MyNetWorkCallback? = null

    override fun onResume() {
        Log.d("onResume", "onBindObserve: ${this.lifecycle.currentState}")
        super.onResume()
        // Returning to the screen while both statuses are "START" puts the player back in front.
        if (mLiveDetailData.status == "START") {
            if (mLiveDetailData.sdk?.channelStatus == "START") {
                changeLiveFragment()
            }

        }
        // A fresh callback is registered on every resume; the previous one is unregistered here or
        // in onStop, so at most one is active while the fragment is visible.
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mMyNetWorkCallback?.let { cm.unregisterNetworkCallback(it) }
        mMyNetWorkCallback = MyNetWorkCallback()
        // From API 24 the callback follows the default network; earlier versions use a request
        // built with no extra options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(mMyNetWorkCallback!!)
        } else {
            val build: NetworkRequest = NetworkRequest.Builder().build()
            cm.registerNetworkCallback(build, mMyNetWorkCallback!!)
        }
        Log.d("onResume", "onBindObserve: ${this.lifecycle.currentState}")
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in onResume, so no callback outlives the
        // visible period or refers to a stopped fragment.
        if (mMyNetWorkCallback != null) {
            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            cm.unregisterNetworkCallback(mMyNetWorkCallback!!)
            mMyNetWorkCallback = null
        }
    }

    /**
     * Inner class, so it reaches the fragment's mLiveStreamViewModel and needs the fragment
     * attached when it is constructed, because of requireActivity.
     */
    inner class MyNetWorkCallback : ConnectivityManager.NetworkCallback() {

        /**
         * True when a network is active at construction, which is the case the first onAvailable
         * call should skip.
         */
        private var mFirstEnter = (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager).activeNetworkInfo != null
        override fun onUnavailable() {
            super.onUnavailable()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.d(TAG, "onLost: ")
            // Loss is only reported as an error; restoring the pages is left to the
            // liveNetworkError observer when it receives false, and this callback only sets the
            // error.
            mLiveStreamViewModel.postLiveNetworkError(true)
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.d(TAG, "onAvailable: ")
            // Registering a callback reports the current network through onAvailable at once, so
            // when a network is up at registration the first call is skipped and only a later
            // reconnection rejoins the channel. Each
            // onResume builds a new callback, so the skip repeats after every resume.
            if (!mFirstEnter) {
                mLiveStreamViewModel.rejoinChannel()
            }
            // Cleared after any onAvailable call, so every later reconnection rejoins the channel.
            mFirstEnter = false
        }
    }
}
