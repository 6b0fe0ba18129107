/*
 * Runs one live room: it reads a LiveDetailModelData from the launch intent, adds a title fragment
 * and one body fragment picked from the room's status, and, unless the room has stopped, logs an
 * Agora RTM client in and joins the room's channel. Channel messages are parsed with Gson, handed
 * to a strategy from RtmMessageFactory, and return through RtmMessageViewModel's startLiveStream
 * and stopLiveStream, which swap the body fragment and set RESULT_OK. A launch for another room
 * through onNewIntent tears down the RTM session and fragments and rebuilds them after a delay.
 * Lifecycle callbacks also time the visit minus paused time, warn on mobile data, and re-parent
 * the root layout for full screen.
 */
package com.prirerex.android.kotlin.buyer.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityLiveBinding
import com.prirerex.android.kotlin.buyer.ui.live.callback.MyNetworkCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnFullScreenCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnNetWorkChangeCallback
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveTitleFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.live.LiveStreamFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.replay.LiveSpecialSupplierFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.replay.LiveStreamReplayFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming.LiveUpcomingFragment
import com.prirerex.android.kotlin.buyer.ui.live.listener.LiveRtmChannelListener
import com.prirerex.android.kotlin.buyer.ui.live.listener.LiveRtmClientListener
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageFactory
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel
import com.prirerex.android.kotlin.buyer.util.LiveFullScreenUtil
import com.google.gson.Gson
import com.umeng.socialize.UMShareAPI
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import java.util.Calendar

/**
 * Implements OnFullScreenCallback, whose two methods switch orientation and system bars and then
 * move rootLayout under the decor view.
 */
class LiveActivity : KBaseActivity(), OnFullScreenCallback {

  companion object {
    private const val TAG = "LiveActivity"
    /**
     * initializeLiveFrame and stopLive add the body fragment under this tag, and canFinishLive
     * looks the upcoming fragment up by it.
     */
    private const val LIVE_FRAGMENT_TAG = "live_fragment_tag"
    const val EXTRA_LIVE_DETAIL = "extra_live_detail"
    const val EXTRA_SOURCE_NAME_FROMH5 = "extra_sourceNameFromH5"
    const val EXTRA_POSITION_FROMH5 = "extra_positionFromH5"
    const val EXTRA_CAMPAIGNID_FROMH5 = "extra_campaignId_FromH5"
    const val EXTRA_PUSH_SOURCE = "extra_push_source"

    fun start(
      activity: Activity, liveDetail: LiveDetailModelData, isPushSource: Boolean = false
    ) {
      activity.startActivity(getIntent(activity, liveDetail, isPushSource))
    }

    /**
     * Adds the H5 attribution extras only when they carry a value, so an empty name or campaign
     * id, or a position of -1, leaves the argument defaults in place.
     */
    fun start(
      activity: Activity,
      liveDetail: LiveDetailModelData,
      sourceNameFromH5: String,
      positionFromH5: Int,
      campaignId: String
    ) {
      val intent = getIntent(activity, liveDetail)
      intent.extras?.let {
        if (sourceNameFromH5.isNotNullEmpty()) {
          it.putString(EXTRA_SOURCE_NAME_FROMH5, sourceNameFromH5)
        }
        if (positionFromH5 > -1) {
          it.putInt(EXTRA_POSITION_FROMH5, positionFromH5)
        }
        if (campaignId.isNotNullEmpty()) {
          it.putString(EXTRA_CAMPAIGNID_FROMH5, campaignId)
        }
        // Intent.getExtras returns a copy of the extras, so the edited bundle has to be put back
        // or the added values never reach the activity.
        intent.putExtras(it)
      }
      activity.startActivity(intent)
    }

    fun startForResult(activity: Activity, liveDetail: LiveDetailModelData, requestCode: Int) {
      // A room started in a new task would send the caller a cancelled result at once, so the
      // room opens in the caller's task and the RESULT_OK of start or stop live comes back.
      activity.startActivityForResult(getIntent(activity, liveDetail).apply {
        removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }, requestCode)
      // Passing 0 for both animations opens the room with no transition.
      activity.overridePendingTransition(0, 0)
    }

    private fun getIntent(
      activity: Activity,
      liveDetail: LiveDetailModelData,
      isPushSource: Boolean = false
    ): Intent {

      val intent = Intent(activity, LiveActivity::class.java)
      // Each launch starts in a new task and clears any activities stacked above an existing
      // LiveActivity in that task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      val bundle = Bundle()
      bundle.putParcelable(EXTRA_LIVE_DETAIL, liveDetail)
      bundle.putBoolean(EXTRA_PUSH_SOURCE, isPushSource)
      intent.putExtras(bundle)
      return intent
    }
  }

