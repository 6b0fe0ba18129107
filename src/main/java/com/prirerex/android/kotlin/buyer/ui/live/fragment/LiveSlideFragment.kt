/*
 * Runs one live-room page: it shows a title child and a body child (upcoming, stream or replay)
 * chosen from the live detail, and listens on an Agora RTM channel for live-state messages.
 * setupView places both children from the argument detail and then requests a fresh detail. Each
 * detail that arrives updates the children, replaces the stored detail and creates an RTM client,
 * which logs in after a delay and then creates and joins a channel. Parsed messages go through a
 * strategy into RtmMessageViewModel, whose observers start, stop, pause or switch the stream and
 * mutate the shared detail in place. Lifecycle callbacks time the visit, excluding
 * picture-in-picture time, for tracking events.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSlideLiveBinding
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.live.LiveStreamFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.replay.LiveReplayFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming.LiveUpcomingFragment
import com.prirerex.android.kotlin.buyer.ui.live.listener.LiveRtmChannelListener
import com.prirerex.android.kotlin.buyer.ui.live.listener.LiveRtmClientListener
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageFactory
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import java.util.Calendar

class LiveSlideFragment : KBaseFragment(R.layout.fragment_slide_live) {

    /**
     * Starts as the argument detail and is replaced by every detail the view model delivers.
     * startLive and stopLive change its status fields in place, and most other methods branch on
     * those fields.
     */
    private var mLiveDetailModelData: LiveDetailModelData by argument(EXTRA_LIVE_DETAIL)

    private val viewBinding: FragmentSlideLiveBinding by viewBinding2 { FragmentSlideLiveBinding.bind(it) }
    private val mLiveDetailViewModel: LiveDetailViewModel by lazy { ViewModelProviders.of(this).get(LiveDetailViewModel::class.java) }
    /**
     * Activity-scoped and assigned in onCreate; stopLive uses it to leave full screen before
     * swapping in the replay.
     */
    private lateinit var mLiveStreamViewModel: LiveStreamViewModel

    /**
     * Fragment-scoped, so what the RTM strategies post here reaches only the observers registered
     * in onBindObserve.
     */
    private val mRtmMessageViewModel: RtmMessageViewModel by lazy { ViewModelProviders.of(this).get(RtmMessageViewModel::class.java) }

    private var mRtmClient: RtmClient? = null
    private var mRtmChannel: RtmChannel? = null
    /**
     * Main-looper handler for the delayed RTM login and for startLive; onDestroyView drops all of
     * its pending work.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Activity-scoped, so detail changes and tracking calls reach other parts of the same
     * activity.
     */
    private lateinit var mLiveViewModel: LiveViewModel

    //h5埋点数据，参数透传到新的页面
    private val mSourceNameFromH5 by argument(EXTRA_SOURCE_NAME_FROMH5, "")
    private val mLiveCampaignIdFromH5 by argument(EXTRA_CAMPAIGNID_FROMH5, "")
    /**
     * -1 is the default when newInstance stored no position, since newInstance stores only
     * non-negative positions.
     */
    private val mPositionFromH5 by argument(EXTRA_POSITION_FROMH5, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化 activity viewmodel
        mLiveViewModel = ViewModelProviders.of(requireActivity()).get(LiveViewModel::class.java)
        mLiveStreamViewModel = ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
    }

    /**
     * The title and body are built from the argument detail before getData's result arrives, so
     * the page shows content straight away.
     */
    override fun setupView() {
        createLiveTitleContainer()
        initializeLiveFrame()
        getData()
    }

    override fun initData() {
    }

    override fun onBindObserve() {
        // Runs for every detail load, so createRtmClient is reached once per emission.
        mLiveDetailViewModel.liveDetailData.observe(this) {
            notifyLiveTitle(it)
            // Stored before the body child is notified and before RTM setup, so createRtmClient
            // checks the new status.
            mLiveDetailModelData = it
            // Finds whichever body child holds the shared tag; the safe cast skips the
            // notification when there is none.
            val fragment = childFragmentManager.findFragmentByTag(LIVE_FRAGMENT_TAG)
            (fragment as? BaseLiveFragment)?.notifyLiveDetailSetChanged(it)
            createRtmClient()
        }

        //接收rtm 消息
        mRtmMessageViewModel.startLiveStream.observe(this) {
            Log.d(TAG, "onBindObserve: ${lifecycle.currentState}")
            if (it) {
                // Only true values start the live; posting runs startLive on a later main-loop
                // pass instead of inside the observer callback.
                mHandler.post { startLive() }
            }
        }
        mRtmMessageViewModel.stopLiveStream.observe(this) {
            // Any emission stops the live whatever its value; stopLive itself ignores it unless
            // the channel status is START or PAUSE.
            stopLive()
        }
        mRtmMessageViewModel.switchLiveSupplier.observe(this) {
            // The first value of the pair is a channel id. A switch meant for a different channel
            // is dropped.
            if (it.first != mLiveDetailModelData.sdk?.channelId) {
                return@observe
            }
            switchLiveSupplierByRtm(it.second)
        }

        mRtmMessageViewModel.mCancelLiveSupplier.observe(this){
            cancelLiveSupplierByRtm();
        }

        mRtmMessageViewModel.pauseLiveStream.observe(this) {
            // The pause flag goes only to an existing LiveStreamFragment child; without one
            // nothing happens.
            val fragment = childFragmentManager.fragments.filterIsInstance<LiveStreamFragment>().firstOrNull()
            fragment?.pauseLiveStream(it)
        }
    }

    /**
     * Ignores switches while the channel status is READY or STOP. A null supplier is ignored as
     * well.
     */
    private fun switchLiveSupplierByRtm(supplierData: BestSupplierData?) {
        if (mLiveDetailModelData.sdk?.channelStatus == "READY" ||
            mLiveDetailModelData.sdk?.channelStatus == "STOP"
        ) return

        val fragment = childFragmentManager.fragments.filterIsInstance<LiveStreamFragment>().firstOrNull()
        // Skips a stream child that is being removed or is detached, such as one being replaced by
        // stopLive.
        if (fragment != null && !fragment.isRemoving && !fragment.isDetached) {
            supplierData?.let { fragment.switchLiveSupplier(it) }
        }
    }

    private fun cancelLiveSupplierByRtm(){
        val fragment = childFragmentManager.fragments.filterIsInstance<LiveStreamFragment>().firstOrNull()
        if (fragment!=null && !fragment.isRemoving && !fragment.isDetached){
            fragment.cancelLiveSupplier()
        }
    }

    /**
     * Marks the detail as started in place (status START, channel START, liveDetail status 1) and
     * broadcasts it. It then resumes an existing stream child, or else sets the activity result
     * and replaces the body with a new LiveStreamFragment under the shared tag.
     */
    private fun startLive() {
        val streamFragment = childFragmentManager.fragments.filterIsInstance<LiveStreamFragment>().firstOrNull()
        mLiveDetailModelData?.let {
            it.status = "START"
            it.sdk?.channelStatus = "START"
            it.liveDetail?.status = 1
            mLiveViewModel.notifyLiveDetailDataChange(it)
        }
        if (streamFragment != null) {
            streamFragment.startLiveStreamByPauseState()
        } else {
            requireActivity().setResult(Activity.RESULT_OK)
            childFragmentManager.beginTransaction()
                .replace(viewBinding.liveFrame.id, LiveStreamFragment.newInstance(mLiveDetailModelData), LIVE_FRAGMENT_TAG)
                .commit()
        }
    }

    fun getData() {
        // A null activity id is sent as an empty string; the result arrives through the
        // liveDetailData observer.
        mLiveDetailViewModel.getLiveDetail(mLiveDetailModelData.activityId?.toString() ?: "")
    }

    private fun createLiveTitleContainer() {
        // The title keeps its own tag, apart from the body tag, so notifyLiveTitle can find it.
        childFragmentManager.beginTransaction()
            .add(viewBinding.titleFrame.id, LiveTitleFragment.newInstance(mLiveDetailModelData), "LiveTitleFragment")
            .commit()
    }

    /**
     * Set only in onPause on Android N and later, cleared in onResume and read in onDestroyView.
     * Below N it stays false, so every pause counts as leaving the room.
     */
    private var isPictureInPictureMode = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged: ${hidden}")
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

    }

    /**
     * All three hold elapsedRealtime milliseconds. The first marks the start of a full-screen
     * visit; the other two bracket one picture-in-picture stretch.
     */
    private var mFirstEnterTime = 0L
    private var mEnterPuaseTime = 0L
    private var mExitPauseTime = 0L

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "life onPause: ")
        //点击小窗按钮，onPause 为true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isPictureInPictureMode = requireActivity().isInPictureInPictureMode
        }
        // In picture-in-picture while the activity is not finishing, only the pause start is
        // recorded. In picture-in-picture while finishing, nothing happens here. Outside
        // picture-in-picture, the leave event is sent.
        if (isPictureInPictureMode && !requireActivity().isFinishing) {
            //进入小窗，记录
            mEnterPuaseTime = SystemClock.elapsedRealtime()
        } else {
            if (!isPictureInPictureMode) {
                trackLeaveRoom()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "life onResume: ")
        // Coming back from picture-in-picture stamps the exit time, but only if an entry time
        // exists. Any other resume starts a new visit, tracks entry and resets all three timers.
        if (isPictureInPictureMode) {
            //小窗退出
            isPictureInPictureMode = false
            if (mEnterPuaseTime > 0) {
                mExitPauseTime = SystemClock.elapsedRealtime()
            }
        } else {
            //全屏进入
            trackInRoom()
            mFirstEnterTime = SystemClock.elapsedRealtime()
            mEnterPuaseTime = 0L
            mExitPauseTime = 0L
            Log.d(TAG, "onResume : $mFirstEnterTime")
        }
    }

    private fun trackInRoom() {
        //埋点
        mLiveDetailModelData?.let { detailData ->
            mLiveViewModel.trackLive(
                "SA_gsInRoom", detailData, null,
                mSourceNameFromH5, mPositionFromH5, mLiveCampaignIdFromH5
            )
        }
    }

    private fun trackLeaveRoom() {
        Log.d(TAG, "trackLeaveRoom: ${SystemClock.elapsedRealtime() - mFirstEnterTime}")
        Log.d(TAG, "trackLeaveRoom: ${mExitPauseTime - mEnterPuaseTime}")
        // Visit time minus picture-in-picture time. For example, entering at 10,000, a pause from
        // 20,000 to 25,000 and leaving at 40,000 give (40,000 - 10,000) - (25,000 - 20,000) =
        // 25,000 ms.
        val inRoomDuration = (SystemClock.elapsedRealtime() - mFirstEnterTime) - (mExitPauseTime - mEnterPuaseTime)
        Log.d(TAG, "trackLeaveRoom: $inRoomDuration")
        mLiveDetailModelData?.let { detailData ->
            mLiveViewModel.trackLive("SA_gsLeaveRoom", detailData, inRoomDuration)
        }
    }

    /**
     * Synchronized on the fragment instance. The activity result is set before the status check,
     * so a stop that is ignored still sets it.
     */
    @Synchronized
    private fun stopLive() {
        requireActivity().setResult(Activity.RESULT_OK)
        mLiveDetailModelData?.let { data ->
            if (data.sdk?.channelStatus != "START" &&
                data.sdk?.channelStatus != "PAUSE"
            )
                return
            // Leaves full screen before the body is swapped, so the replay does not open in the
            // stream's full-screen state.
            if (mLiveStreamViewModel.isFullScreen)
                mLiveStreamViewModel.postToggleFullScreen()

            data.status = "STOP"
            data.sdk?.channelStatus = "STOP"
            data.liveDetail?.status = 8
            ToastUtils.showShort("The current Livestream has ended.")
            mLiveViewModel.notifyLiveDetailDataChange(data)
            // Swaps in the replay under the shared tag; it uses the liveDetail type, or an empty
            // string when that is missing.
            childFragmentManager.beginTransaction()
                .replace(
                    viewBinding.liveFrame.id,
                    LiveReplayFragment.newInstance(data, data.liveDetail?.type ?: ""),
                    LIVE_FRAGMENT_TAG
                )
                .commit()
        }
    }

    private fun initializeLiveFrame() {
        Log.d(TAG, "initializeLiveFrame: ${mLiveDetailModelData}")
        // With no liveDetail, no body is placed.
        val livedetail = mLiveDetailModelData.liveDetail ?: return
        // For liveDetail status 1 or 2, the upcoming page is shown when the top-level status is
        // READY, otherwise the stream. Status 7 shows the upcoming page and 8 the replay, using
        // the top-level type. Any other value places nothing.
        val liveFragment = when (livedetail.status) {
            1, 2 -> {
                if (mLiveDetailModelData?.status == "READY") {
                    LiveUpcomingFragment.newInstance(mLiveDetailModelData!!)
                } else {
                    LiveStreamFragment.newInstance(mLiveDetailModelData!!)
                }
            }
            7 -> {
                LiveUpcomingFragment.newInstance(mLiveDetailModelData!!)
            }
            8 -> {
                LiveReplayFragment.newInstance(mLiveDetailModelData!!, mLiveDetailModelData!!.type ?: "")
            }
            else -> null
        }
        Log.d(TAG, "initializeLiveFrame: $liveFragment")
        liveFragment?.let {
            // The commit allows state loss, so it does not throw if it runs after the state is
            // saved.
            childFragmentManager.beginTransaction().replace((viewBinding.liveFrame.id), it, LIVE_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun notifyLiveTitle(data: LiveDetailModelData) {
        val liveTitleFrag =
            childFragmentManager.findFragmentByTag("LiveTitleFragment")
        (liveTitleFrag as? LiveTitleFragment)?.notifyLiveDetail(data)
    }

    companion object {
        private const val EXTRA_LIVE_DETAIL = "extra_live_detail"
        private const val EXTRA_SOURCE_NAME_FROMH5 = "extra_sourceNameFromH5"
        private const val EXTRA_CAMPAIGNID_FROMH5 = "extra_campaignId_FromH5"
        private const val EXTRA_POSITION_FROMH5 = "extra_positionFromH5"
        private const val TAG = "LiveSlideFragment"
        fun newInstance(
            liveDetail: LiveDetailModelData,
            sourceNameFromH5: String,
            positionFromH5: Int,
            campaignId: String
        ): LiveSlideFragment =
            LiveSlideFragment().apply {
                // Empty strings and negative positions are left out, so the argument delegates
                // fall back to "" and -1.
                arguments = Bundle().apply {
                    putParcelable(EXTRA_LIVE_DETAIL, liveDetail)
                    if (sourceNameFromH5.isNotNullEmpty())
                        putString(EXTRA_SOURCE_NAME_FROMH5, sourceNameFromH5)
                    if (positionFromH5 > -1)
                        putInt(EXTRA_POSITION_FROMH5, positionFromH5)
                    if (campaignId.isNotNullEmpty())
                        putString(EXTRA_CAMPAIGNID_FROMH5, campaignId)
                }
            }

        private const val LIVE_FRAGMENT_TAG = "live_fragment_tag"
    }

    override fun onBindListener() {
    }

    private fun createRtmClient() {
        // A missing status counts as READY and a missing liveDetail status counts as 8. So a
        // detail without liveDetail, or one already stopped, gets no RTM client.
        val status = mLiveDetailModelData?.status ?: "READY"
        val liveStatus = mLiveDetailModelData?.liveDetail?.status ?: 8
        if (status == "STOP" || liveStatus == 8) return
        mRtmClient = RtmClient.createInstance(
            requireActivity().baseContext,
            "YOUR_AGORA_APP_ID",
            LiveRtmClientListener()
        )
        // Login is delayed by 500 ms through the handler, and onDestroyView cancels it if the view
        // goes first.
        mHandler.postDelayed({ loginRtm() }, 500)
    }

    private fun loginRtm() {
        mLiveDetailModelData?.let { detailData ->
            detailData.sdk?.let { rtm ->
                mRtmClient?.login(rtm.signalToken, rtm.uid.toString(), object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {
                        Log.d(TAG, "mRtmClient login onSuccess")
                        rtm.channelId?.let {
                            createChannel(it)
                        }
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        Log.d(TAG, "mRtmClient login =" + errorInfo.toString())
                    }

                })
            }
        }
    }

    internal fun createChannel(channelId: String) {
        try {
            // Every message on the channel is routed to processRtmMessage; the second listener
            // argument is ignored.
            mRtmChannel = mRtmClient?.createChannel(channelId, LiveRtmChannelListener { message, _ ->
                run {
                    processRtmMessage(message)
                }
            })

            mRtmChannel?.join(object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    Log.d(TAG, "join channel onSuccess: ")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    Log.d(TAG, "join channel onFailure: ${errorInfo.toString()}")
                }

            })
        } catch (e: RuntimeException) {
            Log.d(TAG, "createChannel: ${e.message}")
        }

    }

    private fun processRtmMessage(rtmMessage: RtmMessage?) {
        // Null messages and empty text are dropped before parsing.
        if (rtmMessage == null || rtmMessage.text.isNullOrEmpty()) return
        Log.d(TAG, "onMessageReceived: ${rtmMessage.text}")
        val entity = try {
            Gson().fromJson(rtmMessage.text, RtmMessageModel::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        Log.d(TAG, "onMessageReceived: type=${entity.type}")
        mLiveDetailModelData?.let {
            // The strategy is chosen by message type and the current detail. A null strategy means
            // the message is ignored.
            val rtmMessageStrategy = RtmMessageFactory.createRtmMessageStrategy(it, entity.type)
            Log.d(TAG, "onMessageReceived: rtmMessageStrategy=$rtmMessageStrategy")
            rtmMessageStrategy?.processRtmMessage(mRtmMessageViewModel, entity)
        }
    }

    private fun logout() {
        // The client is logged out and released, then the channel is left and released; both steps
        // are skipped if the object was never created.
        mRtmClient?.let {
            it.logout(null)
            it.release()
        }
        mRtmChannel?.let {
            it.leave(null)
            it.release()
        }
    }

    /**
     * Returns false only when liveDetail status is 7, the start time is still ahead, the room is
     * not followed and an attached upcoming child reports no local subscription. In that case it
     * shows the reminder dialog. A missing start time counts as 0, which is always past, so it
     * returns true.
     */
    fun canFinishLive(): Boolean {
        //直播未开始才弹出
        if (mLiveDetailModelData?.liveDetail?.status == 7) {
            val nowTime = Calendar.getInstance().timeInMillis
            if ((mLiveDetailModelData?.liveDetail?.startTime ?: 0) <= nowTime) {
                return true
            }
            if (mLiveDetailModelData?.liveDetail?.hasFollow == true) {
                return true
            }
            val upcomingFragment =
                (childFragmentManager.findFragmentByTag(LIVE_FRAGMENT_TAG) as? LiveUpcomingFragment)
            upcomingFragment?.let { fragment ->
                if (!fragment.isRemoving && !fragment.isDetached && fragment.isAdded) {
                    if (!fragment.isLocalLocalSubcribe()) {
                        upcomingFragment.showReminderDialog(true)
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun onDestroyView() {
        Log.d(TAG, "life onDestroy: ")
        // If the view is destroyed during picture-in-picture, the pause ends now, so its time is
        // subtracted before the leave event is tracked.
        if (isPictureInPictureMode) {
            mExitPauseTime = SystemClock.elapsedRealtime()
            trackLeaveRoom()
        }
        // Pending handler work is cleared before logout, so a delayed login or startLive cannot
        // run after the client is released.
        mHandler.removeCallbacksAndMessages(null)
        logout()
        super.onDestroyView()

    }
}