  /**
   * Assigned in setupView; onBindObserve, stopLive, startLive and onWindowFocusChanged read it,
   * and reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var mLiveStreamViewModel: LiveStreamViewModel
  private val mLiveDetailViewModel: LiveViewModel by lazy {
    ViewModelProviders.of(this).get(LiveViewModel::class.java)
  }
  /**
   * Shared by the mobile-data dialog and the wifi callback: both call continuePlay on it, and
   * isShowNetworkDialog decides whether initData warns at all.
   */
  internal val mLiveNetWorkViewModel: LiveNetWorkViewModel by lazy {
    ViewModelProviders.of(this).get(LiveNetWorkViewModel::class.java)
  }

  private val mLiveBinding by viewBinding2(ActivityLiveBinding::inflate)
  private var mRtmClient: RtmClient? = null
  private var mRtmChannel: RtmChannel? = null
  /**
   * Main-looper handler for the delayed RTM login and room rebuild; onDestroy removes everything
   * still queued on it.
   */
  private val mHandler = Handler(Looper.getMainLooper())
  private lateinit var mRtmMessageViewModel: RtmMessageViewModel
  private var mLiveDetailModelData: LiveDetailModelData? = null
  private var isPictureInPictureMode: Boolean = false
  val isPushSource: Boolean by argument(EXTRA_PUSH_SOURCE, false)
  val mSourceNameFromH5: String by argument(EXTRA_SOURCE_NAME_FROMH5, "")
  val mLiveCampaignIdFromH5: String by argument(EXTRA_CAMPAIGNID_FROMH5, "")
  val mPositionFromH5: Int by argument(EXTRA_POSITION_FROMH5, -1)
  /**
   * Set by onNewIntent when a different room is loaded, so the next onResume resets the pause
   * timestamps instead of closing a pause from the previous room.
   */
  private var mIsActivityEnterByNewIntent: Boolean = false
  private var mNetWorkDialog: CommonDialogFragment? = null

  override fun showTitleBar(): Boolean = false

  override fun showImmersiveBar(): Boolean = true

  private var mMyNetworkCallback: MyNetworkCallback? = null
  /**
   * Pause timing for trackLeaveRoom: onPause sets the enter time and onResume the exit time, and
   * only the latest pause is kept because each onPause overwrites it.
   */
  private var mEnterPuaseTime: Long = 0
  private var mExitPauseTime: Long = 0
  private var mFirstEnterTime: Long = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    Log.d(TAG, "onCreate: ")
    // Visit start for trackLeaveRoom, taken from elapsedRealtime so clock changes do not skew the
    // duration.
    mFirstEnterTime = SystemClock.elapsedRealtime()
    super.onCreate(savedInstanceState)
  }

  override fun setupView() {

    // Order matters: the view models and the detail model must be set before the three builders
    // below, which all read mLiveDetailModelData.
    mLiveStreamViewModel = ViewModelProviders.of(this).get(LiveStreamViewModel::class.java)
    mRtmMessageViewModel = ViewModelProviders.of(this).get(RtmMessageViewModel::class.java)
    mLiveDetailModelData = intent?.extras?.getParcelable<LiveDetailModelData>(EXTRA_LIVE_DETAIL)

    setImmersive()
    createLiveTitleContainer()
    initializeLiveFrame()
    createRtmClient()
  }

  /**
   * With no detail model in the intent no title fragment is added.
   */
  private fun createLiveTitleContainer() {
    mLiveDetailModelData?.let {
      supportFragmentManager.beginTransaction().add(
        mLiveBinding.titleFrame.id, LiveTitleFragment.newInstance(it), "LiveTitleFragment"
      ).commit()
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    val liveDetailModel = intent?.extras?.getParcelable<LiveDetailModelData>(EXTRA_LIVE_DETAIL)
    liveDetailModel?.apply {
      // Same room: the screen is rebuilt only when liveDetail.status changed, and the RTM session
      // is kept; an identical status leaves everything untouched.
      if (activityId == mLiveDetailModelData?.activityId) {
        val oldStatus = mLiveDetailModelData?.liveDetail?.status
        if (liveDetailModel.liveDetail?.status != oldStatus) {
          mLiveDetailModelData = liveDetailModel
          removeAllFragments()
          createLiveTitleContainer()
          initializeLiveFrame()
        }
      } else {
        // Different room: the old visit is logged and the RTM session released before the model
        // and timer switch to the new room.
        trackLeaveRoom()
        logout()
        removeAllFragments()
        mFirstEnterTime = SystemClock.elapsedRealtime()
        mIsActivityEnterByNewIntent = true
        mLiveDetailModelData = liveDetailModel
        trackInRoom()
        createLiveTitleContainer()
        // The new RTM client and body fragment are created 500 ms later on the main handler, which
        // onDestroy clears if the activity dies first.
        mHandler.postDelayed({
          createRtmClient()
          initializeLiveFrame()
        }, 500)
      }
    }
  }

  override fun onBindListener() {
  }

  /**
   * Removes every fragment in supportFragmentManager, including the title and a showing network
   * dialog; the commit runs asynchronously.
   */
  private fun removeAllFragments() {
    val transaction = supportFragmentManager.beginTransaction()
    for (fragment in supportFragmentManager.fragments) {
      transaction.remove(fragment)
    }
    transaction.commit()
  }

  /**
   * Picks the body fragment from liveDetail.status: 1 or 2 give the upcoming fragment when the
   * model status is "READY" and the stream fragment otherwise, 7 gives upcoming, 8 gives replay
   * for type "PLATFORM" and the special-supplier fragment for other types, and any other value
   * adds nothing.
   */
  fun initializeLiveFrame() {
    Log.d(TAG, "initializeLiveFrame: " + mLiveDetailModelData)
    mLiveDetailModelData?.apply {
      liveDetail?.let {
        val fragmentContainerView = mLiveBinding.liveFrame
        val fragment: KBaseFragment? = when (it.status) {
          1, 2 -> {
            val isReady = mLiveDetailModelData.let { model ->
              model?.status?.equals("READY") ?: false
            }
            if (isReady) {
              LiveUpcomingFragment.newInstance(mLiveDetailModelData!!)
            } else {
              LiveStreamFragment.newInstance(mLiveDetailModelData!!)
            }
          }
          7 /*UPCOMING*/  -> {
            LiveUpcomingFragment.newInstance(mLiveDetailModelData!!)
          }
          8 /**STOP*/  -> {
            if (mLiveDetailModelData?.type == "PLATFORM") {
              LiveStreamReplayFragment.newInstance(mLiveDetailModelData!!)
            } else {
              LiveSpecialSupplierFragment.newInstance(mLiveDetailModelData!!)
            }
          }
          else -> null
        }
        Log.d(TAG, "initializeLiveFrame: " + fragment)
        fragment?.apply {
          supportFragmentManager.beginTransaction().add(
            fragmentContainerView.id, this, LIVE_FRAGMENT_TAG
          ).commitAllowingStateLoss()
        }
      }
    }
  }

  private fun createRtmClient() {
    // No client is created for a stopped room or when liveDetail is missing, which the 8 fallback
    // marks; with no model at all, status defaults to "READY" but liveDetail becomes 8, so nothing
    // is created.
    val status = mLiveDetailModelData?.status ?: "READY"
    val liveDetail: Any = mLiveDetailModelData?.liveDetail ?: 8
    if (status != "STOP" && liveDetail != 8) {
      mRtmClient = RtmClient.createInstance(
        baseContext, "YOUR_AGORA_APP_ID", LiveRtmClientListener()
      )
      // Login runs 500 ms after the client is created and reads the model at that time.
      mHandler.postDelayed({ loginRtm() }, 500)
    }
  }

  override fun onBindObserve() {

    mRtmMessageViewModel.apply {

      // A true value posts startLive to the main handler; false is ignored.
      startLiveStream.observe(this@LiveActivity, {
        if (it) {
          mHandler.post {
            startLive()
          }
        }
      })

      // Every emitted value, whatever it is, triggers stopLive.
      stopLiveStream.observe(this@LiveActivity, {
        stopLive()
      })
    }

    // Keeps the activity's model in step with what startLive, stopLive and other callers publish
    // through notifyLiveDetailDataChange.
    mLiveDetailViewModel.updateLiveDetailData.observe(this@LiveActivity, {
      mLiveDetailModelData = it
    })

    mLiveStreamViewModel.toggleFullScreen.observe(this@LiveActivity, {
    })
  }


  override fun initData() {
    trackInRoom()
    val context = this@LiveActivity
    // The warning applies only when a network is up and it is not wifi, and only while the view
    // model still asks for the dialog.
    if (NetworkUtil.isNetworkAvailable(context) && !NetworkUtil.isWifi(context)) {
      if (mLiveNetWorkViewModel.isShowNetworkDialog) {
        showNetWorkDialog()
        // When wifi becomes available the callback unregisters itself, closes the dialog if it is
        // showing and resumes playback.
        mMyNetworkCallback = MyNetworkCallback(object : OnNetWorkChangeCallback {
          override fun onWifiNetWorkConnect() {
            Log.d(TAG, "onWifiNetWorkConnect: ")
            releaseNetworkCallback()
            mNetWorkDialog?.apply {
              if (dialog != null && dialog!!.isShowing()) {
                dismiss()
              }
            }
            mLiveNetWorkViewModel.continuePlay()
          }

          override fun onMobileNetWorkConnect() {
            Log.d(TAG, "onMobileNetWorkConnect: ")
          }
        })
        val manager =
          getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // registerDefaultNetworkCallback needs API 24; older devices watch every network matching
        // a default request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          manager.registerDefaultNetworkCallback(mMyNetworkCallback!!)
        } else {
          //兼容方案7.0一下
          manager.registerNetworkCallback(NetworkRequest.Builder().build(), mMyNetworkCallback!!)
        }
      }
    }
  }


  /**
   * Logs the whole visit, the last pause, and the visit minus that pause; for example entering at
   * 1000 ms, pausing at 5000, resuming at 8000 and leaving at 12000 gives 11000, 3000 and 8000.
   */
  private fun trackLeaveRoom() {

    Log.d(TAG, "trackLeaveRoom: ${SystemClock.elapsedRealtime() - mFirstEnterTime}")
    Log.d(TAG, "trackLeaveRoom: ${mExitPauseTime - mEnterPuaseTime}")
    Log.d(
      TAG,
      "trackLeaveRoom: ${SystemClock.elapsedRealtime() - mFirstEnterTime - (mExitPauseTime - mEnterPuaseTime)}"
    )
  }

  private fun trackInRoom() {
  }

  override fun onNetworkRefresh() {
  }

  /**
   * The dialog cannot be closed by back or an outside tap, so the user must choose: cancel
   * finishes the activity, play clears isShowNetworkDialog and resumes playback.
   */
  private fun showNetWorkDialog() {
    val dialog = CommonDialogFragment.newInstance()

    dialog.layoutRes(R.layout.dialog_live_network)
    dialog.location(CommonDialogFragment.CENTER)
    dialog.isCancel(false)
    dialog.isCancelOutside(false)
    dialog.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
      override fun onViewCreated(view: View?) {

        view?.apply {
          view.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(SingleClickListener {
            dialog.dismiss()
            finish()
          })
        }

        view?.apply {
          view.findViewById<TextView>(R.id.tvPlay)?.setOnClickListener(SingleClickListener {
            dialog.dismiss()
            mLiveNetWorkViewModel.isShowNetworkDialog = false
            mLiveNetWorkViewModel.continuePlay()
          })
        }

      }

    })
    // Kept so the wifi callback in initData can dismiss it.
    mNetWorkDialog = dialog
    dialog.show(supportFragmentManager, dialog::class.java.name)
  }


  /**
   * Synchronized on the activity so overlapping stop handling runs one at a time.
   */
  @Synchronized
  private fun stopLive() {
    // The caller gets RESULT_OK on every stop message, even when the room was already stopped.
    setResult(Activity.RESULT_OK)

    mLiveDetailModelData?.apply {
      // Only a channel in START or PAUSE is switched, and the switch sets it to STOP, so repeated
      // stop messages do nothing more.
      if (sdk?.channelStatus == "START" || sdk?.channelStatus == "PAUSE") {

        // Full screen is left first so the replay fragment appears in portrait.
        if (mLiveStreamViewModel.isFullScreen) {
          mLiveStreamViewModel.postToggleFullScreen()
        }

        // These three fields are what initializeLiveFrame and createRtmClient read, so a later
        // rebuild picks the replay path.
        this.status = "STOP"
        sdk?.channelStatus = "STOP"
        this.liveDetail?.status = 8
        ToastUtils.showShort("The current Livestream has ended.")
        mLiveDetailViewModel.notifyLiveDetailDataChange(this)
        supportFragmentManager.beginTransaction().replace(
          mLiveBinding.liveFrame.id,
          LiveStreamReplayFragment.newInstance(this),
          LIVE_FRAGMENT_TAG
        ).commit()
      }
    }
  }

  private fun startLive() {
    // Any existing LiveStreamFragment means the room is already live, so repeated start messages
    // do not stack fragments.
    val find = supportFragmentManager.fragments.find {
      it is LiveStreamFragment
    }

    if (find != null) {
      return
    }

    mLiveDetailModelData?.apply {
      this.status = "START"
      sdk?.channelStatus = "START"
      // Status 1 with model status "START" is the combination initializeLiveFrame maps to the
      // stream fragment.
      this.liveDetail?.status = 1
      mLiveDetailViewModel.notifyLiveDetailDataChange(this)
      setResult(Activity.RESULT_OK)
      // This replace adds the fragment without LIVE_FRAGMENT_TAG.
      supportFragmentManager.beginTransaction().replace(
        mLiveBinding.liveFrame.id, LiveStreamFragment.newInstance(this)
      ).commit()
    }
  }

  fun setImmersive() {
    StatusBarUtil.setTransparentForWindow(this)
    StatusBarUtil.setLightMode(this)
  }

  override fun stopFullScreen() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // The root layout is detached from its current parent and added to the decor view, since a
    // view can have only one parent.
    LiveFullScreenUtil.getDecorView(this)?.run {
      LiveFullScreenUtil.showSysBar(this@LiveActivity)
      val root: ViewGroup = mLiveBinding.rootLayout
      (root.parent as? ViewGroup)?.removeView(root)
      addView(root)
    }
  }

  override fun startFullScreen() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    LiveFullScreenUtil.getDecorView(this)?.run {
      LiveFullScreenUtil.hideSysBar(this@LiveActivity)
      val root: ViewGroup = mLiveBinding.rootLayout
      (root.parent as? ViewGroup)?.removeView(root)
      addView(root)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards results to UMShareAPI so its share flows can complete.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // While in full screen the system bars are hidden again whenever the window regains focus.
    if (hasFocus) {
      if (mLiveStreamViewModel.isFullScreen) {
        LiveFullScreenUtil.hideSysBar(this)
      }
    }
  }

  private fun loginRtm() {
    mLiveDetailModelData?.let {
      // Without sdk data there is no token or channel, so login is skipped.
      val sdk = it.sdk ?: return
      mRtmClient?.login(sdk.signalToken, sdk.uid.toString(), object : ResultCallback<Void?> {
        override fun onSuccess(responseInfo: Void?) {
          Log.d(TAG, "mRtmClient login onSuccess")
          // The channel is joined only after login succeeds and only when channelId is present; a
          // failed login is just logged.
          sdk.channelId?.let { channelId -> createChannel(channelId) }
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
          Log.d(TAG, "mRtmClient login =" + errorInfo.toString())
        }
      })
    }
  }

  override fun onBackPressed() {
    Log.d(TAG, "onBackPressed: ")
    // Leaving is blocked while canFinishLive shows the upcoming-room reminder instead.
    if (canFinishLive()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        finishAndRemoveTask()
      }
      super.onBackPressed()
    }
  }

  /**
   * Only an upcoming room (status 7) can block exit, and only when it has not started, is not
   * followed, and the tagged upcoming fragment is attached and reports no local subscription; e.g.
   * a start time an hour ahead with hasFollow false shows the reminder and returns false.
   */
  private fun canFinishLive(): Boolean {
    if (mLiveDetailModelData?.liveDetail != null && mLiveDetailModelData?.liveDetail?.status == 7/*UPCOMING*/) {

      val currentTimeStamp = Calendar.getInstance().timeInMillis
      // startTime is compared with epoch milliseconds; a missing value becomes 0, which is always
      // in the past, so exit is allowed.
      val startTimeStamp = mLiveDetailModelData?.liveDetail?.startTime ?: 0L
      if (startTimeStamp <= currentTimeStamp) {
        return true
      }

      if (mLiveDetailModelData?.liveDetail?.hasFollow == true) {
        return true;
      }

      val liveUpcomingFragment: LiveUpcomingFragment? =
        supportFragmentManager.findFragmentByTag(LIVE_FRAGMENT_TAG) as? LiveUpcomingFragment
      if (liveUpcomingFragment?.let {
          !it.isRemoving && !it.isDetached && it.isAdded && !it.isLocalLocalSubcribe()
        } == true) {
        liveUpcomingFragment.showReminderDialog(true)
        return false
      }
    }
    return true
  }

  override fun finish() {
    Log.d(TAG, "finish: ")
    super.finish()
  }

  /**
   * Messages on this channel go to processRtmMessage; a RuntimeException while creating or joining
   * is logged instead of ending the room.
   */
  internal fun createChannel(channelId: String) {

    try {
      mRtmChannel = mRtmClient?.createChannel(channelId, LiveRtmChannelListener { message, member ->
        processRtmMessage(message)
      })

      mRtmChannel?.join(object : ResultCallback<Void?> {
        override fun onSuccess(responseInfo: Void?) {
          Log.d(TAG, "join channel onSuccess: ")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
          Log.d(TAG, "join channel onFailure: " + errorInfo.toString())
        }
      })
    } catch (e: RuntimeException) {
      Log.d(TAG, "createChannel: " + e.message)
    }
  }

  private fun processRtmMessage(rtmMessage: RtmMessage?) {
    // Null or empty message text is ignored.
    rtmMessage?.text?.takeIf {
      it.isNotEmpty()
    }?.let {
      Log.d(TAG, "onMessageReceived: " + rtmMessage.text)
      val rtmMessageModel = Gson().fromJson(
        rtmMessage.text,
        RtmMessageModel::class.java
      )
      Log.d(TAG, "onMessageReceived: type=" + rtmMessageModel.type)
      // The message type selects a strategy for the current room, and a type with no strategy is
      // dropped.
      mLiveDetailModelData?.let { mData ->
        val rtmMessageStrategy = RtmMessageFactory.createRtmMessageStrategy(
          mData,
          rtmMessageModel.type
        )
        Log.d(TAG, "onMessageReceived: rtmMessageStrategy=" + rtmMessageStrategy)
        rtmMessageStrategy?.apply {
          this.processRtmMessage(mRtmMessageViewModel, rtmMessageModel)
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // isInPictureInPictureMode exists from API 24; earlier devices keep the field false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      isPictureInPictureMode = isInPictureInPictureMode
    }
    // Pauses into picture-in-picture or while finishing are not timed, as the room is still
    // visible or being left.
    if (!isPictureInPictureMode && !this.isFinishing) {
      mEnterPuaseTime = SystemClock.elapsedRealtime()
      Log.d(TAG, "onPause trackLeaveRoom : " + mEnterPuaseTime)
    }
  }


  override fun onResume() {
    super.onResume()
    // After a switch to another room both timestamps are zeroed, so the previous room's pause is
    // not subtracted from the new visit.
    if (mIsActivityEnterByNewIntent) {
      mIsActivityEnterByNewIntent = false
      mEnterPuaseTime = 0
      mExitPauseTime = 0
    } else {
      // An exit time is recorded only when a pause start exists.
      if (mEnterPuaseTime > 0) {
        mExitPauseTime = SystemClock.elapsedRealtime()
      }
    }
    Log.d(TAG, "onResume: $mExitPauseTime = ${mExitPauseTime - mEnterPuaseTime}")
  }

  override fun onStop() {
    super.onStop()
    Log.d(TAG, "onStop: ${isPictureInPictureMode}")
    // Stopping while in picture-in-picture ends the room rather than leaving it in the background.
    if (isPictureInPictureMode) {
      isPictureInPictureMode = false
      finish()
    }
  }

  override fun onDestroy() {
    Log.d(TAG, "onDestroy: ")
    // The visit is logged first, then queued login and rebuild work is cleared so it cannot
    // recreate a client after logout releases it.
    trackLeaveRoom()
    mHandler.removeCallbacksAndMessages(null)
    logout()
    UMShareAPI.get(this)?.release()
    releaseNetworkCallback()

    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    UMShareAPI.get(this@LiveActivity)?.onSaveInstanceState(outState);
  }

  private fun releaseNetworkCallback() {
    mMyNetworkCallback?.let {
      val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      manager.unregisterNetworkCallback(it)
      // A callback may only be unregistered once
      mMyNetworkCallback = null
    }
  }

  /**
   * Logs out and releases the client, then leaves and releases the channel, passing no callbacks.
   */
  private fun logout() {
    mRtmClient?.apply {
      logout(null)
      release()
    }

    mRtmChannel?.apply {
      leave(null)
      release()
    }
  }
}
